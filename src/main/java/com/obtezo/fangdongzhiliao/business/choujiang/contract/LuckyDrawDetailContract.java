/*
 * Pairs the draw detail presenter with the view it reports to. The presenter requests the detail,
 * participant pages, the user's own result and winner pages, and sends the join request. The view
 * receives each reply as a model: joinDraw is answered by showJoinResult, requestMembers by
 * showMemberSort and requestMemberChoose by showMemberChoose.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.contract;

import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJDetailModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJPersonModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.JoinChouJModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyMemberModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.MemberChooseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface LuckyDrawDetailContract {
    interface DetailPresenter{
        void requestDetail(String cj_id);

        /**
         * The page number is passed as a string; each page arrives through showMemberSort.
         */
        void requestMembers(String cj_id, String page);

        /**
         * Asks whether the current user won the draw.
         */
        void requestMemberChoose(String cj_id);

        void joinDraw(String cj_id, String nature);

        /**
         * Winner pages arrive through showLuckyMembers, again with the page number passed as a
         * string.
         */
        void requestLuckyMembers(String cj_id, String page);

    }

    interface DetailView extends MvpContract.MvpView {
        void showMemberSort(ChouJPersonModel personModel);
        void showJoinResult(JoinChouJModel joinChouJModel);
        void showDetail(ChouJDetailModel chouJDetailModel);
        void showLuckyMembers(LuckyMemberModel luckyMemberModel);
        void showMemberChoose(MemberChooseModel memberChooseModel);
    }


}

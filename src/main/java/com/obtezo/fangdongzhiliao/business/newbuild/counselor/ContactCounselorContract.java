/*
 * Declares the counselor contact screen: the presenter sends letter text to a counselor, loads
 * that counselor's detail and loads a conversation's letters, and the view receives the raw send
 * response string, a V2CounselorDetailModel and a SixinListHaveBean.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface ContactCounselorContract {


    interface ContactCounselorView extends MvpContract.MvpView {
        void showSendResult(String response);//通知界面更新
        void showCounselorDetail(V2CounselorDetailModel model);//通知界面更新
        void showLetterDetail(SixinListHaveBean response);//通知界面更新
    }

    interface ContactCounselorPresenter {
        void sendLetter(String letter_content,String counselor_id);
        void loadCounselorDetail(String counselor_id);
        void loadLetterDetail(String conversation_id);

    }
}

/*
 * Declares the counselor detail screen: the presenter loads a detail and likes a counselor by uid,
 * and the view receives a HeadBean and a V2CounselorDetailModel to redraw with.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface CounselorDetailContract {


    interface CounselorDetailView extends MvpContract.MvpView {
        void showHead(HeadBean bean);//通知界面更新
        void showCounselorDetail(V2CounselorDetailModel model);//通知界面更新

    }

    interface CounselorDetailPresenter {
        void loadDetail(String uid);//加载详情
        void likeCounselor(String uid);
    }
}

/*
 * Pairs a view that can only be told to show its empty state with a presenter that loads pictures
 * for a building id.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface BuildingDongtaiMoreContract {


    interface BuildingDongtaiMoreView extends MvpContract.MvpView {
        void showEmpty();//通知界面更新
    }

    interface BuildingDongtaiMorePresenter {
        void loadPictures(String newbuild_id);
    }
}

/*
 * Declares the building dynamics screen: the presenter asks for one page of dynamics for a
 * building id, and the view redraws with each V2HouseDynamicModel.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface BuildingDongtaiContract {


    interface DongtaiView extends MvpContract.MvpView{
        void showDynamics(V2HouseDynamicModel model);//通知界面更新
    }

    interface DongtaiPresenter{
        void loadDynamics(String newbuild_id,int page);
    }
}

/*
 * Declares a counselor screen whose presenter loads the counselor detail and that counselor's new
 * buildings with no arguments, so no id passes through this contract. The view gets one model for
 * each of the two loads.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorNewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface CounselorDetailManagerContract {


    interface CounselorDetailManagerView extends MvpContract.MvpView {
        void showCounselorDetail(V2CounselorDetailModel model);//通知界面更新
        void showCounselorNewBuildings(V2CounselorNewBuildingModel model);//通知界面更新
    }

    interface CounselorDetailManagerPresenter {
        void loadCounselorDetail();//加载详情
        void loadCounselorNewBuildings();
    }
}

/*
 * Defines a view that shows one new building's detail model and a presenter that loads it from a
 * single string key named index.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface NewBuildDetailContract2 {
    interface View2 extends MvpContract.MvpView {

        void showNewBuildDetail(NewBuildDetailModel newBuildDetailModel);
    }

    interface Presenter {

        void loadNewBuildDetail(String index);
    }
}

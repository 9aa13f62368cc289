/*
 * Connects the dynamics view to BuildingDongtaiViewModel. start subscribes the view to the view
 * model's dynamic data, and loadDynamics hands the id and page to the view model. Whatever the
 * view model then posts is shown through showDynamics.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.BuildingDongtaiViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class BuildingDongtaiPresenterImpl extends BasePresenter<BuildingDongtaiContract.DongtaiView, BuildingDongtaiViewModel> implements BuildingDongtaiContract.DongtaiPresenter {

    public int page = 1;
    public String keyword = "";

    /**
     * Call this once before loading, because results reach the view only through this observer,
     * and only while the view's lifecycle is active.
     */
    public void start() {
        viewModel.getDynamicData().observe(view, new Observer<V2HouseDynamicModel>() {
            @Override
            public void onChanged(@Nullable V2HouseDynamicModel model) {
                view.showDynamics(model);
            }
        });
    }
    @Override
    public void loadDynamics(String newbuild_id,int page) {
        viewModel.loadDynamics(newbuild_id,page);
    }

}

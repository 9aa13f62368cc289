/*
 * Feeds a building form: observeData binds the building detail and province-city-area streams to
 * the view's lifecycle and immediately requests the area list, while the building detail is
 * requested only by an explicit loadBuildingDetail call.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.ProvinceCityAreaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.SetBuildOneAViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class SetBuildOneAPresenter extends
        BasePresenter<SetBuildOneAContract.View2,
                SetBuildOneAViewModel> implements SetBuildOneAContract.Presenter {


    /**
     * Observers are registered before loadCities so that its results reach the view.
     */
    public void observeData() {
        // Each value, null included, goes to the view unchanged; updates wait while the view is
        // stopped.
        viewModel.getBuildingDetail().observe(view, new Observer<V2NewBuildingDetailModel>() {
            @Override
            public void onChanged(@Nullable V2NewBuildingDetailModel v2NewBuildingDetailModel) {
                view.showNewBuildingDetail(v2NewBuildingDetailModel);
            }
        });


        viewModel.getProvinceCityAreas().observe(view, new Observer<ProvinceCityAreaModel>() {
            @Override
            public void onChanged(@Nullable ProvinceCityAreaModel v2NewBuildingDetailModel) {
                view.showCityAreas(v2NewBuildingDetailModel);
            }
        });
        // Calling observeData again adds two more observers and sends another city request.
        loadCities();
    }

    @Override
    public void loadBuildingDetail(String buildingId) {
        // The id is forwarded unchecked, so an empty or null id reaches the view model as is.
        viewModel.loadBuildingDetail(buildingId);
    }


    @Override
    public void loadCities() {
        viewModel.loadCities();
    }
}

/*
 * Loads a new building's detail: loadData binds the view model's detail stream to the view's
 * lifecycle, then requests it for buildingId, and each emitted model, null included, goes to the
 * view unchanged.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.NewBuildDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class NewBuildDetailPresenter extends
        BasePresenter<NewBuildDetailContract2.View2,
                NewBuildDetailViewModel> implements NewBuildDetailContract2.Presenter {
    /**
     * Must be set before loadData; an empty value is sent to the view model as is.
     */
    public String buildingId = "";
    public void loadData() {
        viewModel.getDetail().observe(view, new Observer<NewBuildDetailModel>() {
            @Override
            public void onChanged(@Nullable NewBuildDetailModel newBuildDetailModel) {
                view.showNewBuildDetail(newBuildDetailModel);
            }
        });
        // loadNewBuildDetail on its own adds no observer; its result reaches the view here only
        // through the one loadData registers.
        loadNewBuildDetail(buildingId);
    }

    @Override
    public void loadNewBuildDetail(String index) {
        viewModel.loadNewBuildDetail(index);
    }
}

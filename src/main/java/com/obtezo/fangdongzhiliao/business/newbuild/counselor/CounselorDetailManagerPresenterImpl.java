/*
 * Joins the counselor manager view to CounselorDetailManagerViewModel. observeData subscribes the
 * view to the view model's new-building list and counselor detail. The two load methods only start
 * the fetches, so results reach showCounselorNewBuildings and showCounselorDetail only after
 * observeData has run.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorNewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.CounselorDetailManagerViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class CounselorDetailManagerPresenterImpl extends BasePresenter<CounselorDetailManagerContract.CounselorDetailManagerView, CounselorDetailManagerViewModel> implements CounselorDetailManagerContract.CounselorDetailManagerPresenter {

    /**
     * The view is the lifecycle owner, so delivery pauses while it is inactive. Call this once,
     * because each call adds another pair of observers.
     */
    public void observeData() {
        viewModel.getCounselorNewBuildings().observe(view, new Observer<V2CounselorNewBuildingModel>() {
            @Override
            public void onChanged(@Nullable V2CounselorNewBuildingModel bean) {
                view.showCounselorNewBuildings(bean);
            }
        });
        viewModel.getCounselorDetail().observe(view, new Observer<V2CounselorDetailModel>() {
            @Override
            public void onChanged(@Nullable V2CounselorDetailModel bean) {
                view.showCounselorDetail(bean);
            }
        });
    }

    @Override
    public void loadCounselorNewBuildings() {
        viewModel.loadCounselorNewBuildings();
    }
    @Override
    public void loadCounselorDetail() {
        viewModel.loadCounselorDetail();
    }
}

/*
 * Runs the sale counselor screen: observeData binds seven view-model streams to the view's
 * lifecycle and routes each value to the view, and the remaining methods start requests on the
 * view model. Uploads and both submits call showLoading first, and the image, save and update
 * observers call hideLoading when a result arrives; the detail and building-list observers do not.
 * Only observeData registers observers, so it must run for results to reach the view.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.SaleCounselorInViewModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

public class SaleCounselorInPresenter extends
        BasePresenter<SaleCounselorInContract.View2,
                SaleCounselorInViewModel> implements SaleCounselorInContract.Presenter {


    public void observeData() {
        // The three image streams differ only in the slot string passed as pos: the first gives
        // "1", the second "2", the third "3".
        viewModel.getFirstImage().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean upLoadImageBean) {
                hideLoading();
                view.showUploadedImage(upLoadImageBean, "1");
            }
        });
        viewModel.getSecondImage().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean upLoadImageBean) {
                hideLoading();
                view.showUploadedImage(upLoadImageBean, "2");
            }
        });
        viewModel.getThirdImage().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean upLoadImageBean) {
                hideLoading();
                view.showUploadedImage(upLoadImageBean, "3");
            }
        });

        // Detail and building-list values, null included, go straight to the view without touching
        // the loading state.
        viewModel.getCounselorDetail().observe(view, new Observer<V2CounselorDetailModel>() {
            @Override
            public void onChanged(@Nullable V2CounselorDetailModel v2CounselorDetailModel) {
                view.showCounselorDetail(v2CounselorDetailModel);
            }
        });
        viewModel.getNewBuildingList().observe(view, new Observer<NewBuildingModel>() {
            @Override
            public void onChanged(@Nullable NewBuildingModel newBuildingModel) {
                view.showNewBuildings(newBuildingModel);
            }
        });
        // Save and update results both reach showHeadWithFlag with the same bean type; the flag,
        // false here and true for updates, is the only way the view can tell the two streams
        // apart.
        viewModel.getSaveResult().observe(view, new Observer<HeadBean>() {
            @Override
            public void onChanged(@Nullable HeadBean headBean) {
                hideLoading();
                view.showHeadWithFlag(headBean, false);
            }
        });
        viewModel.getUpdateResult().observe(view, new Observer<HeadBean>() {
            @Override
            public void onChanged(@Nullable HeadBean headBean) {
                hideLoading();
                view.showHeadWithFlag(headBean, true);
            }
        });
    }

    @Override
    public void loadCounselors(String keyword) {
        viewModel.loadCounselors(keyword);
    }

    @Override
    public void loadNewBuildings() {
        // Starts the building list load but registers no observers; call observeData first.
        viewModel.loadNewBuildings();
    }

    @Override
    public void loadCounselorDetail() {
        viewModel.loadCounselorDetail();
    }

    @Override
    public void uploadImage(String filePath, String slot) {
        // Shows the loading indicator before the upload; it is cleared only in the save, update
        // and image observers.
        showLoading();
        // The slot argument is forwarded as is; which image stream, and so which pos, answers it
        // is decided in the view model.
        viewModel.uploadImage(filePath, slot);
    }

    @Override
    public void submitWithNewBuilding(Map<String, String> params) {
        // If the view model never posts a save or update result, nothing here hides the loading
        // started on this line.
        showLoading();
        viewModel.submitWithNewBuilding(params);
    }

    @Override
    public void submitCounselors(Map<String, String> params) {
        showLoading();
        viewModel.submitCounselors(params);
    }

    @Override
    public void deleteCounselor(String newHouseId) {
        // Forwards the building id without checking it.
        viewModel.deleteCounselor(newHouseId);
    }
}

/*
 * Connects the form step view to SetBuildTwoAViewModel. init subscribes the view to two
 * image-result streams, tagged 1 and 2 for showImageUpload, and to a HeadBean stream. uploadImages
 * sets a shared pending count and shows loading, and each image result counts it down, hiding
 * loading at zero or below. submitForm only forwards the map.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.SetBuildTwoAViewModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

public class SetBuildTwoAPresenterImpl extends BasePresenter<SetBuildTwoAContract.SetBuildTwoAView, SetBuildTwoAViewModel> implements SetBuildTwoAContract.SetBuildTwoAPresenter {
    // number of image uploads still waiting for a result; loading is hidden when it reaches zero
    private int pendingUploads = 0;

    /**
     * Call this once, before uploading or submitting. Repeated calls add more observers, and each
     * result would then decrement the count again.
     */
    public void init() {
        viewModel.getFirstImageUpload().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean bean) {
                // Both image streams share the counter. Two paths set it to 2; the first result
                // leaves 1, and the second reaches 0 and hides loading.
                pendingUploads--;
                if (pendingUploads <= 0) {
                    hideLoading();
                }
                view.showImageUpload(bean, 1);
            }
        });
        viewModel.getSecondImageUpload().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean bean) {
                pendingUploads--;
                if (pendingUploads <= 0) {
                    hideLoading();
                }
                view.showImageUpload(bean, 2);
            }
        });
        viewModel.getHeadResult().observe(view, new Observer<HeadBean>() {
            @Override
            public void onChanged(@Nullable HeadBean bean) {
                view.showHead(bean);
            }
        });
    }

    @Override
    public void uploadImages(List<String> list, int type) {
        // Overwrites any count still pending. An empty list sets 0, and loading then stays shown
        // until an image result arrives.
        pendingUploads = list.size();
        showLoading();
        viewModel.uploadImages(list, type);

    }

    @Override
    public void submitForm(Map<String, String> map) {
        viewModel.submitForm(map);
    }
}

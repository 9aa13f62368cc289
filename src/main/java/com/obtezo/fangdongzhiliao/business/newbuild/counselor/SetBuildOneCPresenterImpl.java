/*
 * Connects the upload screen to SetBuildOneCViewModel. start subscribes the view to four
 * image-result streams, tagged 1 to 4 when passed to showImageUpload, and to one file-result
 * stream. uploadImagePath sets a shared pending count and shows loading; each image result lowers
 * that count and hides loading once it runs out. The two uploadLocalMedia overloads only forward
 * to the view model.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.SetBuildOneCViewModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.List;

public class SetBuildOneCPresenterImpl extends BasePresenter<SetBuildOneCContract.SetBuildOneCView, SetBuildOneCViewModel> implements SetBuildOneCContract.SetBuildOneCPresenter {
    // number of image uploads still waiting for a result; loading is hidden when it reaches zero
    private int pendingUploads = 0;

    /**
     * Call this once, before any upload. Each call adds five observers tied to the view's
     * lifecycle, so a second call would decrement pendingUploads twice for every result.
     */
    public void start() {
        viewModel.getFirstImageUpload().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean bean) {
                // All four image observers share this counter, so results on any stream count
                // toward the same batch. Three paths set it to 3, and results bring it to 2, then
                // 1, then 0, which hides loading.
                pendingUploads--;
                // Using <= means results beyond the expected number, which push the count below
                // zero, still hide loading rather than leave it shown.
                if (pendingUploads <= 0) {
                    hideLoading();
                }
                view.showImageUpload(bean,1);
            }
        });
        viewModel.getSecondImageUpload().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean bean) {
                pendingUploads--;
                if (pendingUploads <= 0) {
                    hideLoading();
                }
                view.showImageUpload(bean,2);
            }
        });
        viewModel.getThirdImageUpload().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean bean) {
                pendingUploads--;
                if (pendingUploads <= 0) {
                    hideLoading();
                }
                view.showImageUpload(bean,3);
            }
        });
        viewModel.getFourthImageUpload().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean bean) {
                pendingUploads--;
                if (pendingUploads <= 0) {
                    hideLoading();
                }
                view.showImageUpload(bean,4);
            }
        });
        viewModel.getFileUpload().observe(view, new Observer<UpLoadFileBean>() {
            @Override
            public void onChanged(@Nullable UpLoadFileBean bean) {
                // File results leave pendingUploads and the loading state untouched.
                view.showFileUpload(bean);
            }
        });
    }

    @Override
    public void uploadLocalMedia(List<LocalMedia> list, int type) {
        viewModel.uploadLocalMedia(list, type);
    }

    @Override
    public void uploadImagePath(List<String> list, int type) {
        // Sets the count rather than adding to it, so starting a batch while another is pending
        // drops the old remainder. An empty list gives 0, and since only the image observers hide
        // loading, it stays shown until one of them fires.
        pendingUploads = list.size();
        showLoading();
        viewModel.uploadImagePath(list, type);

    }

    @Override
    public void uploadLocalMedia(List<LocalMedia> list, HttpCallback callback) {
        viewModel.uploadLocalMedia(list, callback);

    }
}

/*
 * Sends a theme comment and its attachments through the view model, and passes the head, image and
 * file results back to the view. observeUploads must run first; it registers the three observers
 * with the view as lifecycle owner. uploadFiles shows the loading and resets two counters, and the
 * image observer uses them to decide when to hide the loading.
 */
package com.obtezo.fangdongzhiliao.business.theme.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.theme.view.AddThemeCommentContract;
import com.obtezo.fangdongzhiliao.business.theme.viewmodel.AddThemeCommentViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

public class AddThemeCommentPresenter extends BasePresenter<AddThemeCommentContract.View2, AddThemeCommentViewModel> implements AddThemeCommentContract.Presenter {

    private int totalCount = 0;
    private int finishedCount = 0;

    /**
     * Each call adds new observer objects, so run it once per view; a second call would count
     * every image answer twice.
     */
    public void observeUploads() {
        viewModel.getHeadData().observe(view, new Observer<HeadBean>() {
            @Override
            public void onChanged(@Nullable HeadBean bean) {
                view.showHead(bean);
            }
        });

        viewModel.getImageData().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean bean) {
                // hide the loading once every started image upload has answered
                finishedCount++;
                // Example: uploadFiles with three paths sets totalCount to 3; answers one and two
                // leave finishedCount at 1 and 2, and the third makes 3 <= 3 and hides the
                // loading.
                if (totalCount <= finishedCount) {
                    hideLoading();
                }

                view.showUploadImage(bean);
            }
        });

        viewModel.getFileData().observe(view, new Observer<UpLoadFileBean>() {
            @Override
            public void onChanged(@Nullable UpLoadFileBean bean) {
                view.showUploadFile(bean);
            }
        });
    }

    @Override
    public void submitComment(Map<String, String> map) {
        viewModel.submitComment(map);
    }

    @Override
    public void uploadFiles(List<String> list) {
        showLoading();
        // The counters are set before the view model is asked, so an early image answer is counted
        // against this batch.
        totalCount = list.size();
        finishedCount = 0;
        viewModel.uploadFiles(list);
    }

    @Override
    public void uploadFile(List<LocalMedia> list, HttpCallback httpCallback) {
        // Unlike uploadFiles, this path neither shows the loading nor touches the counters, and
        // the callback goes straight to the view model.
        viewModel.uploadFile(list, httpCallback);
    }

}

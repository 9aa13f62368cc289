/*
 * Drives the screen for creating a view point: it sends uploads and the final submission to the
 * view model and relays head, image and file results to the view. start registers the observers
 * with the view as lifecycle owner. uploadFiles shows the loading and arms totalCount and
 * finishedCount, which the image observer shares to hide that loading once the batch has answered.
 */
package com.obtezo.fangdongzhiliao.business.theme.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.theme.view.CreateViewPointContract;
import com.obtezo.fangdongzhiliao.business.theme.viewmodel.CreateViewPointViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

public class CreateViewPointPresenter extends BasePresenter<CreateViewPointContract.View2, CreateViewPointViewModel> implements CreateViewPointContract.Presenter {

    private int totalCount = 0;
    private int finishedCount = 0;
    /**
     * Public defaults; no method here reads type or title.
     */
    public int type = 0;
    public String title = "";

    /**
     * Registers observers only and requests nothing, so call it before any upload whose answer the
     * view must see.
     */
    public void start() {

        viewModel.getImageData().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean bean) {
                // hide the loading once every started image upload has answered
                finishedCount++;
                // Example: two paths give totalCount 2; the first answer makes finishedCount 1 and
                // the loading stays, and the second makes 2 <= 2 and hides it.
                if (totalCount <= finishedCount) {
                    hideLoading();
                }

                view.showUploadImage(bean);
            }
        });

        viewModel.getHeadData().observe(view, new Observer<HeadBean>() {
            @Override
            public void onChanged(@Nullable HeadBean bean) {
                view.showHead(bean);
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
    public void uploadFiles(List<String> list) {

        showLoading();
        // Resetting finishedCount here keeps answers from an earlier batch from ending this one
        // early.
        totalCount = list.size();
        finishedCount = 0;
        viewModel.uploadFiles(list);
    }

    @Override
    public void submitViewPoint(Map<String, String> map,String url) {
        viewModel.submitViewPoint(map,url);
    }

    @Override
    public void uploadFile(List<LocalMedia> list, HttpCallback httpCallback) {
        // Bypasses the loading and the counters; the callback is handed to the view model with the
        // media list.
        viewModel.uploadFile(list,httpCallback);
    }
}

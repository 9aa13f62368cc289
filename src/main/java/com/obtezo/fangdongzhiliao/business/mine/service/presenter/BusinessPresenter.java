/*
 * Sits between the cooperation view and BusinessCooperationViewModel. Requests go down to the view
 * model, and results come back through three LiveData streams that are observed with the view as
 * lifecycle owner. bindObservers must run first, and it starts the first code query itself. Image
 * uploads are counted so that one loading indicator covers a whole batch: uploadImages records the
 * batch size and resets the count, and each upload result adds one to it.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.mine.service.contract.BusinessView;
import com.obtezo.fangdongzhiliao.business.mine.service.viewmodel.BusinessCooperationViewModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

public class BusinessPresenter extends BasePresenter<BusinessView.BusinessCooperationView, BusinessCooperationViewModel>
        implements BusinessView.CooperationViewModel {

    /**
     * Holds the number of paths in the most recent upload batch.
     */
    private int totalImages = 0;

    /**
     * Counts the upload results received since that batch started.
     */
    private int doneImages = 0;


    public void bindObservers() {
        viewModel.getUploadResult().observe(view, new Observer<UpLoadImageBean>() {

            @Override
            public void onChanged(@Nullable UpLoadImageBean upLoadImageBean) {
                // Example: for a batch of 3, the first two results leave loading shown, and the
                // third makes 3 <= 3 true and hides it. Using <= also covers any extra results
                // that arrive after that.
                doneImages++;
                // hide the loading once every queued image has reported back
                if (totalImages <= doneImages) {
                    hideLoading();
                }
                // Each result is passed to the view, whether or not the batch is done.
                view.showUpload(upLoadImageBean);
            }
        });



        viewModel.getHeadInfo().observe(view, new Observer<HeadBean>() {

            @Override
            public void onChanged(@Nullable HeadBean b) {

                view.showHead(b);

            }
        });




        // The code query never shows loading, so this observer does not hide it.
        viewModel.getCodeImage().observe(view, new Observer<CodeImgModel>() {

            @Override
            public void onChanged(@Nullable CodeImgModel codeImgModel) {
                view.showCodeImg(codeImgModel);
            }
        });

        // Requests the code image with an empty city and type "6" as soon as the observers exist,
        // so the screen gets it without user action.
        queryCode("","6");
    }

    @Override
    public void queryCode(String city, String type) {
        viewModel.queryCode(city, type);
    }

    /**
     * The params go to the view model unchanged.
     */
    @Override
    public void submitParams(Map<String, String> params) {
        viewModel.submitParams(params);
    }

    @Override
    public void uploadImages(List<String> paths) {
        // Loading is shown and the counters are reset before the view model starts, so every
        // result is counted against the new batch.
        showLoading();
        totalImages = paths.size();
        doneImages = 0;
        viewModel.uploadImages(paths);
    }






}

/*
 * Connects the advert report screen to its view model. observeReport subscribes the view to the
 * advert list and advert detail LiveData, then requests the list. Both load methods raise the
 * loading indicator before delegating. Both observers lower it before passing the result, null
 * included, to the view, so each request's indicator is cleared by its own response.
 */
package com.obtezo.fangdongzhiliao.business.advertising.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertDetailModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertDetailContract;
import com.obtezo.fangdongzhiliao.business.advertising.viewmodel.StickReportViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class StickReportPresenter extends BasePresenter<AdvertDetailContract.View2, StickReportViewModel> implements AdvertDetailContract.Presenter {

    /**
     * observeReport : 广告统计
     */
    public void observeReport() {
        viewModel.getAdvertList().observe(view, new Observer<AdvertListModel>() {
            @Override
            public void onChanged(@Nullable AdvertListModel advertListModel) {
                hideLoading();
                view.showAdvertList(advertListModel);
            }
        });
        viewModel.getAdvertDetail().observe(view, new Observer<AdvertDetailModel>() {
            @Override
            public void onChanged(@Nullable AdvertDetailModel advertDetailModel) {
                hideLoading();
                view.showAdvertDetail(advertDetailModel);
            }
        });
        // Runs after both observers are registered, so the first list response has a receiver.
        loadAdvertList();
    }

    @Override
    public void loadAdvertList() {
        showLoading();
        viewModel.loadAdvertList();
    }

    @Override
    public void loadAdvertDetail(String advertId, String startTime, String endTime) {
        showLoading();
        // advertId, startTime and endTime go to the view model as given; no range or format check
        // is made here.
        viewModel.loadAdvertDetail(advertId, startTime, endTime);
    }


}

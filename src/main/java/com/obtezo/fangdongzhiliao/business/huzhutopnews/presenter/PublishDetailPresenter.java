/*
 * Shows the detail of one published item. observeData forwards each PublishDetailModel from the
 * view model to view.showPublishDetail. loadPublishDetail asks the view model to fetch the item by
 * its id. The result reaches the view only through that observer.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.PublishDetailContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.PublishDetailModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.PublishDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class PublishDetailPresenter extends BasePresenter<PublishDetailContract.View2, PublishDetailViewModel> implements PublishDetailContract.Presenter {

    public String keyword = "";

    /**
     * Registering the observer starts no request; nothing is shown until loadPublishDetail is
     * called.
     */
    public void observeData() {
        viewModel.getDetailData().observe(view, new Observer<PublishDetailModel>() {
            @Override
            public void onChanged(@Nullable PublishDetailModel publishDetailModel) {
                view.showPublishDetail(publishDetailModel);
            }
        });
    }

    @Override
    public void loadPublishDetail(String detailId) {
        viewModel.loadPublishDetail(detailId);
    }
}

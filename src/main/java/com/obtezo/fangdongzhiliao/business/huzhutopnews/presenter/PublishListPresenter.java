/*
 * Feeds a paged list of published items to the view. observeData forwards each PublishModel to
 * view.showPublish, and loadPublish asks the view model for a given page.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.PublishContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.PublishModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.PublishListViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class PublishListPresenter extends BasePresenter<PublishContract.View2, PublishListViewModel> implements PublishContract.Presenter {

    public int page = 1;

    public void observeData() {
        viewModel.getListData().observe(view, new Observer<PublishModel>() {
            @Override
            public void onChanged(@Nullable PublishModel publishModel) {
                view.showPublish(publishModel);
            }
        });
    }

    /**
     * Paging is left to the caller. The page argument is forwarded as given, and this method does
     * not change the page field.
     */
    @Override
    public void loadPublish(int page) {
        viewModel.loadPublish(page);
    }
}

/*
 * Shows a paged news listing for one channel. observeData routes each TopNewsModel to
 * view.showTopNews, and loadNewsPage forwards a channel and a page number to the view model.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsPageContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.SpecialViewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class SpecialPresenter extends BasePresenter<TopNewsPageContract.View2, SpecialViewModel> implements TopNewsPageContract.Presenter {
    public int page = 1;
    public String keyword = "";

    public void observeData() {
        viewModel.getNewsData().observe(view, new Observer<TopNewsModel>() {
            @Override
            public void onChanged(@Nullable TopNewsModel topNewsPageModel) {
                view.showTopNews(topNewsPageModel);
            }
        });
    }

    /**
     * The channel and page come from the caller unchanged. This method does not advance the page
     * field, so the caller keeps track of its own position.
     */
    @Override
    public void loadNewsPage(String channel, int page) {
        viewModel.loadNewsPage(channel, page);
    }
}

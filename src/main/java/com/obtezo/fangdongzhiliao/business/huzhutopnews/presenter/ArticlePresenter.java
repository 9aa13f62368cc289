/*
 * Drives a paged article list. observeData forwards each TopNewsModel from the view model's news
 * LiveData to view.showTopNews. refresh and loadMore adjust the page counter and then request that
 * page, passing keyword as the channel. Results reach the view only after observeData has
 * registered its observer.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.ArticleViewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ArticlePresenter extends BasePresenter<TopNewsContract.View2, ArticleViewModel> implements NewsListContract.Presenter {

    /**
     * This value is passed as the channel argument by refresh and loadMore. It is empty until a
     * caller sets it.
     */
    public String keyword = "";
    public int page = 1;

    public void observeData() {
        viewModel.getNewsLiveData().observe(view, new Observer<TopNewsModel>() {
            @Override
            public void onChanged(@Nullable TopNewsModel articleListModel) {
                view.showTopNews(articleListModel);
            }
        });
    }

    public void refresh() {
        // The counter is reset before the request. For example, after three loadMore calls page is
        // 4, and refresh sends 1.
        page = 1;
        loadNewsList(page, keyword);
    }

    public void loadMore() {
        // The counter is incremented before the request, so the first loadMore from the initial
        // value of 1 requests page 2.
        page++;
        loadNewsList(page, keyword);
    }

    @Override
    public void loadNewsList(int page, String channel) {
        // Always requests the presenter's current page
        viewModel.loadNewsList(this.page, channel);
    }
}

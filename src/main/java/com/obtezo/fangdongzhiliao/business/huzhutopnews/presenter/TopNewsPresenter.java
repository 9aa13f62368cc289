/*
 * Pages through a news list. observeData forwards each NewsListModel to view.showNewsList. refresh
 * resets the page counter to 1 and loadMore advances it, and both then request through
 * loadNewsList with keyword as the channel.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.TopNewsViewModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class TopNewsPresenter extends BasePresenter<NewsListContract.View2, TopNewsViewModel> implements NewsListContract.Presenter {

    public String keyword = "";
    public int page = 1;

    public void observeData() {
        viewModel.getNewsListData().observe(view, new Observer<NewsListModel>() {
            @Override
            public void onChanged(@Nullable NewsListModel newsListModel) {
                view.showNewsList(newsListModel);
            }
        });
    }

    public void refresh() {
        // For example, after two loadMore calls page is 3, and refresh sends 1.
        page = 1;
        loadNewsList(page, keyword);
    }

    public void loadMore() {
        // The counter is incremented before the request, so the first loadMore after start or
        // after a refresh requests page 2.
        page++;
        loadNewsList(page, keyword);
    }

    @Override
    public void loadNewsList(int page, String channel) {
        // Always requests the presenter's current page
        viewModel.loadNewsList(this.page, channel);
    }
}

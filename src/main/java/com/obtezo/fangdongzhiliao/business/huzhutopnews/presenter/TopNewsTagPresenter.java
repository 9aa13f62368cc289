/*
 * Pages through a news list tied to a tag. observeData forwards each NewsListModel to
 * view.showNewsPage. refresh resets the page counter to 1 and loadMore advances it, and both
 * request through the view model's loadNewsPage with keyword as the channel.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListPageContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.TopNewsTagViewModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class TopNewsTagPresenter extends BasePresenter<NewsListPageContract.View2, TopNewsTagViewModel> implements NewsListContract.Presenter {
    /**
     * This value is the channel string for every request. It is empty until a caller sets it.
     */
    public String keyword = "";
    public int page = 1;

    public void observeData() {
        viewModel.getNewsListData().observe(view, new Observer<NewsListModel>() {
            @Override
            public void onChanged(@Nullable NewsListModel newsListModel) {
                view.showNewsPage(newsListModel);
            }
        });
    }

    public void refresh() {
        page = 1;
        loadNewsList(page, keyword);
    }

    public void loadMore() {
        // The counter rises by one per call, for example 1 → 2 → 3, with no upper bound here. Only
        // refresh returns it to 1.
        page++;
        loadNewsList(page, keyword);
    }


    /**
     * This presenter implements NewsListContract.Presenter while its view type comes from
     * NewsListPageContract. It routes requests to the view model's loadNewsPage method rather than
     * loadNewsList.
     */
    @Override
    public void loadNewsList(int page, String channel) {
        // Always requests the presenter's current page
        viewModel.loadNewsPage(this.page, channel);
    }
}

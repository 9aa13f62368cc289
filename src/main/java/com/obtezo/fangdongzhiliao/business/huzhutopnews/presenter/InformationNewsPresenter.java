/*
 * Connects the news home screen to its view model. observeData forwards each of five LiveData
 * streams (tags, scroll items, top news, news list and banner) to its own view method. Loads are
 * started separately through searchNews, loadTags, loadScroll and loadBanner. Each of these only
 * delegates to the view model, which publishes its results into those streams. Results appear only
 * for streams whose observers observeData has already registered.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsHomeContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.InformationNewsViewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsTagModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class InformationNewsPresenter extends BasePresenter<NewsHomeContract.View2, InformationNewsViewModel> implements NewsHomeContract.Presenter {
    public int page = 1;

    /**
     * Registers all five observers but starts no request; callers must invoke loadScroll,
     * loadBanner, loadTags or searchNews afterwards.
     */
    public void observeData() {
        viewModel.getTagData().observe(view, new Observer<TopNewsTagModel>() {
            @Override
            public void onChanged(@Nullable TopNewsTagModel topNewsTagModel) {
                view.showTagList(topNewsTagModel);
            }
        });
        // Each ScrollBean is handed to showScroll exactly as the view model posts it, including
        // null.
        viewModel.getScrollData().observe(view, new Observer<ScrollBean>() {
            @Override
            public void onChanged(@Nullable ScrollBean scrollBean) {
                view.showScroll(scrollBean);
            }
        });
        viewModel.getTopNewsData().observe(view, new Observer<TopNewsModel>() {
            @Override
            public void onChanged(@Nullable TopNewsModel topNewsModel) {
                view.showTopNews(topNewsModel);
            }
        });
        viewModel.getNewsListData().observe(view, new Observer<NewsListModel>() {
            @Override
            public void onChanged(@Nullable NewsListModel newsListModel) {
                view.showNewsList(newsListModel);
            }
        });
        viewModel.getBannerData().observe(view, new Observer<NewsImageBannerModel>() {
            @Override
            public void onChanged(@Nullable NewsImageBannerModel newsImageBannerModel) {
                view.showBanner(newsImageBannerModel);
            }
        });
    }

    /**
     * Both arguments pass through unchanged. Here the page is a String, unlike the int page that
     * the list presenters use.
     */
    @Override
    public void searchNews(String keyword, String page) {
        viewModel.searchNews(keyword, page);
    }

    @Override
    public void loadTags() {
        viewModel.loadTags();
    }

    @Override
    public void loadScroll() {
        viewModel.loadScroll();
    }

    @Override
    public void loadBanner() {
        viewModel.loadBanner();
    }
}

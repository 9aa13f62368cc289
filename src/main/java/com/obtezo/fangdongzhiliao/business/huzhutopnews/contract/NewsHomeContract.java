/*
 * Declares the calls between the news home screen and its presenter. The presenter loads the
 * banner, scroll items and tags, and runs keyword searches. The view receives each result as a
 * model through its show methods.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsTagModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface NewsHomeContract {

    interface View2 extends MvpContract.MvpView {
        void showBanner(NewsImageBannerModel model);
        void showScroll(ScrollBean model);
        void showTopNews(TopNewsModel model);
        void showTagList(TopNewsTagModel model);
        void showNewsList(NewsListModel model);
    }

    interface Presenter {
        /**
         * Both the keyword and the page are passed as strings here.
         */
        void searchNews(String keyword,String page);
        void loadTags();
        void loadBanner();
        void loadScroll();
    }

}

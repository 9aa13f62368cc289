/*
 * The presenter loads one page of news for a tag, and the view gets the NewsListModel back through
 * showNewsList.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface NewsListContract {

    interface View2 extends MvpContract.MvpView {
        void showNewsList(NewsListModel model);
    }

    interface Presenter {
        void loadNewsList(int page, String tag);
    }

}

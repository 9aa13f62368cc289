/*
 * The presenter fetches one page of news for a tag, and the result reaches the view as a
 * NewsListModel through showNewsPage.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface NewsListPageContract {

    interface View2 extends MvpContract.MvpView {
        void showNewsPage(NewsListModel model);
    }

    interface Presenter {
        void loadNewsPage(int page, String tag);
    }

}

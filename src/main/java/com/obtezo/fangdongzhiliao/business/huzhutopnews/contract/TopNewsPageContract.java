/*
 * The presenter loads a page of top news, taking the tag first and then the page, and the view
 * gets the result through showTopNews.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface TopNewsPageContract {

    interface View2 extends MvpContract.MvpView {
        void showTopNews(TopNewsModel model);
    }

    interface Presenter {
        void loadNewsPage(String tag,int page);
    }

}

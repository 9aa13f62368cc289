/*
 * The presenter loads one page of top news for a tag, and the view gets the TopNewsModel through
 * showTopNews.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface TopNewsContract {

    interface View2 extends MvpContract.MvpView {
        void showTopNews(TopNewsModel model);
    }

    interface Presenter {
        void loadNews(int page, String tag);
    }

}

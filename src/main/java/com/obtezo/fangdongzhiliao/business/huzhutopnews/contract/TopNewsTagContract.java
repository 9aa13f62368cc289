/*
 * The presenter loads the list of top-news tags, and the view receives the TopNewsTagModel through
 * showTags.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsTagModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface TopNewsTagContract {

    interface View2 extends MvpContract.MvpView {
        void showTags(TopNewsTagModel model);
    }

    interface Presenter {
        void loadTags();
    }

}

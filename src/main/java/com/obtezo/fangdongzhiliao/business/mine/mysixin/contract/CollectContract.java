package com.obtezo.fangdongzhiliao.business.mine.mysixin.contract;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserCollectBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * View callbacks for the collect screen; errors go through a separate ErrorView.
 */
public interface CollectContract {
    interface CollectView extends MvpContract.MvpView {

        void showCollect(UserCollectBean userCollect);
    }

    interface ErrorView {
        void showError(String content);
    }
}

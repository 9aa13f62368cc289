package com.obtezo.fangdongzhiliao.business.mine.mysixin.contract;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserCollectBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for the collect screen: CollectView shows the collect list and ErrorView loads it.
 */
public interface CollectContract {
    interface CollectView extends MvpContract.MvpView {

        void showCollect(UserCollectBean userCollect);
    }

    interface ErrorView {
        void loadCollect(String letterId);
    }
}

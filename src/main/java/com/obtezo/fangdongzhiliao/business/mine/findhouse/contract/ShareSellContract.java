/*
 * Declares the share poster's single round trip: the presenter loads a listing by id, and
 * ShareFindSaleActivity receives it through showSellFindHouse.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.contract;

import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * <p>================================================
 * <p>个人中心 找房源 分享
 * <p>================================================
 */

public interface ShareSellContract {
    interface View2 extends MvpContract.MvpView {
        void showSellFindHouse(SellFindHouseModel sellFindHouseBean);

    }


    interface Presenter {
        void loadSellFindHouse(String id);

    }
}

/*
 * Pairs an advert list presenter with its view. The presenter loads one page of adverts for a type
 * string and the user's houses, and the view receives each result as its model.
 */
package com.obtezo.fangdongzhiliao.business.advertising.contract;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface AdvertListContract {
    interface Presenter {
        void loadAdvertList(String type, int page);

        void loadMyHouses();
    }

    interface View2 extends MvpContract.MvpView {
        void showAdvertList(AdvertListModel advertListModel);

        void showNewMyHouse(NewMyHouseModel myHouse);
    }
}

/*
 * Pairs house-list and brand-icon requests with the view callbacks that receive each result; both
 * ThirdHousePresenter and ThirdHouseViewModel implement the Presenter side.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

public interface ThirdHouseContract {

    interface Presenter {
        /**
         * The params map goes to the house-list request unchanged.
         */
        void loadHouses(Map<String, String> params);
        // Requests the brand icon list
        void loadBrands();
    }

    interface View2 extends MvpContract.MvpView {
        void showHouses(NewHouseListModel newHouseListModel);
        void showBrands(BrandIconModel brandIconModel);
    }
}

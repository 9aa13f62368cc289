/*
 * Declares the map house search. The Presenter loads city tags, filters by a string-to-string
 * parameter map and loads provinces. View2 shows map houses, provinces or an error text.
 */
package com.obtezo.fangdongzhiliao.business.main.contract;

import com.obtezo.fangdongzhiliao.business.advertising.bean.ProvinceCityModel;
import com.obtezo.fangdongzhiliao.business.main.bean.MapFindHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

public interface MapFindHouseContract {
    interface Presenter {
        /**
         * The area tags of the city, handed on as the raw reply.
         **/
        void loadTags(String city);

        void filterMapHouses(Map<String, String> map);

        void loadProvinceCities();
    }

    interface View2 extends MvpContract.MvpView {

        //显示地图房源
        void showMapHouses(MapFindHouseModel model);

        void showProvinces(ProvinceCityModel model);

        /**
         * Failures reach the view as a plain message string rather than a model.
         */
        void showError(String msg);
    }
}

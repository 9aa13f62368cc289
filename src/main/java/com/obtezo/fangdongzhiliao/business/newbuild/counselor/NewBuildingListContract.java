/*
 * Defines the new-building list screen: the presenter loads buildings from a parameter map and
 * tags, line stations and ads by city, and the view receives each result through its own method.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

public interface NewBuildingListContract {
    interface View2 extends MvpContract.MvpView {

        void showNewBuildings(NewBuildingModel newBuildingModel);

        /**
         * Fed by the view model's getAdBanner stream in the presenter.
         */
        void showBannerAd(AdModel adModel);

        /**
         * Receives the view model's getAdSecondary data.
         */
        void showTabAd(AdModel adModel);

        void showTags(HouseTagsBean houseTagsBean);

        void showLines(LineStaModel lineStaModel);
    }

    interface Presenter {

        void loadNewBuildings(Map<String, String> params);

        void loadTags(String city);

        /**
         * Takes only a city; its result reaches the view through showLines.
         */
        void loadLineStations(String city);

        void loadAd(String city, String type);
    }
}

/*
 * Declares the find-house search screen's contract. It has five presenter requests: two keyed by
 * city, one with no argument and two taking caller-built parameter maps. It also has four View2
 * callbacks, which receive line/station data, house tags, the user's houses and the full listing
 * model.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

public interface FindHouseContract {
    interface Presenter {
        void loadLineStations(String city);

        void loadMyHouses();

        void loadTags(String city);

        void loadByParams(Map<String, String> params);

        void loadMatchedHouses(Map<String, String> params);


    }

    interface View2 extends MvpContract.MvpView {
        void showLineSta(LineStaModel findBean);

        void showHouseTags(HouseTagsBean houseTagsBean);

        void showNewMyHouse(NewMyHouseModel findHouseBean);

        void showFindHouseAll(FindHouseAllModel findHouseAll);

    }
}

package com.obtezo.fangdongzhiliao.business.main.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

//找房列表数据源
public interface FindHouseContract {

    /**
     * Filtering takes parameters as a map.
     */
    interface Presenter {
        /**
         * The metro lines and stations of the city.
         **/
        void loadLineStations(String city);

        void filterHouses(Map<String, String> map);

        /**
         * Tags are fetched per city and delivered through showHouseTags.
         */
        void loadTags(String city);
    }

    /**
     * Results for house lists, tag filters and line stations.
     */
    interface View2 extends MvpContract.MvpView {

        //显示房源
        void showAllHouses(FindHouseAllModel model);

        void showHouseTags(HouseTagsBean bean);

        void showLineStations(LineStaModel model);
    }
}

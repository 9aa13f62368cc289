/*
 * Defines a form screen that loads one building's detail by id and the province, city and area
 * list, showing each through its own view method.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.main.bean.ProvinceCityAreaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface SetBuildOneAContract {
    interface View2 extends MvpContract.MvpView {

        void showNewBuildingDetail(V2NewBuildingDetailModel newBuildingDetailModel);

        void showCityAreas(ProvinceCityAreaModel cityAreas);
    }

    interface Presenter {
        void loadBuildingDetail(String buildingId);
        void loadCities();
    }
}

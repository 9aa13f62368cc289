/*
 * Callback with two separate results: a loaded NewHouseDetailModel, and a LocationDetailModel
 * delivered through its own method.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;

public interface HouseDetailCallback {
    void onHouseDetailLoaded(NewHouseDetailModel houseDetail);
    void onLocationLoaded(LocationDetailModel locationDetail);
}

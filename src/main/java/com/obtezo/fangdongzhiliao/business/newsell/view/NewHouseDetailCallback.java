/*
 * Callback with two separate results: a loaded NewHouseDetailModel, and a LocationDetailModel
 * delivered through onLocationDetailLoaded.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;

public interface NewHouseDetailCallback {
    void onHouseDetailLoaded(NewHouseDetailModel houseDetail);
    void onLocationDetailLoaded(LocationDetailModel locationDetail);
}

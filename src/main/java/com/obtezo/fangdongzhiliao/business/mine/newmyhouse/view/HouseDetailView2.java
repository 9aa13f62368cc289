/*
 * Callback through which a screen receives a loaded new-house detail model.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view;

import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;

public interface HouseDetailView2 {
    void onHouseDetailLoaded(NewHouseDetailModel bean);
}

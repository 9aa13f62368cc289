/*
 * Single-method callback through which HouseSellPresenter passes each successfully loaded
 * HouseTagModel.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseTagModel;

public interface HouseSellView {
    void onHouseTags(HouseTagModel tagModel);
}

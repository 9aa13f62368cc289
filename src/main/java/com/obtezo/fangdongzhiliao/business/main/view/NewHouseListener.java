/*
 * Callback that hands a view one loaded NewHouseModel to display.
 */
package com.obtezo.fangdongzhiliao.business.main.view;

import com.obtezo.fangdongzhiliao.business.main.bean.qa.NewHouseModel;

public interface NewHouseListener {
    void showNewHouse(NewHouseModel model);
}

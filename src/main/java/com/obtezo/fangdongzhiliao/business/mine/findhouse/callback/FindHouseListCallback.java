/*
 * Single-method callback delivering a parsed find-house list page to its view.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.callback;

import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindHouseListModel;

public interface FindHouseListCallback {
    void showFindHouseList(FindHouseListModel model);
}

/*
 * Reports a tapped list item together with its position in the list.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.callback;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;

public interface ItemClickCallback {
    void onItemSelected(FindHouseAllModel model,int position);
}

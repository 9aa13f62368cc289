/*
 * Receives one parsed NewHouseModel page and the page number it belongs to.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.callback;

import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.NewHouseModel;

public interface RentCollectView {
    public void showList(NewHouseModel result, int page);
}

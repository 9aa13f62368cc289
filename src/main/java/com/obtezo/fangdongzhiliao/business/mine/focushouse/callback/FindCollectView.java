/*
 * Receives one parsed FocusFindBean page together with the page number it answers.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.callback;

import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.FocusFindBean;

public interface FindCollectView {

    public void showList(FocusFindBean bean, int page);
}

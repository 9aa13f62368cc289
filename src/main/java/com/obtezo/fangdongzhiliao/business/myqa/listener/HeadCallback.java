/*
 * Single-method callback that delivers a HeadBean to whoever implements it.
 */
package com.obtezo.fangdongzhiliao.business.myqa.listener;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;

public interface HeadCallback {
    public void onHeadReceived(HeadBean bean);
}

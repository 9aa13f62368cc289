/*
 * Single-method callback through which a loaded HeadBean is passed to its receiver.
 */
package com.obtezo.fangdongzhiliao.business.myqa.listener;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;

public interface HeadListener {
    public void onHeadLoaded(HeadBean bean);
}

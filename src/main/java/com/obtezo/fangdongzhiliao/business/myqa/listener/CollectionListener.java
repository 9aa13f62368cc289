/*
 * Callback that hands a loaded CollectionBean to its receiver; CollectFragment treats null as
 * failure.
 */
package com.obtezo.fangdongzhiliao.business.myqa.listener;

import com.obtezo.fangdongzhiliao.business.myqa.bean.CollectionBean;

public interface CollectionListener {
    public void onCollectionsLoaded(CollectionBean bean);
}

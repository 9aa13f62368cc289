/*
 * Callback that delivers one page as a QaListBean; TiWenFragment treats null as a failed load.
 */
package com.obtezo.fangdongzhiliao.business.myqa.listener;

import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListBean;

public interface QaListListener {
    public void onQaListBeanLoaded(QaListBean listBean);
}

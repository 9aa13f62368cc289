/*
 * Receives two separately loaded results, a QaInfoBean and a BeanHead, each through its own
 * method.
 */
package com.obtezo.fangdongzhiliao.business.myqa.listener;

import com.obtezo.fangdongzhiliao.business.myqa.bean.BeanHead;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaInfoBean;

public interface QaInfoListener {
    public void onQaInfoLoaded(QaInfoBean qaInfoBean);
    public void onBeanHeadLoaded(BeanHead headBean);
}

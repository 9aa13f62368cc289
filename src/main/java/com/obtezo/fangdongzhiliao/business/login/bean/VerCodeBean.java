package com.obtezo.fangdongzhiliao.business.login.bean;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;

/**
 * The answer to a request for a sign-in code by SMS.
 */
public class VerCodeBean extends HeadBean {
}

package com.obtezo.fangdongzhiliao.business.login.bean;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;

/**
 * The answer to the WeChat openid check: the phone bound to the openid, empty when none is.
 */
public class OpenIdBean extends HeadBean {

    /**
     * Stays null until set; an empty value means no phone is bound to the openid.
     */
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

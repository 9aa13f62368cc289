package com.obtezo.fangdongzhiliao.business.bean;

/**
 * The update check: code 1 a forced update, code 2 an optional one; msg describes it and apk is
 * the package's download address.
 */
public class CheckUpDataBean extends HeadBean {

    /**
     * Null when the answer has no apk, even with code 1 or 2.
     */
    private String apk;

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }
}

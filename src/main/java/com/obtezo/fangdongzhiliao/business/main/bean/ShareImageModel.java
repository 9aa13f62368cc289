/*
 * Carries a share image reply as code, msg and a nested DataBean with one oss_path string; check
 * data for null before reading it.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

/**
 * Generated share image.
 */
public class ShareImageModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String oss_path;

        public String getOss_path() {
            return oss_path;
        }
    }
}

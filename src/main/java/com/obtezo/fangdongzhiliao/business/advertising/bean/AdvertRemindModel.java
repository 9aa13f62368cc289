package com.obtezo.fangdongzhiliao.business.advertising.bean;

/**
 * Which top-ad reminder to show (getAdvertRemindUrl): type 0 none, 1 the explanation, 2 a new report.
 */
public class AdvertRemindModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Zero also when the answer has no type, so a missing value reads as no reminder.
         */
        private int type;

        public int getType() {
            return type;
        }
    }
}

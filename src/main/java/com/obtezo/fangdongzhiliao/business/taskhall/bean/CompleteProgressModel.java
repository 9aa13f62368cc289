package com.obtezo.fangdongzhiliao.business.taskhall.bean;

/**
 * How many of the day's tasks the user completed, of all.
 */
public class CompleteProgressModel {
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
        private int complete;
        private int yet;

        public int getComplete() {
            return complete;
        }

        public int getYet() {
            return yet;
        }
    }
}

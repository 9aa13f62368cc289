/*
 * Carries one setting in a nested DataBean; mask_price arrives as a string, so numeric use needs
 * parsing, and data may be null.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

/**
 * Price mask setting.
 */
public class PriceMaskModel {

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
        private String mask_price;

        public String getMask_price() {
            return mask_price;
        }
    }
}

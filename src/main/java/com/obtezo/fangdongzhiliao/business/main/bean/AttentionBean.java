package com.obtezo.fangdongzhiliao.business.main.bean;

/**
 * Follow/collect toggle reply: data is the new state ("1" on), data2 the new count.
 */
public class AttentionBean {

    private int code;
    private String msg;
    private String data;
    /**
     * The new count is kept as text, so parse it before any arithmetic on it.
     */
    private String data2;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public String getData2() {
        return data2;
    }
}

package com.obtezo.fangdongzhiliao.business.housedetails.bean;

/**
 * Reply of the danmu (comment ticker) request of a listing.
 */
public class CommenDanmuBean {
    /**
     * Only code and msg are mapped from this reply.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean;

/**
 * The poster image a user saves and shares to earn a ticket (getAdPosterUrl).
 */
public class GetScoreImageModel {
    private int code;
    private String msg;
    /**
     * The poster address comes as one plain string in data, not as a nested object.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

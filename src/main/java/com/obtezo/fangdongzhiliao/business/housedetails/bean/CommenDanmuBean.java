package com.obtezo.fangdongzhiliao.business.housedetails.bean;

import java.util.List;

/**
 * Danmu lines shown over a listing.
 */
public class CommenDanmuBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}

package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

/**
 * Reply to posting or editing a find-house request.
 */
public class AddFindHouseBean {

    private int code;
    private String msg;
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

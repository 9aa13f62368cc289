/*
 * Only code and msg are read from the reply; any other key it carries is ignored because no field
 * takes it.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean;

/**
 * Reply of an action on one listing.
 */
public class HouseIdBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

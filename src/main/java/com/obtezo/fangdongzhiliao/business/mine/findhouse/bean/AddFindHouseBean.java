/*
 * Holds a reply whose data is a single string rather than an object; code and msg carry the
 * outcome, and every field has a getter and setter.
 */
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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

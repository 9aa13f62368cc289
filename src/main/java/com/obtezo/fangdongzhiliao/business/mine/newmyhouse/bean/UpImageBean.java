package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean;

/**
 * Plain reply (code and message) of listing actions such as refresh or picture checks.
 */
public class UpImageBean {
    /**
     * Same shape as HouseIdBean: only code and msg are read from the reply.
     */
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

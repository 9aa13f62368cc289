package com.obtezo.fangdongzhiliao.business.bean;

/**
 * The head every server answer carries: code 0 is success, msg the message to show.
 */
public class HeadBean {

    /**
     * A missing code stays 0 and so reads as success; check data as well.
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

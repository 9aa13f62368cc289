package com.obtezo.fangdongzhiliao.business.myqa.bean;

/**
 * The bare answer of a Q&A request: its code and message.
 */
public class BeanHead {
    /**
     * Holds nothing but code and msg, for replies whose body is not needed.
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

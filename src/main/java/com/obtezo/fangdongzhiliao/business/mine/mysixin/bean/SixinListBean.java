package com.obtezo.fangdongzhiliao.business.mine.mysixin.bean;

/**
 * Answer of sending a letter: data holds whatever the server sends back.
 */
public class SixinListBean {
    private int code;
    private String msg;
    /**
     * data is typed Object, so check its runtime type before casting. It is null until set.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

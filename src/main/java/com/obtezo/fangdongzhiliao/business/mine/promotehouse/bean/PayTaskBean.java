package com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean;

/**
 * Answer of recharge: data is the payment page to load, order_num the order whose status is checked afterwards.
 * Parsed with fastjson, so every field has a setter.
 */
public class PayTaskBean {
    private int code;
    private String msg;
    private String data;
    /**
     * order_num sits beside data at the top level, not inside it. Moving it into data would stop
     * it being read.
     */
    private String order_num;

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

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}

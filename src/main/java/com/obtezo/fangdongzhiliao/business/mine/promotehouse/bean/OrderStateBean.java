/*
 * Maps the payment-status reply as code and msg around one DataBean with the trade state and its
 * text. A caller checking for payment compares trade_state with SUCCESS. When data is absent,
 * getData() returns null, so check it before that comparison.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean;

/**
 * Answer of pay/checkPayStatus: the trade state (SUCCESS when paid) and its text.
 * Parsed with fastjson, so every field has a setter.
 */
public class OrderStateBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is compared as text, so case and spelling must match the reply exactly.
         */
        private String trade_state;
        private String trade_state_desc;

        public String getTrade_state() {
            return trade_state;
        }

        public void setTrade_state(String trade_state) {
            this.trade_state = trade_state;
        }

        public String getTrade_state_desc() {
            return trade_state_desc;
        }

        public void setTrade_state_desc(String trade_state_desc) {
            this.trade_state_desc = trade_state_desc;
        }
    }
}

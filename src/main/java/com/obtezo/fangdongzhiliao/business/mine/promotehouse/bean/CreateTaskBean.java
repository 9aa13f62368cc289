package com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean;

/**
 * Answer of createTask: the new task's id and the total to pay for it.
 * Parsed with fastjson, so every field has a setter.
 */
public class CreateTaskBean {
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
         * Both values are text. Parse total_price before any arithmetic, and expect null if either
         * key is absent.
         */
        private String id;
        private String total_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }
    }
}

/*
 * Maps the taskConfig reply as data.data: an envelope, a holder with only the option list and no
 * paging, and one DataBean per option with id, name and price. The whole option set comes in one
 * reply, in the order the server sends it.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean;

import java.util.List;

/**
 * The amounts a promotion task can be bought for (taskConfig).
 * Parsed with fastjson, so every field has a setter.
 */
public class TaskConfigBean {
    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * id, name and price are all strings, so a price must be parsed before any arithmetic, and
         * an id must be compared with equals, not ==.
         */
        public static class DataBean {
            private String id;
            private String name;
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}

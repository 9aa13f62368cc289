/*
 * Maps the price-history reply as an envelope whose data is a plain list of DataBean entries with
 * no paging, so the whole history comes in one reply. Each entry keeps price, content and
 * create_time as the strings sent. The entries stay in the order the reply gives, since nothing
 * here sorts them.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean;

import java.util.List;

/**
 * Price history of a listing: each change with its time and note.
 */
public class PriceBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is text, so comparing two entries needs parsing first.
         */
        private String price;
        private String content;
        private String create_time;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

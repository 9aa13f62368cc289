/*
 * Carries a list of ad entries whose img, url, type and tab are all strings. A caller picks the
 * entries for one tab by comparing tab as text, and reads type the same way; either list or field
 * may be null.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

import java.util.List;

/**
 * Top ad entries of the sell/rent tabs; each opens a link by type.
 */
public class TopAdModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String url;
        private String type;
        private String tab;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getTab() {
            return tab;
        }
    }
}

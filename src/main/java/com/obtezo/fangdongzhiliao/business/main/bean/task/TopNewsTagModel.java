/*
 * Holds a status code, a message and a list of tag rows. The outer fields have only getters, but
 * each DataBean has setters, so code can build and fill a tag row by hand as well as read received
 * ones.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.task;

import java.util.List;

/**
 * News tag list; the client adds a synthetic first tag with setters.
 */
public class TopNewsTagModel {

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
        /**
         * Each field here is set or read as is, with no checks; an unset field stays null.
         */
        private String id;
        private String name;
        private String img;
        private String region;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}

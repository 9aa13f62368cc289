/*
 * Holds the reply listing accounts to follow: code, msg and a list of entries, each with name,
 * intro and picture_id_text. Unlike the news beans, every field here has a setter, so instances
 * can be filled or changed in code as well as read.
 */
package com.obtezo.fangdongzhiliao.business.mine.about.bean;

import java.util.List;

/**
 * The app's official accounts to follow (Person/followUs).
 */
public class AboutBean {
    private int code;
    private String msg;
    /**
     * A plain list directly under data, with no paging wrapper.
     */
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
        private String name;
        private String intro;
        /**
         * Held as a plain string.
         */
        private String picture_id_text;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPicture_id_text() {
            return picture_id_text;
        }

        public void setPicture_id_text(String picture_id_text) {
            this.picture_id_text = picture_id_text;
        }
    }
}

/*
 * A data holder with only getters and setters: code and msg at the top, a data object wrapping a
 * list of slides, and each slide carrying one string, picture_id_text.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.bean;

import java.util.List;

/**
 * Answer of home_page/getSlidePic: the slide pictures of the task center.
 */
public class BannerBean {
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
         * The slide list sits one level down, so callers reach it through getData().getData().
         */
        private List<SlideBean> data;

        public List<SlideBean> getData() {
            return data;
        }

        public void setData(List<SlideBean> data) {
            this.data = data;
        }

        public static class SlideBean {
            /**
             * The only value kept per slide.
             */
            private String picture_id_text;

            public String getPicture_id_text() {
                return picture_id_text;
            }

            public void setPicture_id_text(String picture_id_text) {
                this.picture_id_text = picture_id_text;
            }
        }
    }
}

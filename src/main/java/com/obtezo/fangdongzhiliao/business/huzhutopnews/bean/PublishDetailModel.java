/*
 * Holds the reply for one flash-news item. code and msg give the status, and data carries the
 * title, content, update time, an optional link to the original and a list of picture addresses.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.bean;

import java.util.List;

/**
 * One flash-news item (快讯) with its pictures and an optional link to the original.
 */
public class PublishDetailModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String update_time;
        private String url;
        private List<String> imgs;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns null if no picture list was set, so callers check before iterating.
         */
        public List<String> getImgs() {
            return imgs;
        }
    }
}

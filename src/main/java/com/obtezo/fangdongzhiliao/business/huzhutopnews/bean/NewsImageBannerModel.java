package com.obtezo.fangdongzhiliao.business.huzhutopnews.bean;

import java.util.List;

/**
 * Carousel of news articles; an item shows its banner image, or its cover image when it has no
 * banner.
 */
public class NewsImageBannerModel {
    private int code;
    private String msg;
    /**
     * A plain list with no paging fields, so the whole carousel comes in one reply.
     */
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
        private String id;
        private String title;
        private String banner;
        private String cover_img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBanner() {
            return banner;
        }

        public String getCover_img() {
            return cover_img;
        }
    }
}

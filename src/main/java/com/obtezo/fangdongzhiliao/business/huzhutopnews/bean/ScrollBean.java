package com.obtezo.fangdongzhiliao.business.huzhutopnews.bean;

import java.util.List;

/**
 * Lines of the scrolling news ticker, each a title with a short text.
 */
public class ScrollBean {
    private int code;
    private String msg;
    /**
     * The ticker comes unpaged in one reply. data has no default and stays null when unset.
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
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}

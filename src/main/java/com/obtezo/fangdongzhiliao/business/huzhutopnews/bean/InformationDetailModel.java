/*
 * Holds the reply for one headline article. code and msg give the status, and data carries the
 * article's text fields, content, banner, source, a URL-encoded route, the creation time and the
 * like state with its count. Only is_zan and zan_nums have setters, so those two are the only
 * fields that can change after the reply is read.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.bean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * One huzhu headline article: its html content, banner, source and the reader's like state.
 */
public class InformationDetailModel {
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
        private String author;
        private String abstracts;
        private String content;
        private String banner;
        private String source;
        private String route;
        /** Seconds since the epoch. */
        private String create_time;
        /** "1" when the current user has liked the article. */
        private String is_zan;
        /**
         * Like count, kept as a string like the other numbers in this bean.
         */
        private String zan_nums;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getAbstracts() {
            return abstracts;
        }

        public String getContent() {
            return content;
        }

        public String getBanner() {
            return banner;
        }

        public String getSource() {
            return source;
        }

        /** The route arrives URL-encoded; this is the page address to open. */
        public String getRouteDecode() {
            // A missing route yields an empty string rather than null, so callers need no null
            // check.
            if (route == null) {
                return "";
            }
            try {
                // Percent escapes become characters and a plus becomes a space, as in form
                // decoding; for example a%2Fb+c becomes a/b c.
                return URLDecoder.decode(route, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // The Java platform requires UTF-8 support, so this branch is not expected to run;
                // if it does, the undecoded route is returned.
                return route;
            }
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public String getZan_nums() {
            return zan_nums;
        }

        public void setZan_nums(String zan_nums) {
            this.zan_nums = zan_nums;
        }
    }
}

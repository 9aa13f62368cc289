/*
 * Carries the reply for one promotion page: the envelope's code and msg, and a data block. In that
 * block the single top picture is a String, while the banner and content pictures are lists.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

import java.util.List;

/**
 * A new-build promotion page: title and its top, banner and content pictures.
 */
public class NewBuildDetailModel {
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
        private String pic_top;
        /**
         * Returned as held, not copied, so changes a caller makes to the list show up in this
         * object. It is null when never assigned.
         */
        private List<String> pic_banner;
        private List<String> pic_content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic_top() {
            return pic_top;
        }

        public List<String> getPic_banner() {
            return pic_banner;
        }

        public List<String> getPic_content() {
            return pic_content;
        }
    }
}

package com.obtezo.fangdongzhiliao.business.mine.news.bean;

/**
 * Reply to a like or dislike of a news post (newsZanOrHate): the new counts and which one was
 * recorded.
 */
public class ZanOrHateModel {
    private int code;
    private String msg;
    /**
     * data may be null when the reply has none, so check it before reading type.
     */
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
        /** "1" for a like, "2" for a dislike. */
        private String type;
        /**
         * The counts come back as strings and the class gives no numeric form.
         */
        private String zan_nums;
        private String hate_nums;

        public String getType() {
            return type;
        }

        public String getZan_nums() {
            return zan_nums;
        }

        public String getHate_nums() {
            return hate_nums;
        }
    }
}

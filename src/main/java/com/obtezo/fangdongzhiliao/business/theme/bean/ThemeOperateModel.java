/*
 * Holds the reply to a like or dislike: a numeric code and message beside a DataBean with the
 * operation recorded and both counts after it, all as plain fields read and written through
 * getters and setters.
 */
package com.obtezo.fangdongzhiliao.business.theme.bean;

/**
 * Answer of a like or dislike on a comment: the user's operation and the new counts (getOperateUrl).
 */
public class ThemeOperateModel {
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

    /**
     * Both counts arrive as Strings, not numbers, so a caller that adds to them must parse them
     * first; any field left unset stays null.
     */
    public static class DataBean {
        private String operate;
        private String like_nums;
        private String hate_nums;

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getLike_nums() {
            return like_nums;
        }

        public void setLike_nums(String like_nums) {
            this.like_nums = like_nums;
        }

        public String getHate_nums() {
            return hate_nums;
        }

        public void setHate_nums(String hate_nums) {
            this.hate_nums = hate_nums;
        }
    }
}

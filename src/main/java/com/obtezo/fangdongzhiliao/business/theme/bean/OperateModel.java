/*
 * Carries code and msg around one DataBean that reports which operation ran and the counts and
 * flags after it, all as strings, with no logic beyond getters and setters.
 */
package com.obtezo.fangdongzhiliao.business.theme.bean;

/**
 * Answer of an operation on a viewpoint (like, top, essence) with the new state (getViewpointActionUrl, getOperateUrl).
 */
public class OperateModel {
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
         * operate names the action that ran; match it as text, since no constant set is defined
         * here.
         */
        private String operate;
        private String like_nums;
        private String hate_nums;
        /**
         * is_jh and is_top are string flags rather than booleans, and like_nums and hate_nums are
         * text counts, so callers compare the flags as strings and parse the counts before any
         * arithmetic.
         */
        private String is_jh;
        private String is_top;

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

        public String getIs_jh() {
            return is_jh;
        }

        public void setIs_jh(String is_jh) {
            this.is_jh = is_jh;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }
    }
}

/*
 * Holds the answer to liking a comment. The data object returns the new is_like flag and
 * like_nums. like_nums is a string, so a caller must parse it before setting an int count such as
 * CommenListBean's likes_num.
 */
package com.obtezo.fangdongzhiliao.business.comment.bean;

/**
 * Reply to a comment like (Comments/zan): the new like flag and count.
 */
public class LikeBean {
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
        private int is_like;
        private String like_nums;

        public int getIs_like() {
            return is_like;
        }

        public String getLike_nums() {
            return like_nums;
        }
    }
}

package com.obtezo.fangdongzhiliao.business.comment.bean;

/**
 * Reply to a news comment like: type is the new like flag.
 */
public class NewSystemLikeBean {
    private int code;
    private String msg;
    /**
     * The new like flag is the top-level type field here, not data.is_like as in LikeBean.
     */
    private String type;
    private String like_nums;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public String getLike_nums() {
        return like_nums;
    }
}

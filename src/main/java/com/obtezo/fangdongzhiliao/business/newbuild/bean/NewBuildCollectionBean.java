package com.obtezo.fangdongzhiliao.business.newbuild.bean;

/**
 * Reply to following or unfollowing a new-build project: is_like is the new state.
 */
public class NewBuildCollectionBean {
    private int code;
    private String msg;
    /**
     * is_like sits beside code rather than under a data object, and reads 0 when absent.
     */
    private int is_like;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getIs_like() {
        return is_like;
    }
}

package com.obtezo.fangdongzhiliao.business.choujiang.bean;

/**
 * Answer of getJoinLotteryUrl: code 1 when the user joined, otherwise msg says why (for example too few points).
 */
public class JoinChouJModel {
    /**
     * Success here is 1, unlike HeadBean answers, where it is 0.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

package com.obtezo.fangdongzhiliao.business.newbuild.bean;

/**
 * Reply of the apartment pictures request.
 */
public class V2BuildingPicModel {
    /**
     * There are no setters. code is 0 and msg is null when the reply lacks them.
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

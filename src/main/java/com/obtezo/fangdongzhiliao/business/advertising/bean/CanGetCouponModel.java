/*
 * Holds a private response code and message and declares no methods.
 */
package com.obtezo.fangdongzhiliao.business.advertising.bean;

public class CanGetCouponModel {

    private int code;
    private String msg;
}

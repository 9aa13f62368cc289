package com.obtezo.fangdongzhiliao.business.main.bean.house;

/**
 * Houses for sale of the task screen.
 */
public class SellHouseBean {

    /**
     * Holds only the status; this class has no field for the houses.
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

package com.obtezo.fangdongzhiliao.business.newsell.bean;

/**
 * One room of a shared rental: its type, size in square metres and bathroom.
 */
public class RoomModel {
    private String type;
    private String size;
    private String bathroom;

    public String getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getBathroom() {
        return bathroom;
    }
}

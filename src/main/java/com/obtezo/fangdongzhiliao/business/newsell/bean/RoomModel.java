package com.obtezo.fangdongzhiliao.business.newsell.bean;

/**
 * One room of a shared rental: its type, size in square metres and bathroom.
 */
public class RoomModel {
    private String type;
    /**
     * Size is held as text, so nothing here checks that it is numeric or positive.
     */
    private String size;
    private String bathroom;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBathroom() {
        return bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }
}

/*
 * The reply's data is a bare list of paths with no paging wrapper, so getData() returns the paths
 * directly; it is null when the reply has none.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean;

import java.util.List;

/**
 * Poster image paths of a listing.
 */
public class PicPathBean {
    private int code;
    private String msg;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}

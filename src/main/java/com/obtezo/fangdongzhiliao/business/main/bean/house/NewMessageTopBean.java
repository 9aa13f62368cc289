/*
 * Wraps a status code, a message and a bare list of strings. With getters only, nothing in the
 * class can change them.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.house;

import java.util.List;

/**
 * Top message of the home tabs.
 */
public class NewMessageTopBean {

    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}

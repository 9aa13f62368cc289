/*
 * Holds the reply listing picture tags: code and msg give the outcome, and data is a flat list of
 * id/name pairs. Every field has a setter, so the model can be filled or built in code.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.util.List;

/**
 * Tags that can be put on a house picture.
 */
public class HousePicTagModel {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Id and name are both strings, stored without any checks.
     */
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

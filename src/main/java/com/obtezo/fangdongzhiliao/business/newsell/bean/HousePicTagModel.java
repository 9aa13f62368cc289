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

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.util.List;

/**
 * Metro lines and stations near a picked place.
 */
public class LocationDetailModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> line;
        private List<String> station;

        public List<String> getLine() {
            return line;
        }

        public List<String> getStation() {
            return station;
        }
    }
}

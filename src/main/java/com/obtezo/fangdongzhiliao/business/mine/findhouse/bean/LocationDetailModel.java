/*
 * Wraps a reply whose data carries two string lists, line and station, each with a plain getter
 * and setter. Nothing ties the two lists together, so their sizes need not match and either may be
 * null.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.util.List;

/**
 * Metro lines and stations near a picked place.
 */
public class LocationDetailModel {

    private int code;
    private String msg;
    /**
     * This is null until set, so getData().getLine() without a check can throw.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> line;
        private List<String> station;

        public List<String> getLine() {
            return line;
        }

        public void setLine(List<String> line) {
            this.line = line;
        }

        public List<String> getStation() {
            return station;
        }

        public void setStation(List<String> station) {
            this.station = station;
        }
    }
}

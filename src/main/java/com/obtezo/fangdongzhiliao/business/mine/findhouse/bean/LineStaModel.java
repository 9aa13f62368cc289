package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.util.List;

/**
 * Metro lines of a city with their stations; choose marks a line picked in a form ("1") or not ("0").
 */
public class LineStaModel {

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

    // fastjson (NewBuildingListViewModel) fills a bean through its setters only.
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * Starts as "0", so a line the answer leaves unmarked counts as not picked. It is a
         * String: test it with equals("1"), not ==.
         */
        private String choose = "0";
        /**
         * Stations of this line. Null when absent.
         */
        private List<String> site;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public List<String> getSite() {
            return site;
        }

        public void setSite(List<String> site) {
            this.site = site;
        }
    }
}

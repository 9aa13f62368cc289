/*
 * A response holder of a code, a message and a data object with two counts; it has no logic, only
 * getters and setters over private fields.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.bean;

/**
 * How many of the day's tasks the user completed, of all.
 */
public class CompleteProgressModel {
    private int code;
    private String msg;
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
        /**
         * An unset count stays 0, the int default, not null, so a missing value can't be told from
         * a real zero.
         */
        private int complete;
        private int yet;

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public int getYet() {
            return yet;
        }

        public void setYet(int yet) {
            this.yet = yet;
        }
    }
}

/*
 * Holds the sign-in config response: code, message, and a data object that wraps a list of day
 * entries, so the scores come from getData().getData().
 */
package com.obtezo.fangdongzhiliao.business.taskhall.bean;

import java.util.List;

/**
 * The score of each day of the sign-in week.
 */
public class SignConfigModel {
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
         * An unset list stays null, not empty; each DayBean holds only a score, kept as text that
         * must be parsed for any arithmetic.
         */
        private List<DayBean> data;

        public List<DayBean> getData() {
            return data;
        }

        public void setData(List<DayBean> data) {
            this.data = data;
        }

        public static class DayBean {
            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}

package com.obtezo.fangdongzhiliao.business.taskhall.bean;

/**
 * The user's score (getUserScoreUrl): usable, history total and this week's gain against the target.
 */
public class UserScoreInfoModel {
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
        private int score_usable;
        private int history_total;
        private int week_get;
        private int week_target;

        public int getScore_usable() {
            return score_usable;
        }

        public int getHistory_total() {
            return history_total;
        }

        public int getWeek_get() {
            return week_get;
        }

        public int getWeek_target() {
            return week_target;
        }
    }
}

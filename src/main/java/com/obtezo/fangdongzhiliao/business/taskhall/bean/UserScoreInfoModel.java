/*
 * Carries the score response as code and msg around one DataBean of four whole-number counters,
 * with plain getters and setters and no logic.
 */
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
         * All four counters are int, so a value absent from the input stays 0 rather than null,
         * and 0 cannot be told apart from a real zero.
         */
        private int score_usable;
        private int history_total;
        private int week_get;
        /**
         * A caller turning week_get and week_target into progress must guard a target of 0,
         * because int division by zero throws; with 30 of 50, 30 * 100 / 50 gives 60 percent.
         */
        private int week_target;

        public int getScore_usable() {
            return score_usable;
        }

        public void setScore_usable(int score_usable) {
            this.score_usable = score_usable;
        }

        public int getHistory_total() {
            return history_total;
        }

        public void setHistory_total(int history_total) {
            this.history_total = history_total;
        }

        public int getWeek_get() {
            return week_get;
        }

        public void setWeek_get(int week_get) {
            this.week_get = week_get;
        }

        public int getWeek_target() {
            return week_target;
        }

        public void setWeek_target(int week_target) {
            this.week_target = week_target;
        }
    }
}

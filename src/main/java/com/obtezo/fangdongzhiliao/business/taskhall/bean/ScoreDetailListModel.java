/*
 * Holds one page of score records: a code, a message and a page object with paging numbers and the
 * list of records. Reaching the records takes getData().getData(), since the outer data field
 * holds the DataBeanX page and that page's data field holds the list. It has no my_info row,
 * unlike the leaderboard models beside it.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.bean;

import java.util.List;

/**
 * A page of the user's score records (getUserScoreListUrl).
 */
public class ScoreDetailListModel {
    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Named DataBeanX because a nested class may not share its enclosing class's name and this one
     * holds a DataBean.
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String type_name;
            /** 1 and 3 add score, 2 spends it */
            private String trade_type;
            /**
             * score and create_time are kept as text, so any arithmetic or date handling parses
             * them first; trade_type, also text, is compared as a String such as "1".
             */
            private String score;
            private String create_time;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getTrade_type() {
                return trade_type;
            }

            public void setTrade_type(String trade_type) {
                this.trade_type = trade_type;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}

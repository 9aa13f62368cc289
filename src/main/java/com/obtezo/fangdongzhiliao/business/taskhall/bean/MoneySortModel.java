/*
 * Holds one reward leaderboard response: a code and a message, then a page object with paging
 * numbers, the list of rows and the user's own row. Objects nest as MoneySortModel, then
 * DataBeanX, then DataBean for each row and MyInfoBean for the user, so callers reach the rows
 * through getData().getData(). Every type is only private fields with a getter and a setter, with
 * no checks.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.bean;

import java.util.List;

/**
 * The reward leaderboard (getTaskShareUrl) and the user's own row.
 */
public class MoneySortModel {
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
     * The page type can't be named DataBean, since Java forbids a nested class from sharing its
     * enclosing class's name, and it holds a nested DataBean.
     */
    public static class DataBeanX {
        /**
         * Paging numbers are ints that stay 0 when unset, while the list and my_info stay null, so
         * callers check them before use.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;
        private MyInfoBean my_info;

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

        public MyInfoBean getMy_info() {
            return my_info;
        }

        public void setMy_info(MyInfoBean my_info) {
            this.my_info = my_info;
        }

        /**
         * This DataBean is its own type, distinct from the DataBean classes of the other models in
         * this package, so code using several of them must qualify the name.
         */
        public static class DataBean {
            private String username;
            private String wx_head_pic;
            /**
             * reward is text, not a number, so it must be parsed before any sum or comparison.
             */
            private String reward;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }
        }

        public static class MyInfoBean {
            /**
             * ranking is a String too; MyInfoBean adds it to the fields a list row has.
             */
            private String ranking;
            private String username;
            private String wx_head_pic;
            private String reward;

            public String getRanking() {
                return ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }
        }
    }
}

/*
 * Holds one page of lucky draws. The outer data gives current_page and last_page for paging, plus
 * the list of draws. Each draw has its id, title, picture, cost in points and status.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.bean;

import java.util.List;

/**
 * One page of lucky draws (getLotteryListUrl); times are in seconds, status "1" means open.
 */
public class LuckyDrawListModel {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String oss_path;
            /**
             * score and status are strings, while the times and join count are numbers, so a
             * status of "1" must be compared as text.
             */
            private String score;
            private String status;
            /**
             * end_time and open_time are counts of seconds held as longs, so a countdown needs
             * them multiplied by 1000 to match a millisecond clock.
             */
            private long end_time;
            private long open_time;
            private int join_times;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getOss_path() {
                return oss_path;
            }

            public String getScore() {
                return score;
            }

            public String getStatus() {
                return status;
            }

            public long getEnd_time() {
                return end_time;
            }

            public long getOpen_time() {
                return open_time;
            }

            public int getJoin_times() {
                return join_times;
            }
        }
    }
}

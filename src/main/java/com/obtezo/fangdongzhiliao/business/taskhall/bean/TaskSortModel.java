package com.obtezo.fangdongzhiliao.business.taskhall.bean;

import java.util.List;

/**
 * The task leaderboard (getTaskListUrl) and the user's own row.
 */
public class TaskSortModel {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private List<DataBean> data;
        private MyInfoBean my_info;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public MyInfoBean getMy_info() {
            return my_info;
        }

        public static class DataBean {
            private String nickname;
            private String wx_head_pic;
            private String times;

            public String getNickname() {
                return nickname;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public String getTimes() {
                return times;
            }
        }

        public static class MyInfoBean {
            private String ranking;
            private String nickname;
            private String wx_head_pic;
            private String times;

            public String getRanking() {
                return ranking;
            }

            public String getNickname() {
                return nickname;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public String getTimes() {
                return times;
            }
        }
    }
}

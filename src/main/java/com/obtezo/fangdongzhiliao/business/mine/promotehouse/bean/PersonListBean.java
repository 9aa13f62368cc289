/*
 * Read-only mapping with no setters: the rows sit at data.data beside last_page. code and msg have
 * no getters, so only data is reachable.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean;

import java.util.List;

/**
 * One page of the people who shared a promotion task (task/taskShare), with the visits each brought.
 */
public class PersonListBean {
    private int code;
    private String msg;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * This is the only paging value; comparing it with the page just requested tells a caller
         * when to stop.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String uid;
            private String task_id;
            private String username;
            private String wx_head_pic;
            /**
             * This is an int, so a sharer row without total_uv reads as 0, the same as a share
             * that brought no visits.
             */
            private int total_uv;

            public String getUid() {
                return uid;
            }

            public String getTask_id() {
                return task_id;
            }

            public String getUsername() {
                return username;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public int getTotal_uv() {
                return total_uv;
            }
        }
    }
}

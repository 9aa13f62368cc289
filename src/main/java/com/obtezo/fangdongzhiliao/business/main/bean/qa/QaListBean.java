/*
 * Holds one page of questions: a status code and message, then DataBeanX with current_page,
 * last_page and the rows. Each row is a DataBean of id, title, count and create_time strings. The
 * shape matches NewHouseModel except for the row fields, and every member is a getter.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.qa;

import java.util.List;

/**
 * Paged questions (old list).
 */
public class QaListBean {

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
            /**
             * Count is a string, so parse it before arithmetic; comparing as text puts "9" after
             * "10".
             */
            private String count;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCount() {
                return count;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

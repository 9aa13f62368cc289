/*
 * Holds one page of projects: a status code and message, then DataBeanX with paging numbers and
 * the rows of that page as DataBean objects. Every member is a getter, so the data is read-only
 * here.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.qa;

import java.util.List;

/**
 * Paged new-build projects (hub list).
 */
public class NewHouseModel {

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
        /**
         * Both paging fields are ints, so an absent value reads as 0 rather than null.
         */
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
            private String name;
            private String picture_id_text;
            /**
             * Prices are strings as received, so convert them before comparing. As text, "900"
             * sorts after "1200", which is the reverse of their numeric order.
             */
            private String average_price;
            private String total_min_price;
            /**
             * May be null when absent. A reader iterating it should check first.
             */
            private List<String> key_words_text;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicture_id_text() {
                return picture_id_text;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getTotal_min_price() {
                return total_min_price;
            }

            public List<String> getKey_words_text() {
                return key_words_text;
            }
        }
    }
}

/*
 * Holds one page of collected houses as read-only data. An envelope carries code and message, a
 * DataBeanX carries current_page, last_page and the rows, and there is one DataBean per house.
 * Nothing here has setters, so the private fields are filled only by reflection and otherwise read
 * as null or 0.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.bean;

import java.util.List;

/**
 * Paged collected houses (sale or rent).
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
            private String area;
            private String direction;
            /**
             * build_level and build_level_total are strings. A floor such as 5 of 18 therefore
             * arrives as two texts, and nothing here checks that it is in range.
             */
            private String build_level;
            private String build_level_total;
            private String cover_img;
            /**
             * pic_detail sits next to cover_img. It is null when absent, not empty.
             */
            private List<String> pic_detail;
            private String sale_or_rent;
            /**
             * Both prices are kept as unparsed strings whatever sale_or_rent holds. Nothing here
             * clears the one that does not apply.
             */
            private String sale_price;
            private String rent_price_quarter;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getArea() {
                return area;
            }

            public String getDirection() {
                return direction;
            }

            public String getBuild_level() {
                return build_level;
            }

            public String getBuild_level_total() {
                return build_level_total;
            }

            public String getCover_img() {
                return cover_img;
            }

            public List<String> getPic_detail() {
                return pic_detail;
            }

            public String getSale_or_rent() {
                return sale_or_rent;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getRent_price_quarter() {
                return rent_price_quarter;
            }
        }
    }
}

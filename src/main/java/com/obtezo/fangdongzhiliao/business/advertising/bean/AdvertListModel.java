/*
 * Describes one page of the user's top ads. The outer data carries last_page and the list of ads,
 * and each ad nests the house it promotes in build. Every time and price is a string, so callers
 * must parse them before comparing, for example end_time against current_time.
 */
package com.obtezo.fangdongzhiliao.business.advertising.bean;

import java.util.List;

/**
 * One page of the user's top ads (getMyAdvertListUrl): each ad with its house and its times in seconds.
 */
public class AdvertListModel {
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
         * Number of the last page: a caller that has loaded page 3 when last_page is 3 has reached
         * the end.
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
            private String id;
            private String title;
            private String img;
            /**
             * All four times are counts of seconds held as text. current_time comes with the
             * answer, so time left can be worked out from the server's clock. For example, an
             * end_time of 1000 minus a current_time of 400 leaves 600 seconds.
             */
            private String create_time;
            private String start_time;
            private String end_time;
            private String current_time;
            private BuildBean build;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getCurrent_time() {
                return current_time;
            }

            public BuildBean getBuild() {
                return build;
            }

            /**
             * The promoted house's details. sale_or_rent is text, rent_price_quarter holds the
             * rent figure, and sale_price1 with sale_unit_price hold the sale figures.
             */
            public static class BuildBean {
                private String area;
                private String direction;
                private String build_level;
                private String build_level_total;
                private String sale_or_rent;
                private String rent_price_quarter;
                private String sale_price1;
                private String sale_unit_price;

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

                public String getSale_or_rent() {
                    return sale_or_rent;
                }

                public String getRent_price_quarter() {
                    return rent_price_quarter;
                }

                public String getSale_price1() {
                    return sale_price1;
                }

                public String getSale_unit_price() {
                    return sale_unit_price;
                }
            }
        }
    }
}

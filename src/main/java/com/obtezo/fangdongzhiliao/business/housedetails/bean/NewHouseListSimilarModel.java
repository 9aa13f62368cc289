/*
 * Holds the reply of the similar-houses request. code and msg give the status, and data wraps one
 * page with the total count, the current and last page numbers and the list of houses. Each house
 * carries its id, community name, address, a cover image with further pictures, tags and several
 * price fields kept as strings.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.bean;

import java.util.List;

/**
 * Similar houses of a listing (getSimilarHouseUrl), one page.
 */
public class NewHouseListSimilarModel {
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

    /**
     * The page wrapper. total, current_page and last_page are plain ints, so one that is never set
     * reads as 0 rather than null.
     */
    public static class DataBeanX {
        private int total;
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One similar house. Prices arrive as strings, so callers parse them before any
         * arithmetic; pic_detail and tags return null if they were never set.
         */
        public static class DataBean {
            private String id;
            private String community_name;
            private String address;
            private String cover_img;
            private List<String> pic_detail;
            private String sale_or_rent;
            private String sale_price;
            private String sale_price2;
            private String rent_price_quarter;
            private List<String> tags;

            public String getId() {
                return id;
            }

            public String getCommunity_name() {
                return community_name;
            }

            public String getAddress() {
                return address;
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

            public String getSale_price2() {
                return sale_price2;
            }

            public String getRent_price_quarter() {
                return rent_price_quarter;
            }

            public List<String> getTags() {
                return tags;
            }
        }
    }
}

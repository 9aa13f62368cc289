/*
 * Groups viewed houses into three lists, now, prev and bef, under one DataBean that also holds a
 * total and a bef_time string. Each list holds NewNowBean rows. The classes have getters only, so
 * fields are set by reflection or stay null.
 */
package com.obtezo.fangdongzhiliao.business.mine.myfeet.bean;

import java.util.List;

/**
 * Houses the user looked at, grouped as today, yesterday and before.
 */
public class NewFeetModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total_num is a string and is not computed from the three lists here, so it need not
         * equal the sum of their sizes.
         */
        private String total_num;
        private String bef_time;
        private List<NewNowBean> now;
        private List<NewNowBean> prev;
        private List<NewNowBean> bef;

        public String getTotal_num() {
            return total_num;
        }

        public String getBef_time() {
            return bef_time;
        }

        public List<NewNowBean> getNow() {
            return now;
        }

        public List<NewNowBean> getPrev() {
            return prev;
        }

        public List<NewNowBean> getBef() {
            return bef;
        }

        public static class NewNowBean {
            private String bid;
            private String title;
            private String cover_img;
            private List<String> pic_detail;
            private String sale_or_rent;
            /**
             * The price is kept in two strings, sale_price2 and rent_price_quarter, side by side
             * with sale_or_rent. Nothing here picks between them.
             */
            private String sale_price2;
            private String rent_price_quarter;

            public String getBid() {
                return bid;
            }

            public String getTitle() {
                return title;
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

            public String getSale_price2() {
                return sale_price2;
            }

            public String getRent_price_quarter() {
                return rent_price_quarter;
            }
        }
    }
}

/*
 * Models the top-ad package list as two levels of data: the outer data object wraps the list, so
 * readers call getData().getData(). Each package keeps every value as a string, including days and
 * prices, so any arithmetic needs parsing first.
 */
package com.obtezo.fangdongzhiliao.business.advertising.bean;

import java.util.List;

/**
 * The top-ad packages (getAdvertCostConfigUrl): days, prices in yuan and the price in points.
 */
public class AdvertConfigModel {
    private int code;
    private String msg;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String name;
            private String type;
            private String days;
            /**
             * Two discount prices and an original price are kept side by side, and this class does
             * not choose which one a screen shows; discount_score holds the price in points.
             */
            private String discount_price;
            private String discount_price1;
            private String original_price1;
            private String discount_score;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getDays() {
                return days;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getDiscount_price1() {
                return discount_price1;
            }

            public String getOriginal_price1() {
                return original_price1;
            }

            public String getDiscount_score() {
                return discount_score;
            }
        }
    }
}

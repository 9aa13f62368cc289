/*
 * Holds the answer listing houses whose top ads are running: a result code and a flat list of
 * houses, each with its id, title, picture and two price texts. sale_or_rent is passed through as
 * text, and this class does not pick either price text from it; that is left to whoever reads the
 * bean.
 */
package com.obtezo.fangdongzhiliao.business.advertising.bean;

import java.util.List;

/**
 * The houses whose top ads are running (Advert/advertHouseList), for the home page.
 */
public class AdvertAllHouseModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bid;
        private String title;
        private String img;
        private String sale_or_rent;
        private String rent_price_quarter_text;
        private String sale_price_text;

        public String getBid() {
            return bid;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getSale_or_rent() {
            return sale_or_rent;
        }

        public String getRent_price_quarter_text() {
            return rent_price_quarter_text;
        }

        public String getSale_price_text() {
            return sale_price_text;
        }
    }
}

/*
 * Holds the results of a map search as a flat list of DataBean points plus one type string for the
 * whole reply. Because type sits beside data and not inside each entry, one type applies to the
 * whole list, and a caller must check type before deciding which DataBean fields matter. Setters
 * on both classes let a caller build or edit a reply in code.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

import java.util.List;

/**
 * Map search reply: type 1 to 4 tells the zoom level (house, community, district, city).
 */
public class MapFindHouseModel {

    private int code;
    private String msg;
    /**
     * type is a string, not an int, so callers compare it as text, for example against "1", and
     * any other value reaches them unchanged.
     */
    private String type;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the find-house entries, this entry is not Serializable, so it can't be put whole into
     * a Bundle as a Serializable extra.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String city_name;
        private String country_name;
        private String community_name;
        /**
         * count is text like the other counters here; to sum or sort by it a caller must parse it.
         */
        private String count;
        /**
         * latitude and longitude are the only numeric fields, so they can go straight into map
         * coordinates; when never set they stay 0.0, which places a point at 0, 0 rather than
         * flagging it as missing.
         */
        private double latitude;
        private double longitude;
        private String cover_img;
        /**
         * pic_detail is a separate list from cover_img and may be null; the getter returns the
         * stored list itself.
         */
        private List<String> pic_detail;
        private String room_num;
        private String hall_num;
        private String sale_or_rent;
        private String sale_price;
        private String rent_price_quarter;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public List<String> getPic_detail() {
            return pic_detail;
        }

        public void setPic_detail(List<String> pic_detail) {
            this.pic_detail = pic_detail;
        }

        public String getRoom_num() {
            return room_num;
        }

        public void setRoom_num(String room_num) {
            this.room_num = room_num;
        }

        public String getHall_num() {
            return hall_num;
        }

        public void setHall_num(String hall_num) {
            this.hall_num = hall_num;
        }

        public String getSale_or_rent() {
            return sale_or_rent;
        }

        public void setSale_or_rent(String sale_or_rent) {
            this.sale_or_rent = sale_or_rent;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getRent_price_quarter() {
            return rent_price_quarter;
        }

        public void setRent_price_quarter(String rent_price_quarter) {
            this.rent_price_quarter = rent_price_quarter;
        }
    }
}

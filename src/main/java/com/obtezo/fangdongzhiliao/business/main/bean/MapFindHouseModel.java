package com.obtezo.fangdongzhiliao.business.main.bean;

import java.util.List;

/**
 * Map search reply: type 1 to 4 tells the zoom level (house, community, district, city).
 */
public class MapFindHouseModel {

    private int code;
    private String msg;
    private String type;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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

    public static class DataBean {
        private String id;
        private String title;
        private String city_name;
        private String country_name;
        private String community_name;
        private String count;
        private double latitude;
        private double longitude;
        private String cover_img;
        private List<String> pic_detail;
        private String room_num;
        private String hall_num;
        private String sale_or_rent;
        private String sale_price;
        private String rent_price_quarter;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public String getCount() {
            return count;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getCover_img() {
            return cover_img;
        }

        public List<String> getPic_detail() {
            return pic_detail;
        }

        public String getRoom_num() {
            return room_num;
        }

        public String getHall_num() {
            return hall_num;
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

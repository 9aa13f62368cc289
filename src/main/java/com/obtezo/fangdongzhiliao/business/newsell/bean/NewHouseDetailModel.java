package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one listing (newHouseDetail); sale_or_rent is "1" for a rental and "2" for a sale.
 */
public class NewHouseDetailModel {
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

    public static class DataBean implements Serializable {
        private String address;
        private String area;
        private String born_year;
        private String build_level;
        private String build_level_total;
        private String bus;
        private String change_price_nums;
        private String city_name;
        private List<HouseFurnitureModel.DataBean.PrivateBean> community_furniture_array;
        private List<HouseFurnitureModel.DataBean.PrivateBean> community_furniture_array_edit;
        private String community_name;
        private String country_name;
        private String cover_img;
        private String create_time;
        private String desc;
        private String direction;
        private String direction2;
        private String fangchan_right;
        private String fangchan_right2;
        private List<HouseFurnitureModel.DataBean.PrivateBean> furniture_array;
        private List<HouseFurnitureModel.DataBean.PrivateBean> furniture_array_edit;
        private String hall_num;
        private String house_right;
        private String house_type;
        private String house_type2;
        private String id;
        private String is_agent;
        private String is_elevator;
        private String is_spell;
        private String is_true;
        private String label;
        private String latitude;
        private String longitude;
        private String makeup;
        private String makeup2;
        private List<String> member_imgs;
        private String metro;
        private String metro_site;
        private String nickname;
        private String parking_fee;
        private List<ImageModel> pic_detail;
        private String pro_owner_confirm;
        private List<String> pro_owner_pic_top;
        private String property_fee;
        private String property_right;
        private String property_right2;
        private String province_name;
        private String rent_in_time;
        private String rent_pay_type;
        private String rent_price_half_year;
        private String rent_price_month;
        private String rent_price_quarter;
        private String rent_price_quarter2;
        private String rent_price_year;
        private String rent_room2;
        private List<String> rent_whole;
        private String rent_whole_Text;
        private String restart_time;
        private List<HouseFurnitureModel.DataBean.PrivateBean> room_furniture_array;
        private List<HouseFurnitureModel.DataBean.PrivateBean> room_furniture_array_edit;
        private String room_num;
        private List<String> roommate_tags;
        private List<RoomatesModel> roommates;
        private String sale_or_rent;
        private String sale_price;
        private String sale_price2;
        private String sale_unit_price;
        private List<String> service_id;
        private String service_money;
        private String status;
        private String tags;
        private List<String> tags1;
        private String task_id;
        private String third_house_id;
        private String third_logo;
        private String third_name;
        private String title;
        private String toilet_num;
        private String track;
        private String uid;
        private String username;
        private String wb_id;
        private List<String> wb_picture_id;
        private String wechat_id;
        private String wx_head_pic;
        private List<String> wx_picture_id;
        private String wx_xiaochengxu_code;
        private String collect_nums;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getBorn_year() {
            return born_year;
        }

        public String getBuild_level() {
            return build_level;
        }

        public String getBuild_level_total() {
            return build_level_total;
        }

        public String getBus() {
            return bus;
        }

        public String getChange_price_nums() {
            return change_price_nums;
        }

        public String getCity_name() {
            return city_name;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getCommunity_furniture_array() {
            return community_furniture_array;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getCommunity_furniture_array_edit() {
            return community_furniture_array_edit;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getDirection() {
            return direction;
        }

        public String getDirection2() {
            return direction2;
        }

        public String getFangchan_right() {
            return fangchan_right;
        }

        public String getFangchan_right2() {
            return fangchan_right2;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getFurniture_array() {
            return furniture_array;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getFurniture_array_edit() {
            return furniture_array_edit;
        }

        public String getHall_num() {
            return hall_num;
        }

        public String getHouse_right() {
            return house_right;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getHouse_type2() {
            return house_type2;
        }

        public String getId() {
            return id;
        }

        public String getIs_agent() {
            return is_agent;
        }

        public String getIs_elevator() {
            return is_elevator;
        }

        public String getIs_spell() {
            return is_spell;
        }

        public String getIs_true() {
            return is_true;
        }

        public void setIs_true(String is_true) {
            this.is_true = is_true;
        }

        public String getLabel() {
            return label;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMakeup() {
            return makeup;
        }

        public String getMakeup2() {
            return makeup2;
        }

        public List<String> getMember_imgs() {
            return member_imgs;
        }

        public String getMetro() {
            return metro;
        }

        public String getMetro_site() {
            return metro_site;
        }

        public String getNickname() {
            return nickname;
        }

        public String getParking_fee() {
            return parking_fee;
        }

        public List<ImageModel> getPic_detail() {
            return pic_detail;
        }

        public String getPro_owner_confirm() {
            return pro_owner_confirm;
        }

        public List<String> getPro_owner_pic_top() {
            return pro_owner_pic_top;
        }

        public String getProperty_fee() {
            return property_fee;
        }

        public String getProperty_right() {
            return property_right;
        }

        public String getProperty_right2() {
            return property_right2;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getRent_in_time() {
            return rent_in_time;
        }

        public String getRent_pay_type() {
            return rent_pay_type;
        }

        public String getRent_price_half_year() {
            return rent_price_half_year;
        }

        public String getRent_price_month() {
            return rent_price_month;
        }

        public String getRent_price_quarter() {
            return rent_price_quarter;
        }

        public String getRent_price_quarter2() {
            return rent_price_quarter2;
        }

        public String getRent_price_year() {
            return rent_price_year;
        }

        public String getRent_room2() {
            return rent_room2;
        }

        public List<String> getRent_whole() {
            return rent_whole;
        }

        public String getRent_whole_Text() {
            return rent_whole_Text;
        }

        public String getRestart_time() {
            return restart_time;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getRoom_furniture_array() {
            return room_furniture_array;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getRoom_furniture_array_edit() {
            return room_furniture_array_edit;
        }

        public String getRoom_num() {
            return room_num;
        }

        public List<String> getRoommate_tags() {
            return roommate_tags;
        }

        public List<RoomatesModel> getRoommates() {
            return roommates;
        }

        public String getSale_or_rent() {
            return sale_or_rent;
        }

        /**
         * A listing for sale has sale_or_rent "2"; a rental has "1".
         */
        public boolean isSell() {
            return "2".equals(sale_or_rent);
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getSale_price2() {
            return sale_price2;
        }

        public String getSale_unit_price() {
            return sale_unit_price;
        }

        public List<String> getService_id() {
            return service_id;
        }

        public String getService_money() {
            return service_money;
        }

        public String getStatus() {
            return status;
        }

        public String getTags() {
            return tags;
        }

        public List<String> getTags1() {
            return tags1;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getThird_house_id() {
            return third_house_id;
        }

        public String getThird_logo() {
            return third_logo;
        }

        public String getThird_name() {
            return third_name;
        }

        public String getTitle() {
            return title;
        }

        public String getToilet_num() {
            return toilet_num;
        }

        public String getTrack() {
            return track;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getWb_id() {
            return wb_id;
        }

        public List<String> getWb_picture_id() {
            return wb_picture_id;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public List<String> getWx_picture_id() {
            return wx_picture_id;
        }

        public String getWx_xiaochengxu_code() {
            return wx_xiaochengxu_code;
        }

        public void setCollect_nums(String collect_nums) {
            this.collect_nums = collect_nums;
        }
    }
}

/*
 * Carries the response for one listing's detail: a code, a message, and a DataBean that holds the
 * listing's fields, most of them strings and a few lists. DataBean implements Serializable, so
 * NewSetRentOneActivity can put a whole instance into an Intent as "house_data". That form reads
 * location, rental mode, rooms, codes, prices and fees from it in onHouseDetailLoaded, and sends
 * many of them on under the same names as extras. Codes such as house_type, direction and makeup
 * are numeric strings counted from 1, while rent_whole and service_id hold their codes as list
 * entries.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one listing (newHouseDetail); sale_or_rent is "1" for a rental and "2" for a sale.
 */
public class NewHouseDetailModel {
    /**
     * Response status as an int; nothing in this class interprets it.
     */
    private int code;
    /**
     * Message text sent along with the status.
     */
    private String msg;
    /**
     * The listing itself; the rental form reads every field it refills through this object.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so that the form can pass it in an Intent. By Java's serialization rules, the
     * nested types held in its lists must also be Serializable for that to succeed.
     */
    public static class DataBean implements Serializable {
        /**
         * Street address shown in the form's address row.
         */
        private String address;
        /**
         * Area as text, set straight into the form's area input.
         */
        private String area;
        private String born_year;
        private String build_level;
        private String build_level_total;
        /**
         * Bus text, copied into the bus input unchanged.
         */
        private String bus;
        private String change_price_nums;
        /**
         * City name, kept by the form and sent back as "city_name".
         */
        private String city_name;
        private List<HouseFurnitureModel.DataBean.PrivateBean> community_furniture_array;
        private List<HouseFurnitureModel.DataBean.PrivateBean> community_furniture_array_edit;
        /**
         * Community name, shown in the form's community row.
         */
        private String community_name;
        /**
         * Sent back by the form as "country_name"; it is filled from the location picker's
         * "region" value.
         */
        private String country_name;
        private String cover_img;
        private String create_time;
        private String desc;
        /**
         * Direction code from 1 to 4, matching the form's list from 向东 to 向北; other values leave
         * the row unlabelled.
         */
        private String direction;
        private String direction2;
        private String fangchan_right;
        private String fangchan_right2;
        private List<HouseFurnitureModel.DataBean.PrivateBean> furniture_array;
        private List<HouseFurnitureModel.DataBean.PrivateBean> furniture_array_edit;
        /**
         * Hall count, equal to the picker index, so "0" means 0厅.
         */
        private String hall_num;
        private String house_right;
        /**
         * House type code from 1 to 15 against the form's list; 0 or an unparsable value shows no
         * label.
         */
        private String house_type;
        private String house_type2;
        private String id;
        /**
         * "1" marks an agent listing in the form; the form turns null into an empty string.
         */
        private String is_agent;
        private String is_elevator;
        /**
         * "1" ticks the form's spell box; any other value, null included, leaves it clear.
         */
        private String is_spell;
        private String is_true;
        private String label;
        /**
         * Latitude and longitude are kept as strings, as the form sends them.
         */
        private String latitude;
        private String longitude;
        /**
         * Decoration code from 1 to 4, matching the list from 精装 to 毛坯.
         */
        private String makeup;
        private String makeup2;
        private List<String> member_imgs;
        /**
         * metro holds joined line names and metro_site holds joined station names, as built from
         * the location lookup.
         */
        private String metro;
        private String metro_site;
        private String nickname;
        /**
         * Other fee, parking fee and property fee come back as the text the form sent.
         */
        private String others_fee;
        private String parking_fee;
        private List<ImageModel> pic_detail;
        private String pro_owner_confirm;
        private List<String> pro_owner_pic_top;
        private String property_fee;
        private String property_right;
        private String property_right2;
        /**
         * A non-empty province lets the form pass its address check without choosing a place
         * again.
         */
        private String province_name;
        /**
         * Move-in time in seconds; the form reads null or empty as "0".
         */
        private String rent_in_time;
        /**
         * The form keeps only "2"; any other value is read as "1".
         */
        private String rent_pay_type;
        private String rent_price_half_year;
        private String rent_price_month;
        /**
         * The form fills its monthly rent input from this field and sends that input back under
         * the same key.
         */
        private String rent_price_quarter;
        private String rent_price_quarter2;
        private String rent_price_year;
        private String rent_room2;
        /**
         * A JSON array of RoomModel objects, present for shared rentals, which the form parses
         * with Gson.
         */
        private String rent_room_details;
        /**
         * Rental-mode codes as a list; the form treats the listing as shared only if it holds "1"
         * and no "2".
         */
        private List<String> rent_whole;
        private String rent_whole_Text;
        private String restart_time;
        private List<HouseFurnitureModel.DataBean.PrivateBean> room_furniture_array;
        private List<HouseFurnitureModel.DataBean.PrivateBean> room_furniture_array_edit;
        /**
         * Room count; the form's picker stores index plus one, so 4室以上 becomes "5".
         */
        private String room_num;
        private List<String> roommate_tags;
        private List<RoomatesModel> roommates;
        private String sale_or_rent;
        private String sale_price;
        private String sale_price2;
        private String sale_unit_price;
        /**
         * Service codes as separate entries, where "1" ticks invoice and "2" ticks cert; the form
         * sends them joined, such as "1,2".
         */
        private List<String> service_id;
        private String service_money;
        private String status;
        private String tags;
        private List<String> tags1;
        private String task_id;
        /**
         * Copied into the form, with null turned into an empty string, and sent on as
         * "third_house_id".
         */
        private String third_house_id;
        private String third_logo;
        /**
         * Copied into the form with null turned into an empty string; it is shown as the caption
         * only when it comes from an intent extra.
         */
        private String third_name;
        private String title;
        /**
         * Toilet count, equal to the picker index, the same way as hall_num.
         */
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

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBorn_year() {
            return born_year;
        }

        public void setBorn_year(String born_year) {
            this.born_year = born_year;
        }

        public String getBuild_level() {
            return build_level;
        }

        public void setBuild_level(String build_level) {
            this.build_level = build_level;
        }

        public String getBuild_level_total() {
            return build_level_total;
        }

        public void setBuild_level_total(String build_level_total) {
            this.build_level_total = build_level_total;
        }

        public String getBus() {
            return bus;
        }

        public void setBus(String bus) {
            this.bus = bus;
        }

        public String getChange_price_nums() {
            return change_price_nums;
        }

        public void setChange_price_nums(String change_price_nums) {
            this.change_price_nums = change_price_nums;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getCommunity_furniture_array() {
            return community_furniture_array;
        }

        public void setCommunity_furniture_array(List<HouseFurnitureModel.DataBean.PrivateBean> community_furniture_array) {
            this.community_furniture_array = community_furniture_array;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getCommunity_furniture_array_edit() {
            return community_furniture_array_edit;
        }

        public void setCommunity_furniture_array_edit(List<HouseFurnitureModel.DataBean.PrivateBean> community_furniture_array_edit) {
            this.community_furniture_array_edit = community_furniture_array_edit;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * The form subtracts one to index its labels, so "3" shows 向南.
         */
        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getDirection2() {
            return direction2;
        }

        public void setDirection2(String direction2) {
            this.direction2 = direction2;
        }

        public String getFangchan_right() {
            return fangchan_right;
        }

        public void setFangchan_right(String fangchan_right) {
            this.fangchan_right = fangchan_right;
        }

        public String getFangchan_right2() {
            return fangchan_right2;
        }

        public void setFangchan_right2(String fangchan_right2) {
            this.fangchan_right2 = fangchan_right2;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getFurniture_array() {
            return furniture_array;
        }

        public void setFurniture_array(List<HouseFurnitureModel.DataBean.PrivateBean> furniture_array) {
            this.furniture_array = furniture_array;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getFurniture_array_edit() {
            return furniture_array_edit;
        }

        public void setFurniture_array_edit(List<HouseFurnitureModel.DataBean.PrivateBean> furniture_array_edit) {
            this.furniture_array_edit = furniture_array_edit;
        }

        public String getHall_num() {
            return hall_num;
        }

        public void setHall_num(String hall_num) {
            this.hall_num = hall_num;
        }

        public String getHouse_right() {
            return house_right;
        }

        public void setHouse_right(String house_right) {
            this.house_right = house_right;
        }

        /**
         * The form parses this and shows houseTypeItems at the code minus one, so "1" shows 公寓.
         */
        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getHouse_type2() {
            return house_type2;
        }

        public void setHouse_type2(String house_type2) {
            this.house_type2 = house_type2;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * May be null; the form passes it through nullToEmpty before comparing it with "1".
         */
        public String getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(String is_agent) {
            this.is_agent = is_agent;
        }

        public String getIs_elevator() {
            return is_elevator;
        }

        public void setIs_elevator(String is_elevator) {
            this.is_elevator = is_elevator;
        }

        public String getIs_spell() {
            return is_spell;
        }

        public void setIs_spell(String is_spell) {
            this.is_spell = is_spell;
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

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * The form subtracts one to index its labels, so "3" shows 简装.
         */
        public String getMakeup() {
            return makeup;
        }

        public void setMakeup(String makeup) {
            this.makeup = makeup;
        }

        public String getMakeup2() {
            return makeup2;
        }

        public void setMakeup2(String makeup2) {
            this.makeup2 = makeup2;
        }

        public List<String> getMember_imgs() {
            return member_imgs;
        }

        public void setMember_imgs(List<String> member_imgs) {
            this.member_imgs = member_imgs;
        }

        public String getMetro() {
            return metro;
        }

        public void setMetro(String metro) {
            this.metro = metro;
        }

        public String getMetro_site() {
            return metro_site;
        }

        public void setMetro_site(String metro_site) {
            this.metro_site = metro_site;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOthers_fee() {
            return others_fee;
        }

        public void setOthers_fee(String others_fee) {
            this.others_fee = others_fee;
        }

        public String getParking_fee() {
            return parking_fee;
        }

        public void setParking_fee(String parking_fee) {
            this.parking_fee = parking_fee;
        }

        public List<ImageModel> getPic_detail() {
            return pic_detail;
        }

        public void setPic_detail(List<ImageModel> pic_detail) {
            this.pic_detail = pic_detail;
        }

        public String getPro_owner_confirm() {
            return pro_owner_confirm;
        }

        public void setPro_owner_confirm(String pro_owner_confirm) {
            this.pro_owner_confirm = pro_owner_confirm;
        }

        public List<String> getPro_owner_pic_top() {
            return pro_owner_pic_top;
        }

        public void setPro_owner_pic_top(List<String> pro_owner_pic_top) {
            this.pro_owner_pic_top = pro_owner_pic_top;
        }

        public String getProperty_fee() {
            return property_fee;
        }

        public void setProperty_fee(String property_fee) {
            this.property_fee = property_fee;
        }

        public String getProperty_right() {
            return property_right;
        }

        public void setProperty_right(String property_right) {
            this.property_right = property_right;
        }

        public String getProperty_right2() {
            return property_right2;
        }

        public void setProperty_right2(String property_right2) {
            this.property_right2 = property_right2;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        /**
         * May be null or empty; the form substitutes "0" in both cases.
         */
        public String getRent_in_time() {
            return rent_in_time;
        }

        public void setRent_in_time(String rent_in_time) {
            this.rent_in_time = rent_in_time;
        }

        /**
         * Parsed by the form; only a value of 2 selects the second pay label.
         */
        public String getRent_pay_type() {
            return rent_pay_type;
        }

        public void setRent_pay_type(String rent_pay_type) {
            this.rent_pay_type = rent_pay_type;
        }

        public String getRent_price_half_year() {
            return rent_price_half_year;
        }

        public void setRent_price_half_year(String rent_price_half_year) {
            this.rent_price_half_year = rent_price_half_year;
        }

        public String getRent_price_month() {
            return rent_price_month;
        }

        public void setRent_price_month(String rent_price_month) {
            this.rent_price_month = rent_price_month;
        }

        /**
         * Holds the monthly rent as the rental form uses it.
         */
        public String getRent_price_quarter() {
            return rent_price_quarter;
        }

        public void setRent_price_quarter(String rent_price_quarter) {
            this.rent_price_quarter = rent_price_quarter;
        }

        public String getRent_price_quarter2() {
            return rent_price_quarter2;
        }

        public void setRent_price_quarter2(String rent_price_quarter2) {
            this.rent_price_quarter2 = rent_price_quarter2;
        }

        public String getRent_price_year() {
            return rent_price_year;
        }

        public void setRent_price_year(String rent_price_year) {
            this.rent_price_year = rent_price_year;
        }

        public String getRent_room2() {
            return rent_room2;
        }

        public void setRent_room2(String rent_room2) {
            this.rent_room2 = rent_room2;
        }

        /**
         * May return null; the form passes the value through nullToEmpty before Gson parses it.
         */
        public String getRent_room_details() {
            return rent_room_details;
        }

        public void setRent_room_details(String rent_room_details) {
            this.rent_room_details = rent_room_details;
        }

        /**
         * Returns the stored list itself, so changes made through it reach this bean; null means
         * no mode is set, and the form then selects whole.
         */
        public List<String> getRent_whole() {
            return rent_whole;
        }

        public void setRent_whole(List<String> rent_whole) {
            this.rent_whole = rent_whole;
        }

        public String getRent_whole_Text() {
            return rent_whole_Text;
        }

        public void setRent_whole_Text(String rent_whole_Text) {
            this.rent_whole_Text = rent_whole_Text;
        }

        public String getRestart_time() {
            return restart_time;
        }

        public void setRestart_time(String restart_time) {
            this.restart_time = restart_time;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getRoom_furniture_array() {
            return room_furniture_array;
        }

        public void setRoom_furniture_array(List<HouseFurnitureModel.DataBean.PrivateBean> room_furniture_array) {
            this.room_furniture_array = room_furniture_array;
        }

        public List<HouseFurnitureModel.DataBean.PrivateBean> getRoom_furniture_array_edit() {
            return room_furniture_array_edit;
        }

        public void setRoom_furniture_array_edit(List<HouseFurnitureModel.DataBean.PrivateBean> room_furniture_array_edit) {
            this.room_furniture_array_edit = room_furniture_array_edit;
        }

        /**
         * The form shows this as digits followed by 室, so "5" reads 5室.
         */
        public String getRoom_num() {
            return room_num;
        }

        public void setRoom_num(String room_num) {
            this.room_num = room_num;
        }

        public List<String> getRoommate_tags() {
            return roommate_tags;
        }

        public void setRoommate_tags(List<String> roommate_tags) {
            this.roommate_tags = roommate_tags;
        }

        public List<RoomatesModel> getRoommates() {
            return roommates;
        }

        public void setRoommates(List<RoomatesModel> roommates) {
            this.roommates = roommates;
        }

        public String getSale_or_rent() {
            return sale_or_rent;
        }

        public void setSale_or_rent(String sale_or_rent) {
            this.sale_or_rent = sale_or_rent;
        }

        /**
         * A listing for sale has sale_or_rent "2"; a rental has "1".
         */
        public boolean isSell() {
            // Any other value, null included, returns false; equals is called on the literal, so a
            // null field does not throw.
            return "2".equals(sale_or_rent);
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getSale_price2() {
            return sale_price2;
        }

        public void setSale_price2(String sale_price2) {
            this.sale_price2 = sale_price2;
        }

        public String getSale_unit_price() {
            return sale_unit_price;
        }

        public void setSale_unit_price(String sale_unit_price) {
            this.sale_unit_price = sale_unit_price;
        }

        /**
         * A null list leaves both service boxes clear in the form.
         */
        public List<String> getService_id() {
            return service_id;
        }

        public void setService_id(List<String> service_id) {
            this.service_id = service_id;
        }

        public String getService_money() {
            return service_money;
        }

        public void setService_money(String service_money) {
            this.service_money = service_money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public List<String> getTags1() {
            return tags1;
        }

        public void setTags1(List<String> tags1) {
            this.tags1 = tags1;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        /**
         * Read by the form when editing; it replaces any third_house_id extra.
         */
        public String getThird_house_id() {
            return third_house_id;
        }

        public void setThird_house_id(String third_house_id) {
            this.third_house_id = third_house_id;
        }

        public String getThird_logo() {
            return third_logo;
        }

        public void setThird_logo(String third_logo) {
            this.third_logo = third_logo;
        }

        public String getThird_name() {
            return third_name;
        }

        public void setThird_name(String third_name) {
            this.third_name = third_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getToilet_num() {
            return toilet_num;
        }

        public void setToilet_num(String toilet_num) {
            this.toilet_num = toilet_num;
        }

        public String getTrack() {
            return track;
        }

        public void setTrack(String track) {
            this.track = track;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getWb_id() {
            return wb_id;
        }

        public void setWb_id(String wb_id) {
            this.wb_id = wb_id;
        }

        public List<String> getWb_picture_id() {
            return wb_picture_id;
        }

        public void setWb_picture_id(List<String> wb_picture_id) {
            this.wb_picture_id = wb_picture_id;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public void setWx_head_pic(String wx_head_pic) {
            this.wx_head_pic = wx_head_pic;
        }

        public List<String> getWx_picture_id() {
            return wx_picture_id;
        }

        public void setWx_picture_id(List<String> wx_picture_id) {
            this.wx_picture_id = wx_picture_id;
        }

        public String getWx_xiaochengxu_code() {
            return wx_xiaochengxu_code;
        }

        public void setWx_xiaochengxu_code(String wx_xiaochengxu_code) {
            this.wx_xiaochengxu_code = wx_xiaochengxu_code;
        }

        public void setCollect_nums(String collect_nums) {
            this.collect_nums = collect_nums;
        }
    }
}

/*
 * Holds the reply for one rent-seeking request: code and msg, and under data the poster, the
 * wanted home, its place, pictures, voice note and move-in date. Every field has a getter and
 * setter, and DataBean is Serializable, so the request part can be passed as a whole in an Intent
 * or Bundle. Coded choices are ints, while most other values, even coordinates and the budget, are
 * strings that the caller has to parse before doing arithmetic.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One rent-seeking request. type 1 whole, 2 shared, 3 either; sex 1 man, 2 woman.
 */
public class FindDetailBean {

    /**
     * The outcome of the request; the record itself is in data.
     */
    private int code;
    private String msg;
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
     * Only this inner bean is Serializable, so the data part, not the whole reply, is what can be
     * passed on.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * The poster's id as text; comparing it with a numeric user id needs a conversion on one
         * side.
         */
        private String uid;
        private String nickname;
        private String wx_head_pic;
        private String wx_xiaochengxu_code;
        private String title;
        private String content;
        /**
         * An int field stays 0 when never set, and 0 is none of the codes in the class comment;
         * the same holds for sex.
         */
        private int type;
        /**
         * The coding of this int is not given here; like the other int fields it reads 0 when
         * never set.
         */
        private int house_type;
        /**
         * A count stored as an int, while toilet next to it is a string.
         */
        private int rooms;
        /**
         * Text, so any arithmetic needs parsing first.
         */
        private String toilet;
        private int sex;
        /**
         * An int like sex; its meaning is not documented here.
         */
        private int sex_roommate;
        /**
         * Text, so compare numerically after parsing; as strings "900" sorts after "3000".
         */
        private String budget;
        /**
         * Place from broad to narrow, each level a separate string.
         */
        private String province;
        private String city;
        private String region;
        private String address;
        private String build_name;
        /**
         * Latitude and longitude are strings; Double.parseDouble is needed before use on a map,
         * and it throws NumberFormatException on an empty string.
         */
        private String latitude;
        private String longitude;
        private String stations;
        private String subway_show;
        private String subway_hide;
        /**
         * One string rather than a list; how it is split is up to the caller.
         */
        private String tags;
        /**
         * pics and pics_list both hold picture data, one as a string and one as a list; their
         * setters are independent, so changing one leaves the other as it was.
         */
        private String pics;
        private List<String> pics_list;
        /**
         * The voice note is three strings; voice_duration has to be parsed before any timing
         * arithmetic.
         */
        private String voice;
        private String voice_id;
        private String voice_duration;
        /**
         * in_time and the year, month and day fields are four separate strings; setting one does
         * not update the others.
         */
        private String in_time;
        private String year;
        private String month;
        private String day;
        /**
         * Creation time kept as text.
         */
        private String create_time;
        /**
         * An int here, while the news article model keeps is_like as a string, so a check compares
         * with 1 here and with "1" there.
         */
        private int is_like;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public void setWx_head_pic(String wx_head_pic) {
            this.wx_head_pic = wx_head_pic;
        }

        public String getWx_xiaochengxu_code() {
            return wx_xiaochengxu_code;
        }

        public void setWx_xiaochengxu_code(String wx_xiaochengxu_code) {
            this.wx_xiaochengxu_code = wx_xiaochengxu_code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getHouse_type() {
            return house_type;
        }

        public void setHouse_type(int house_type) {
            this.house_type = house_type;
        }

        public int getRooms() {
            return rooms;
        }

        public void setRooms(int rooms) {
            this.rooms = rooms;
        }

        public String getToilet() {
            return toilet;
        }

        public void setToilet(String toilet) {
            this.toilet = toilet;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getSex_roommate() {
            return sex_roommate;
        }

        public void setSex_roommate(int sex_roommate) {
            this.sex_roommate = sex_roommate;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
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

        public String getStations() {
            return stations;
        }

        public void setStations(String stations) {
            this.stations = stations;
        }

        public String getSubway_show() {
            return subway_show;
        }

        public void setSubway_show(String subway_show) {
            this.subway_show = subway_show;
        }

        public String getSubway_hide() {
            return subway_hide;
        }

        public void setSubway_hide(String subway_hide) {
            this.subway_hide = subway_hide;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public List<String> getPics_list() {
            return pics_list;
        }

        public void setPics_list(List<String> pics_list) {
            this.pics_list = pics_list;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getVoice_id() {
            return voice_id;
        }

        public void setVoice_id(String voice_id) {
            this.voice_id = voice_id;
        }

        public String getVoice_duration() {
            return voice_duration;
        }

        public void setVoice_duration(String voice_duration) {
            this.voice_duration = voice_duration;
        }

        public String getIn_time() {
            return in_time;
        }

        public void setIn_time(String in_time) {
            this.in_time = in_time;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }
    }
}

package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One rent-seeking request. type 1 whole, 2 shared, 3 either; sex 1 man, 2 woman.
 */
public class FindDetailBean {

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
        private String id;
        private String uid;
        private String nickname;
        private String wx_head_pic;
        private String wx_xiaochengxu_code;
        private String title;
        private String content;
        private int type;
        private int house_type;
        private int rooms;
        private String toilet;
        private int sex;
        private int sex_roommate;
        private String budget;
        private String province;
        private String city;
        private String region;
        private String address;
        private String build_name;
        private String latitude;
        private String longitude;
        private String stations;
        private String subway_show;
        private String subway_hide;
        private String tags;
        private String pics;
        private List<String> pics_list;
        private String voice;
        private String voice_id;
        private String voice_duration;
        private String in_time;
        private String year;
        private String month;
        private String day;
        private String create_time;
        private int is_like;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public String getWx_xiaochengxu_code() {
            return wx_xiaochengxu_code;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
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

        public int getSex() {
            return sex;
        }

        public int getSex_roommate() {
            return sex_roommate;
        }

        public String getBudget() {
            return budget;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getBuild_name() {
            return build_name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getStations() {
            return stations;
        }

        public String getSubway_show() {
            return subway_show;
        }

        public String getSubway_hide() {
            return subway_hide;
        }

        public String getTags() {
            return tags;
        }

        public String getPics() {
            return pics;
        }

        public List<String> getPics_list() {
            return pics_list;
        }

        public String getVoice() {
            return voice;
        }

        public String getVoice_id() {
            return voice_id;
        }

        public String getVoice_duration() {
            return voice_duration;
        }

        public String getIn_time() {
            return in_time;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_like() {
            return is_like;
        }
    }
}

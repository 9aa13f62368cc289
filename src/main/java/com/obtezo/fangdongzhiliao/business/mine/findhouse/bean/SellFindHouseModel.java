/*
 * Holds one response: an integer status code, a message, an execution-time string and a single
 * DataBean record with building, location, budget, sale-attribute, contact and media fields.
 * DataBean stores every value as it arrives, mostly as strings, with a few Object-typed fields
 * whose shape is left open. A handful of getters replace null with an empty string or a fixed
 * default, and the ...Text getters turn numeric code strings into Chinese display labels. Only
 * DataBean implements Serializable; the outer wrapper does not, so Java serialization can carry
 * the record but not the whole response.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with no logic of its own. Each getter returns its field unchanged, so an absent
 * data record reaches callers as null.
 */
public class SellFindHouseModel {

    /**
     * Primitive int, so an unset code reads as 0 rather than null.
     */
    private int code;
    /**
     * Null until setData is called; getData does no defaulting, so callers must check before
     * dereferencing.
     */
    private DataBean data;
    /**
     * Kept as raw text; nothing here parses or validates it.
     */
    private String exe_time;
    private String msg;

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

    public String getExe_time() {
        return exe_time;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    /**
     * Serializable, but the four Object-typed fields (stations, subway_hide, in_time, tags) can
     * only be written if their runtime values are themselves serializable; otherwise writing the
     * bean throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String flag;
        private String uid;
        private String build_name;
        private String address;
        private String circle;
        private String bus;
        /**
         * Declared as Object, so any runtime shape can be stored; callers must check the type
         * before casting.
         */
        private Object stations;
        private Object subway_hide;
        private String subway_show;
        private String house_type;
        private String type;
        private String voice_duration;
        private String voice_id;
        private String voice;
        private String toilet;
        private String rooms;
        /**
         * year, month and day are three independent strings; nothing combines or validates them as
         * a date.
         */
        private String year;
        private String month;
        private String day;
        private String budget;
        /**
         * Nothing here enforces any ordering between budget_saleL and budget_saleH, or between
         * area_saleL and area_saleH.
         */
        private String budget_saleL;
        private String budget_saleH;
        private String area_saleL;
        private String area_saleH;
        private String type_sale;
        private String makeup_sale;
        private String room_sale;
        private String hall_sale;
        private String toilet_sale;
        private String direction_sale;
        private String fangchan_sale;
        private String property_sale;
        private String level_sale;
        private String school_sale;
        private String car_sale;
        private String elevator_sale;
        private String other_sale;
        private String wx_url_sale;
        private String wx_id_sale;
        private String wb_url_sale;
        private String wb_nickname_sale;
        private Object in_time;
        private String sex;
        private String sex_roommate;
        private String title;
        private String content;
        private Object tags;
        /**
         * pics and pics_list are set independently; neither is derived from the other inside this
         * class.
         */
        private String pics;
        private String fail_reason;
        private String is_check;
        private String province;
        private String city;
        private String region;
        private String address2;
        /**
         * Coordinates are stored as text, so callers must parse them, and a setter accepts any
         * string, including non-numeric input.
         */
        private String latitude2;
        private String longitude2;
        private String latitude;
        private String is_up;
        private String longitude;
        private String status;
        private String create_time;
        private String update_time;
        private String nickname;
        private String wx_head_pic;
        private String is_like;
        private String qrcode;
        private String wx_xiaochengxu_code;
        /**
         * Holds whatever list reference setPics_list received; the getter hands back that same
         * instance, so changes to it show up in the bean.
         */
        private List<String> pics_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Unlike getAddress and getBus, this getter maps null to an empty string, so callers can
         * concatenate or display it without a null check.
         */
        public String getCircle() {
            return circle != null ? circle : "";
        }

        public void setCircle(String circle) {
            this.circle = circle;
        }

        public String getBus() {
            return bus;
        }

        public void setBus(String bus) {
            this.bus = bus;
        }

        public Object getStations() {
            return stations;
        }

        public void setStations(Object stations) {
            this.stations = stations;
        }

        public Object getSubway_hide() {
            return subway_hide;
        }

        public void setSubway_hide(Object subway_hide) {
            this.subway_hide = subway_hide;
        }

        public String getSubway_show() {
            return subway_show;
        }

        public void setSubway_show(String subway_show) {
            this.subway_show = subway_show;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The three voice getters all default null to an empty string. An empty result therefore
         * means either an absent value or an empty value, and the two cannot be told apart.
         */
        public String getVoice_duration() {
            return voice_duration != null ? voice_duration : "";
        }

        public void setVoice_duration(String voice_duration) {
            this.voice_duration = voice_duration;
        }

        public String getVoice_id() {
            return voice_id != null ? voice_id : "";
        }

        public void setVoice_id(String voice_id) {
            this.voice_id = voice_id;
        }

        public String getVoice() {
            return voice != null ? voice : "";
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getToilet() {
            return toilet;
        }

        public void setToilet(String toilet) {
            this.toilet = toilet;
        }

        public String getRooms() {
            return rooms;
        }

        public void setRooms(String rooms) {
            this.rooms = rooms;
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

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getBudget_saleL() {
            return budget_saleL;
        }

        public void setBudget_saleL(String budget_saleL) {
            this.budget_saleL = budget_saleL;
        }

        public String getBudget_saleH() {
            return budget_saleH;
        }

        public void setBudget_saleH(String budget_saleH) {
            this.budget_saleH = budget_saleH;
        }

        public String getArea_saleL() {
            return area_saleL;
        }

        public void setArea_saleL(String area_saleL) {
            this.area_saleL = area_saleL;
        }

        public String getArea_saleH() {
            return area_saleH;
        }

        public void setArea_saleH(String area_saleH) {
            this.area_saleH = area_saleH;
        }

        public String getType_sale() {
            return type_sale;
        }

        public void setType_sale(String type_sale) {
            this.type_sale = type_sale;
        }

        public String getMakeup_sale() {
            return makeup_sale;
        }

        /**
         * Matching uses exact equals, so codes "1" to "4" each give their label ("1" gives 精装, "4"
         * gives 毛胚). Any other non-null string, including "" or " 1", falls through to 其它, and
         * only null yields an empty string.
         */
        public String getMakeup_saleText() {
            return makeup_sale != null ? (makeup_sale.equals("1") ? "精装" : (makeup_sale.equals("2") ? "中装" : (makeup_sale.equals("3") ? "简装" : (makeup_sale.equals("4") ? "毛胚" : "其它")))) : "";
        }

        public void setMakeup_sale(String makeup_sale) {
            this.makeup_sale = makeup_sale;
        }

        public String getRoom_sale() {
            return room_sale;
        }

        public void setRoom_sale(String room_sale) {
            this.room_sale = room_sale;
        }

        public String getHall_sale() {
            return hall_sale;
        }

        public void setHall_sale(String hall_sale) {
            this.hall_sale = hall_sale;
        }

        public String getToilet_sale() {
            return toilet_sale;
        }

        public void setToilet_sale(String toilet_sale) {
            this.toilet_sale = toilet_sale;
        }

        public String getDirection_sale() {
            return direction_sale;
        }

        /**
         * Unlike the makeup mapping, an unknown code here yields an empty string rather than a
         * fallback label. For example "3" gives 向南, while "5", "" and null all give "".
         */
        public String getDirection_saleText() {
            return direction_sale != null ? (direction_sale.equals("1") ? "向东" : (direction_sale.equals("2") ? "向西" : (direction_sale.equals("3") ? "向南" : (direction_sale.equals("4") ? "向北" : "")))) : "";
        }

        public void setDirection_sale(String direction_sale) {
            this.direction_sale = direction_sale;
        }

        public String getFangchan_sale() {
            return fangchan_sale;
        }

        /**
         * Null gives an empty string, "1" and "2" give their two labels, and every other non-null
         * value gives 其它.
         */
        public String getFangchan_saleText() {
            return fangchan_sale != null ? (fangchan_sale != null ? (fangchan_sale.equals("1") ? "产权房" : (fangchan_sale.equals("2") ? "使用权房" : "其它")) : "") : "";
        }

        public void setFangchan_sale(String fangchan_sale) {
            this.fangchan_sale = fangchan_sale;
        }

        public String getProperty_sale() {
            return property_sale;
        }

        /**
         * Codes "1", "2" and "3" map to the three labels (for example "2" gives 50年商业); other
         * non-null text gives 其它, and null gives an empty string.
         */
        public String getProperty_saleText() {
            return property_sale != null ? (property_sale.equals("1") ? "70年住宅" : (property_sale.equals("2") ? "50年商业" : (property_sale.equals("3") ? "40年商业" : "其它"))) : "";
        }

        public void setProperty_sale(String property_sale) {
            this.property_sale = property_sale;
        }

        public String getLevel_sale() {
            return level_sale;
        }

        /**
         * Works the same way as the property mapping: "1" to "3" give 低层, 中层 and 高层, any other
         * non-null value gives 其它, and null gives an empty string.
         */
        public String getLevel_saleText() {
            return level_sale != null ? (level_sale.equals("1") ? "低层" : (level_sale.equals("2") ? "中层" : (level_sale.equals("3") ? "高层" : "其它"))) : "";
        }

        public void setLevel_sale(String level_sale) {
            this.level_sale = level_sale;
        }

        public String getSchool_sale() {
            return school_sale;
        }

        public void setSchool_sale(String school_sale) {
            this.school_sale = school_sale;
        }

        public String getCar_sale() {
            return car_sale;
        }

        public void setCar_sale(String car_sale) {
            this.car_sale = car_sale;
        }

        public String getElevator_sale() {
            return elevator_sale;
        }

        public void setElevator_sale(String elevator_sale) {
            this.elevator_sale = elevator_sale;
        }

        public String getOther_sale() {
            return other_sale;
        }

        // Comma-joined labels for every code digit contained in other_sale
        public String getOther_saleText() {
            // Labels are appended in a fixed order, digit 1 through 5, whatever order the digits
            // appear in other_sale. For example "31" yields "满五唯一,满二唯一", with the label for 1
            // placed first.
            String others = "";
            // Null or empty input returns an empty string straight away, skipping every contains
            // check.
            if (other_sale != null && !other_sale.isEmpty()) {
                // contains works on substrings, so the digit can appear anywhere. "10" matches 1,
                // and "11" still adds the label only once, because each digit is tested once.
                if (other_sale.contains("1")) {
                    others = "满五唯一";
                }

                if (other_sale.contains("2")) {
                    // The isEmpty test decides whether a comma is needed. A label is added bare
                    // when it is the first match, and with a leading comma otherwise, so the
                    // result never starts with a comma.
                    if (others.isEmpty()) {
                        others = "满五不唯一";
                    } else {
                        others = others + ",满五不唯一";
                    }
                }

                // Each digit is checked independently of the earlier ones, so any mix of codes 1
                // to 5 produces the matching subset of labels.
                if (other_sale.contains("3")) {
                    if (others.isEmpty()) {
                        others = "满二唯一";
                    } else {
                        others = others + ",满二唯一";
                    }
                }

                if (other_sale.contains("4")) {
                    if (others.isEmpty()) {
                        others = "满二不唯一";
                    } else {
                        others = others + ",满二不唯一";
                    }
                }

                // Code 5 is the last one checked. With input "25" the result is "满五不唯一,学区房".
                if (other_sale.contains("5")) {
                    if (others.isEmpty()) {
                        others = "学区房";
                    } else {
                        others = others + ",学区房";
                    }
                }

                // If the text holds none of the digits 1 to 5 (for example "9"), others is never
                // assigned and the method returns an empty string.
                return others;
            } else {
                return "";
            }
        }

        public void setOther_sale(String other_sale) {
            this.other_sale = other_sale;
        }

        /**
         * Defaults null to an empty string, so callers never see null from it. getWx_id_sale below
         * returns its value raw.
         */
        public String getWx_url_sale() {
            return wx_url_sale != null ? wx_url_sale : "";
        }

        public void setWx_url_sale(String wx_url_sale) {
            this.wx_url_sale = wx_url_sale;
        }

        public String getWx_id_sale() {
            return wx_id_sale;
        }

        public void setWx_id_sale(String wx_id_sale) {
            this.wx_id_sale = wx_id_sale;
        }

        /**
         * Same null-to-empty defaulting as getWx_url_sale. getWb_nickname_sale does not default.
         */
        public String getWb_url_sale() {
            return wb_url_sale != null ? wb_url_sale : "";
        }

        public void setWb_url_sale(String wb_url_sale) {
            this.wb_url_sale = wb_url_sale;
        }

        public String getWb_nickname_sale() {
            return wb_nickname_sale;
        }

        public void setWb_nickname_sale(String wb_nickname_sale) {
            this.wb_nickname_sale = wb_nickname_sale;
        }

        /**
         * Kept as Object, so the value's type depends on whatever was set; no conversion happens
         * here.
         */
        public Object getIn_time() {
            return in_time;
        }

        public void setIn_time(Object in_time) {
            this.in_time = in_time;
        }

        /**
         * A null sex reads as "1". A missing value and an explicit "1" therefore look the same to
         * callers.
         */
        public String getSex() {
            return sex != null ? sex : "1";
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex_roommate() {
            return sex_roommate;
        }

        public void setSex_roommate(String sex_roommate) {
            this.sex_roommate = sex_roommate;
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

        /**
         * tags is left as Object; callers must inspect its runtime type before use.
         */
        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        /**
         * is_check, is_up and is_like hold raw strings; no getter here turns them into booleans.
         */
        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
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

        public String getAddress2() {
            return address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public String getLatitude2() {
            return latitude2;
        }

        public void setLatitude2(String latitude2) {
            this.latitude2 = latitude2;
        }

        public String getLongitude2() {
            return longitude2;
        }

        public void setLongitude2(String longitude2) {
            this.longitude2 = longitude2;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getIs_up() {
            return is_up;
        }

        public void setIs_up(String is_up) {
            this.is_up = is_up;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * status is stored as raw text, with no mapping or check against known values.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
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

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getWx_xiaochengxu_code() {
            return wx_xiaochengxu_code;
        }

        public void setWx_xiaochengxu_code(String wx_xiaochengxu_code) {
            this.wx_xiaochengxu_code = wx_xiaochengxu_code;
        }

        public List<String> getPics_list() {
            return pics_list;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list appear here too.
         */
        public void setPics_list(List<String> pics_list) {
            this.pics_list = pics_list;
        }
    }
}

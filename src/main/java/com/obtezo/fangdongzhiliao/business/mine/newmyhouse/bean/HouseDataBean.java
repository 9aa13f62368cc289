/*
 * Holds a nested, mutable tree of plain values. A top-level object carries an int code, a message,
 * an exe_time string and one DataBean. That DataBean holds a nums string and a list of ListBean
 * records, and each record may point to one MeminfoBean and one BuildBean. No method computes
 * anything: every getter returns the stored field reference as is, and every setter overwrites it
 * without validation or copying. Data therefore enters only through setters (or reflection, since
 * all fields are private) and leaves only through getters, and nothing is synchronized, so a tree
 * shared across threads needs outside locking.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean;

import java.util.List;

/**
 * Root of the tree; callers walk it as getData().getList().get(i), and each step can return null
 * when the matching setter was never called.
 */
public class HouseDataBean {

    /**
     * Primitive int, so it reads 0 when never set; a caller cannot tell an unset code from an
     * explicit 0 by reading this field alone.
     */
    private int code;
    /**
     * Null until setMsg runs; getMsg hands that null back unchanged, so any code that shows it
     * needs its own fallback text.
     */
    private String msg;
    /**
     * Sole link to the nested payload; when it is null, a chained call such as getData().getList()
     * throws NullPointerException, so check it first.
     */
    private DataBean data;
    /**
     * Kept as a String rather than a number or date type, so any comparison or arithmetic on it
     * requires the caller to parse it first.
     */
    private String exe_time;

    /**
     * Returns the stored int directly, which is 0 on a fresh instance.
     */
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

    /**
     * Stores the reference given, not a copy, so later changes made to that DataBean through
     * another reference show up here too; passing null detaches the payload.
     */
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
     * Static nested type, so it can be created as new HouseDataBean.DataBean() with no enclosing
     * instance, and it holds no reference back to the HouseDataBean that contains it.
     */
    public static class DataBean {

        /**
         * A String with no code here tying it to list, so the two are never kept in step
         * automatically; a caller needing a number must parse it and handle null or non-numeric
         * text.
         */
        private String nums;
        /**
         * Null until set; an empty list and a null list are different states, so loops over
         * getList() should check for null before iterating.
         */
        private List<ListBean> list;

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        /**
         * Returns the live list itself, so adding or removing elements through the result changes
         * the list held here.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so the caller and this bean share one list from then
         * on.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the payload list: a flat holder of many String fields plus a few Object,
         * List, long and nested-bean fields, each with its own getter and setter pair and no logic
         * between them.
         */
        public static class ListBean {

            /**
             * Held as a String, so equality checks must use equals rather than ==, and any numeric
             * ordering needs parsing first.
             */
            private String id;
            private String property_right;
            private String fangchan_right;
            private String type;
            private String makeup;
            private String area;
            /**
             * Declared as Object, so the stored value keeps whatever runtime type was assigned;
             * callers need an instanceof check before casting, and a wrong cast throws
             * ClassCastException.
             */
            private Object house_type;
            private String desc;
            private String is_confirm;
            private String id_confirm;
            /**
             * Also typed Object and possibly null; the same check-before-cast rule as house_type
             * applies here and to id_confirm_back below.
             */
            private Object id_card_top;
            private Object id_confirm_back;
            private String pro_owner_pic_top;
            /**
             * Typed Object while pro_owner_pic_top above is a String, so the two cannot be handled
             * by the same String code without a type check.
             */
            private Object pro_owner_pic_back;
            private String pro_owner_confirm;
            private String is_report;
            private String focus_num_real;
            private String focus_num_set;
            private String scan_num_real;
            private String scan_num_set;
            private String unit_price;
            private String born_year;
            private String direction;
            private String build_level;
            private String build_level_total;
            private String is_elevator;
            private String characteristic;
            private String transit;
            private String school_nearby;
            private String shortcoming;
            /**
             * Unlike build_name, this field is typed Object, so reading it as text needs a type
             * check or String.valueOf, and String.valueOf turns a null here into the literal text
             * null.
             */
            private Object community_name;
            private String uid;
            private String address;
            private String check;
            private String check_fail_reason;
            private String check_fail_time;
            /**
             * Typed Object; like tag_list and the picture fields below, its content type is not
             * fixed by this class, so readers must inspect it before use.
             */
            private Object furniture;
            private String create_time;
            private String update_time;
            private String status;
            private String build_id;
            private String sale_or_rent;
            /**
             * Typed Object while tag_ids is a String; they are separate fields, and setting one
             * leaves the other unchanged.
             */
            private Object tag_list;
            private String room_num;
            private String hall_num;
            private String toilet_num;
            private String province_id;
            private String province_name;
            private String city_id;
            private String city_name;
            private String country_name;
            private String country_id;
            private String build_name;
            /**
             * pic_top and pic_detail are both Object and independent of house_picture_id and its
             * array form; none of these is derived from another here.
             */
            private Object pic_top;
            private Object pic_detail;
            private String price_total;
            private String title;
            private String rent_whole;
            private String tag_ids;
            private String house_picture_id;
            /**
             * Typed Object while desc is a String; the two are stored separately and neither
             * setter touches the other.
             */
            private Object house_desc;
            private String service_id;
            private String service_money;
            private String zu_price;
            private String reason_id;
            private String reason;
            private String build_picture_id;
            private String pay_type;
            private String import_mobile;
            private String import_id;
            private String is_mai;
            private String is_zu;
            private String attention_num;
            private String xinzhi_ids;
            private String yanxuan;
            private String sysn_status;
            private String sysn_time;
            private String last_price;
            private String is_publish;
            /**
             * Typed Object, unlike create_time and update_time, which are Strings, so code that
             * handles all three times alike must check this one's type first.
             */
            private Object publish_time;
            private String longitude;
            private String latitude;
            /**
             * Nested bean for one record; it is null when never set, so getMeminfo().getUsername()
             * must be guarded.
             */
            private MeminfoBean meminfo;
            /**
             * Separate from build_id and build_name on this record; BuildBean has its own id and
             * build_name, and nothing here keeps the two copies equal.
             */
            private BuildBean build;
            private String status_name;
            private String trace_num;
            private String comments_nums;
            private String like_nums;
            private String create_time_format;
            private String check_text;
            /**
             * Wildcard element type, so elements can only be read as Object and nothing but null
             * can be added through this reference, while the setter accepts a list of any element
             * type.
             */
            private List<?> house_picture_id_arr;
            /**
             * This and the next two lists are separate String lists; each setter replaces only its
             * own list, so they can differ in length or content.
             */
            private List<String> build_picture_id_arr;
            private List<String> list_build_picture_id_arr;
            private List<String> list_big_build_picture_id_arr;
            /**
             * Primitive long, the only primitive in this record, so an unset value reads 0 rather
             * than null, and absence cannot be told apart from an explicit 0.
             */
            private long restart_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProperty_right() {
                return property_right;
            }

            public void setProperty_right(String property_right) {
                this.property_right = property_right;
            }

            public String getFangchan_right() {
                return fangchan_right;
            }

            public void setFangchan_right(String fangchan_right) {
                this.fangchan_right = fangchan_right;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMakeup() {
                return makeup;
            }

            public void setMakeup(String makeup) {
                this.makeup = makeup;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            /**
             * Returns the Object as stored, with no conversion to text or number.
             */
            public Object getHouse_type() {
                return house_type;
            }

            public void setHouse_type(Object house_type) {
                this.house_type = house_type;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * is_confirm and id_confirm are unrelated Strings here; no method reads one to produce
             * the other.
             */
            public String getIs_confirm() {
                return is_confirm;
            }

            public void setIs_confirm(String is_confirm) {
                this.is_confirm = is_confirm;
            }

            public String getId_confirm() {
                return id_confirm;
            }

            public void setId_confirm(String id_confirm) {
                this.id_confirm = id_confirm;
            }

            public Object getId_card_top() {
                return id_card_top;
            }

            public void setId_card_top(Object id_card_top) {
                this.id_card_top = id_card_top;
            }

            public Object getId_confirm_back() {
                return id_confirm_back;
            }

            public void setId_confirm_back(Object id_confirm_back) {
                this.id_confirm_back = id_confirm_back;
            }

            public String getPro_owner_pic_top() {
                return pro_owner_pic_top;
            }

            public void setPro_owner_pic_top(String pro_owner_pic_top) {
                this.pro_owner_pic_top = pro_owner_pic_top;
            }

            public Object getPro_owner_pic_back() {
                return pro_owner_pic_back;
            }

            public void setPro_owner_pic_back(Object pro_owner_pic_back) {
                this.pro_owner_pic_back = pro_owner_pic_back;
            }

            public String getPro_owner_confirm() {
                return pro_owner_confirm;
            }

            public void setPro_owner_confirm(String pro_owner_confirm) {
                this.pro_owner_confirm = pro_owner_confirm;
            }

            public String getIs_report() {
                return is_report;
            }

            public void setIs_report(String is_report) {
                this.is_report = is_report;
            }

            /**
             * Independent of focus_num_set; the class neither adds the two nor picks between them,
             * so the caller decides which one to read.
             */
            public String getFocus_num_real() {
                return focus_num_real;
            }

            public void setFocus_num_real(String focus_num_real) {
                this.focus_num_real = focus_num_real;
            }

            public String getFocus_num_set() {
                return focus_num_set;
            }

            public void setFocus_num_set(String focus_num_set) {
                this.focus_num_set = focus_num_set;
            }

            /**
             * Same pairing as the focus fields: scan_num_real and scan_num_set are stored apart,
             * and no code here combines them.
             */
            public String getScan_num_real() {
                return scan_num_real;
            }

            public void setScan_num_real(String scan_num_real) {
                this.scan_num_real = scan_num_real;
            }

            public String getScan_num_set() {
                return scan_num_set;
            }

            public void setScan_num_set(String scan_num_set) {
                this.scan_num_set = scan_num_set;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            public String getBorn_year() {
                return born_year;
            }

            public void setBorn_year(String born_year) {
                this.born_year = born_year;
            }

            public String getDirection() {
                return direction;
            }

            public void setDirection(String direction) {
                this.direction = direction;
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

            public String getIs_elevator() {
                return is_elevator;
            }

            public void setIs_elevator(String is_elevator) {
                this.is_elevator = is_elevator;
            }

            public String getCharacteristic() {
                return characteristic;
            }

            public void setCharacteristic(String characteristic) {
                this.characteristic = characteristic;
            }

            public String getTransit() {
                return transit;
            }

            public void setTransit(String transit) {
                this.transit = transit;
            }

            public String getSchool_nearby() {
                return school_nearby;
            }

            public void setSchool_nearby(String school_nearby) {
                this.school_nearby = school_nearby;
            }

            public String getShortcoming() {
                return shortcoming;
            }

            public void setShortcoming(String shortcoming) {
                this.shortcoming = shortcoming;
            }

            public Object getCommunity_name() {
                return community_name;
            }

            public void setCommunity_name(Object community_name) {
                this.community_name = community_name;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * check_text and check_fail_reason are separate fields; setting check updates neither
             * of them.
             */
            public String getCheck() {
                return check;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getCheck_fail_reason() {
                return check_fail_reason;
            }

            public void setCheck_fail_reason(String check_fail_reason) {
                this.check_fail_reason = check_fail_reason;
            }

            public String getCheck_fail_time() {
                return check_fail_time;
            }

            public void setCheck_fail_time(String check_fail_time) {
                this.check_fail_time = check_fail_time;
            }

            public Object getFurniture() {
                return furniture;
            }

            public void setFurniture(Object furniture) {
                this.furniture = furniture;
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

            /**
             * Returned as stored; status_name is a separate field and is not derived from this
             * value here.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBuild_id() {
                return build_id;
            }

            public void setBuild_id(String build_id) {
                this.build_id = build_id;
            }

            /**
             * sale_or_rent, is_mai and is_zu are independent Strings, and nothing here keeps them
             * consistent with one another.
             */
            public String getSale_or_rent() {
                return sale_or_rent;
            }

            public void setSale_or_rent(String sale_or_rent) {
                this.sale_or_rent = sale_or_rent;
            }

            public Object getTag_list() {
                return tag_list;
            }

            public void setTag_list(Object tag_list) {
                this.tag_list = tag_list;
            }

            /**
             * Returns a String; to total room_num, hall_num and toilet_num, each must be parsed,
             * e.g. Integer.parseInt("3") gives 3, while Integer.parseInt(null) throws
             * NumberFormatException.
             */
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

            public String getToilet_num() {
                return toilet_num;
            }

            public void setToilet_num(String toilet_num) {
                this.toilet_num = toilet_num;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            /**
             * province_name is stored apart from province_id, and the same holds for the city and
             * country pairs below; no lookup joins an id to its name.
             */
            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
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

            public String getCountry_id() {
                return country_id;
            }

            public void setCountry_id(String country_id) {
                this.country_id = country_id;
            }

            public String getBuild_name() {
                return build_name;
            }

            public void setBuild_name(String build_name) {
                this.build_name = build_name;
            }

            public Object getPic_top() {
                return pic_top;
            }

            public void setPic_top(Object pic_top) {
                this.pic_top = pic_top;
            }

            public Object getPic_detail() {
                return pic_detail;
            }

            public void setPic_detail(Object pic_detail) {
                this.pic_detail = pic_detail;
            }

            /**
             * A String value; arithmetic needs Double.parseDouble, and passing it an empty string
             * throws NumberFormatException.
             */
            public String getPrice_total() {
                return price_total;
            }

            public void setPrice_total(String price_total) {
                this.price_total = price_total;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRent_whole() {
                return rent_whole;
            }

            public void setRent_whole(String rent_whole) {
                this.rent_whole = rent_whole;
            }

            public String getTag_ids() {
                return tag_ids;
            }

            public void setTag_ids(String tag_ids) {
                this.tag_ids = tag_ids;
            }

            public String getHouse_picture_id() {
                return house_picture_id;
            }

            public void setHouse_picture_id(String house_picture_id) {
                this.house_picture_id = house_picture_id;
            }

            public Object getHouse_desc() {
                return house_desc;
            }

            public void setHouse_desc(Object house_desc) {
                this.house_desc = house_desc;
            }

            public String getService_id() {
                return service_id;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public String getService_money() {
                return service_money;
            }

            public void setService_money(String service_money) {
                this.service_money = service_money;
            }

            public String getZu_price() {
                return zu_price;
            }

            public void setZu_price(String zu_price) {
                this.zu_price = zu_price;
            }

            public String getReason_id() {
                return reason_id;
            }

            public void setReason_id(String reason_id) {
                this.reason_id = reason_id;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getBuild_picture_id() {
                return build_picture_id;
            }

            public void setBuild_picture_id(String build_picture_id) {
                this.build_picture_id = build_picture_id;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getImport_mobile() {
                return import_mobile;
            }

            public void setImport_mobile(String import_mobile) {
                this.import_mobile = import_mobile;
            }

            public String getImport_id() {
                return import_id;
            }

            public void setImport_id(String import_id) {
                this.import_id = import_id;
            }

            public String getIs_mai() {
                return is_mai;
            }

            public void setIs_mai(String is_mai) {
                this.is_mai = is_mai;
            }

            public String getIs_zu() {
                return is_zu;
            }

            public void setIs_zu(String is_zu) {
                this.is_zu = is_zu;
            }

            public String getAttention_num() {
                return attention_num;
            }

            public void setAttention_num(String attention_num) {
                this.attention_num = attention_num;
            }

            public String getXinzhi_ids() {
                return xinzhi_ids;
            }

            public void setXinzhi_ids(String xinzhi_ids) {
                this.xinzhi_ids = xinzhi_ids;
            }

            public String getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(String yanxuan) {
                this.yanxuan = yanxuan;
            }

            /**
             * sysn_status and sysn_time are set separately, so one can change while the other
             * keeps an older value.
             */
            public String getSysn_status() {
                return sysn_status;
            }

            public void setSysn_status(String sysn_status) {
                this.sysn_status = sysn_status;
            }

            public String getSysn_time() {
                return sysn_time;
            }

            public void setSysn_time(String sysn_time) {
                this.sysn_time = sysn_time;
            }

            public String getLast_price() {
                return last_price;
            }

            public void setLast_price(String last_price) {
                this.last_price = last_price;
            }

            public String getIs_publish() {
                return is_publish;
            }

            public void setIs_publish(String is_publish) {
                this.is_publish = is_publish;
            }

            public Object getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(Object publish_time) {
                this.publish_time = publish_time;
            }

            /**
             * Kept as text; Double.parseDouble("1.5") yields 1.5 for numeric use, while a null
             * here makes parseDouble throw NullPointerException, and the same holds for latitude.
             */
            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public MeminfoBean getMeminfo() {
                return meminfo;
            }

            public void setMeminfo(MeminfoBean meminfo) {
                this.meminfo = meminfo;
            }

            public BuildBean getBuild() {
                return build;
            }

            public void setBuild(BuildBean build) {
                this.build = build;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getTrace_num() {
                return trace_num;
            }

            public void setTrace_num(String trace_num) {
                this.trace_num = trace_num;
            }

            public String getComments_nums() {
                return comments_nums;
            }

            public void setComments_nums(String comments_nums) {
                this.comments_nums = comments_nums;
            }

            public String getLike_nums() {
                return like_nums;
            }

            public void setLike_nums(String like_nums) {
                this.like_nums = like_nums;
            }

            /**
             * Independent of create_time; changing one through its setter leaves the other as it
             * was, so they can drift apart.
             */
            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public String getCheck_text() {
                return check_text;
            }

            public void setCheck_text(String check_text) {
                this.check_text = check_text;
            }

            /**
             * Returns List<?>, so callers read elements as Object and must cast each one.
             */
            public List<?> getHouse_picture_id_arr() {
                return house_picture_id_arr;
            }

            /**
             * Accepts a list of any element type and keeps that reference, so later edits by the
             * caller are visible here.
             */
            public void setHouse_picture_id_arr(List<?> house_picture_id_arr) {
                this.house_picture_id_arr = house_picture_id_arr;
            }

            public List<String> getBuild_picture_id_arr() {
                return build_picture_id_arr;
            }

            public void setBuild_picture_id_arr(List<String> build_picture_id_arr) {
                this.build_picture_id_arr = build_picture_id_arr;
            }

            public List<String> getList_build_picture_id_arr() {
                return list_build_picture_id_arr;
            }

            public void setList_build_picture_id_arr(List<String> list_build_picture_id_arr) {
                this.list_build_picture_id_arr = list_build_picture_id_arr;
            }

            public List<String> getList_big_build_picture_id_arr() {
                return list_big_build_picture_id_arr;
            }

            public void setList_big_build_picture_id_arr(List<String> list_big_build_picture_id_arr) {
                this.list_big_build_picture_id_arr = list_big_build_picture_id_arr;
            }

            /**
             * Returns 0 when setRestart_time was never called.
             */
            public long getRestart_time() {
                return restart_time;
            }

            /**
             * Stores the long as given; negative values are accepted, since nothing checks the
             * range.
             */
            public void setRestart_time(long restart_time) {
                this.restart_time = restart_time;
            }

            /**
             * Static nested holder of three Strings, reached from a record through getMeminfo; it
             * keeps no link back to that record.
             */
            public static class MeminfoBean {

                /**
                 * Null until set; a caller showing a name must supply its own default.
                 */
                private String username;
                private String wx_picture_id_text;
                private String wx_head_pic;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getWx_picture_id_text() {
                    return wx_picture_id_text;
                }

                public void setWx_picture_id_text(String wx_picture_id_text) {
                    this.wx_picture_id_text = wx_picture_id_text;
                }

                /**
                 * Returns the String as stored; nothing here checks that it is non-empty before a
                 * caller uses it.
                 */
                public String getWx_head_pic() {
                    return wx_head_pic;
                }

                public void setWx_head_pic(String wx_head_pic) {
                    this.wx_head_pic = wx_head_pic;
                }
            }

            /**
             * Static nested holder reached through ListBean.getBuild; its id and build_name are
             * independent of the enclosing record's build_id and build_name.
             */
            public static class BuildBean {

                /**
                 * Held as a String, so comparing it with ListBean.build_id needs equals, not ==.
                 */
                private String id;
                private String build_name;
                private String room_number_text;
                private String picture_id;
                private String picture_id_text;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getBuild_name() {
                    return build_name;
                }

                public void setBuild_name(String build_name) {
                    this.build_name = build_name;
                }

                /**
                 * Returns the String as stored, with no formatting applied.
                 */
                public String getRoom_number_text() {
                    return room_number_text;
                }

                public void setRoom_number_text(String room_number_text) {
                    this.room_number_text = room_number_text;
                }

                public String getPicture_id_text() {
                    return picture_id_text;
                }

                public void setPicture_id_text(String picture_id_text) {
                    this.picture_id_text = picture_id_text;
                }
            }
        }
    }
}

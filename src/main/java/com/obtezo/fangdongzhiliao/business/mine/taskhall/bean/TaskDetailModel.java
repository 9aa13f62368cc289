/*
 * Holds a nested set of mutable records: an outer envelope with code, msg and exe_time text wraps
 * one DataBean, whose build field points at a record type from NewTaskAllModel in the same
 * package. BuildBeanX is nested in DataBean and is a much wider record, with MeminfoBean and
 * BuildBean nested inside it; its own build field uses that local BuildBean. Values go in through
 * setters or direct field writes and come out through getters that return the stored references.
 * The only computed values are getPrice_total2 and getZu_price2, which turn numeric text into
 * whole-number strings. There is no shared state and no required call order, and every field
 * starts null except area, which starts at 0.0.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.bean;

import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope around one DataBean. It has only the implicit no-argument constructor, so a new
 * instance has every field null. Nothing here checks that code signals success before data is
 * read, so callers must test getData() for null before chaining into it.
 */
public class TaskDetailModel {

    /**
     * code and msg are plain text, so a status check has to use String.equals and must cope with
     * null when the value is absent; this class does no numeric conversion.
     */
    private String code;
    private String msg;
    /**
     * The single payload record, which stays null until setData is called. getData hands out this
     * same instance, so edits made through the returned object change what this envelope holds.
     */
    private DataBean data;
    /**
     * Kept as unparsed text; nothing in this class reads or converts it.
     */
    private String exe_time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
     * Stores the given reference, replacing any earlier record; passing null clears the payload,
     * and later getData calls then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The underscore-style accessor names give JavaBean properties named exactly like the fields;
     * for example, getExe_time maps to the property exe_time. Renaming a field or an accessor
     * therefore changes the property name that any name-based binding will look for.
     */
    public String getExe_time() {
        return exe_time;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    /**
     * Serializable record for one task. It declares no serialVersionUID, so the JVM derives one
     * from the class shape. Adding, removing or retyping a field or method changes that value, and
     * earlier serialized copies then fail to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * Identity and descriptive values of the task, all stored as text exactly as set; none is
         * trimmed, validated or given a default.
         */
        private String id;
        private String name;
        private String type;
        private String url;
        /**
         * A flag-like value held as a String; any truth test on it must compare text, because
         * nothing here converts it to a boolean.
         */
        private String is_top;
        private String task_poster;
        private String task_img;
        private String bid;
        private String config_id;
        /**
         * Money and count values are text, so sums or comparisons need parsing first, and none of
         * them has a derived getter in DataBean. Example: ordering "9" and "10" as strings puts
         * "10" first, so sorting on these raw values gives the wrong numeric order.
         */
        private String total_price;
        private String unit_price;
        private String surplus;
        private String total_uv;
        private String total_msg;
        /**
         * audit, task_status, remark, is_publish and status are stored independently, and setting
         * one never updates another. Code that changes one state must therefore set each related
         * field itself.
         */
        private String audit;
        private String task_status;
        private String remark;
        private String is_publish;
        private String status;
        /**
         * Timestamps kept as text; DataBean neither formats nor parses them.
         */
        private String create_time;
        private String update_time;
        /** The publisher of the task; the share title compares it with the signed-in uid. */
        private String uid;
        /**
         * Typed with the BuildBean nested in NewTaskAllModel, which must be in this same package
         * because it is used without an import. It is not the BuildBeanX or BuildBean declared in
         * this file, so the two shapes are maintained separately. When a DataBean is serialized
         * with a non-null build, that NewTaskAllModel type must also be Serializable, or writing
         * fails with NotSerializableException.
         */
        private NewTaskAllModel.DataBeanX.DataBean.BuildBean build;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getTask_poster() {
            return task_poster;
        }

        public void setTask_poster(String task_poster) {
            this.task_poster = task_poster;
        }

        public String getTask_img() {
            return task_img;
        }

        public void setTask_img(String task_img) {
            this.task_img = task_img;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getConfig_id() {
            return config_id;
        }

        public void setConfig_id(String config_id) {
            this.config_id = config_id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getSurplus() {
            return surplus;
        }

        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }

        public String getTotal_uv() {
            return total_uv;
        }

        public void setTotal_uv(String total_uv) {
            this.total_uv = total_uv;
        }

        public String getTotal_msg() {
            return total_msg;
        }

        public void setTotal_msg(String total_msg) {
            this.total_msg = total_msg;
        }

        public String getAudit() {
            return audit;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }


        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIs_publish() {
            return is_publish;
        }

        public void setIs_publish(String is_publish) {
            this.is_publish = is_publish;
        }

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

        /**
         * There is no setUid, so code that fills a DataBean only through setters leaves uid null;
         * it gets a value only when the field itself is written.
         */
        public String getUid() {
            return uid;
        }

        /**
         * Returns the stored reference rather than a copy, so changes made through it show up in
         * this DataBean and in anything else holding the same object.
         */
        public NewTaskAllModel.DataBeanX.DataBean.BuildBean getBuild() {
            return build;
        }

        /**
         * Stores the reference without copying. A null build carries no serializability
         * requirement, while a non-null one brings its whole object graph into any serialization
         * of this DataBean.
         */
        public void setBuild(NewTaskAllModel.DataBeanX.DataBean.BuildBean build) {
            this.build = build;
        }


        /**
         * A wide record made of scalar text fields, Object-typed fields whose runtime type is
         * whatever was stored, and String or wildcard lists. No field in DataBean is declared with
         * this type. It declares no serialVersionUID, so any change to its members alters the
         * computed one, just as for DataBean.
         */
        public static class BuildBeanX implements Serializable {
            /**
             * Furniture is held three ways (furniture_arr, furniture and furniture_array), and
             * writing one leaves the others unchanged. Through a List<?> a caller can read
             * elements only as Object and can add nothing but null.
             */
            private List<?> furniture_arr;

            /**
             * Region ids and names are separate strings; the class never checks that an id and its
             * name belong together.
             */
            private String province_id;
            private String province_name;
            private String city_id;
            private String city_name;
            private String country_name;
            private String country_id;
            /**
             * These *_text fields sit beside property_right, fangchan_right, makeup, direction and
             * type, but none is derived from its partner here. Each side of a pair must be set on
             * its own, and changing one leaves the other as it was.
             */
            private String property_text;
            private String fangchan_text;
            private String makeup_text;
            private String direction_text;
            /**
             * build_picture_id is a single string while several *_arr lists below hold picture
             * values; this class computes none of them from the others.
             */
            private String build_picture_id;
            /**
             * An Object field accepts any value, so a reader must test the runtime type with
             * instanceof before casting; a wrong cast fails with ClassCastException at the caller.
             * For Java serialization, whatever object sits in such a field must itself be
             * serializable, or writing the record fails.
             */
            private Object furniture;
            private String build_name;

            private String type_text;

            private String id;


            private String property_right;

            private String fangchan_right;

            private String type;

            private String makeup;

            /**
             * The only primitive field in the file. It starts at 0.0 and cannot be null, so
             * getArea returns the same value for an unset area and for a real area of zero.
             */
            private double area;

            private Object house_type;

            private String desc;

            private String is_confirm;

            private String id_confirm;

            private Object id_card_top;

            private Object id_confirm_back;

            private String pro_owner_pic_top;

            private Object pro_owner_pic_back;

            private String pro_owner_confirm;

            private String is_report;

            /**
             * Each count comes as a real and a set pair. The class keeps both and never picks one
             * or combines them, so the caller decides which to use.
             */
            private String focus_num_real;

            private String focus_num_set;

            private String scan_num_real;

            private String scan_num_set;

            /**
             * A separate unit_price from DataBean.unit_price; the two objects never synchronise.
             */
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

            private String community_name;

            /**
             * Unlike DataBean.uid, this uid has both a getter and a setter.
             */
            private String uid;

            private String address;

            /**
             * check, check_fail_reason, check_fail_time, check_times and check_text are
             * independent strings, so resetting one does not clear the others.
             */
            private String check;

            private String check_fail_reason;

            private String check_fail_time;

            private String create_time;

            private String update_time;

            private String status;

            private String build_id;

            private String sale_or_rent;

            private String tag_list;

            /**
             * Room, hall and toilet counts are text; an empty or non-numeric string is stored as
             * given.
             */
            private String room_num;

            private String hall_num;

            private String toilet_num;


            private Object pic_top;

            private Object pic_detail;

            /**
             * Held as text even though getPrice_total2 treats it as a number. A non-numeric value
             * is accepted here and is only parsed when the derived getter runs.
             */
            private String price_total;

            private String title;

            private String rent_whole;

            private String tag_ids;

            private String house_picture_id;

            private Object house_desc;

            private String service_id;

            private String service_money;

            /**
             * The text that getZu_price2 parses; like price_total, it can hold any string.
             */
            private String zu_price;

            private Object reason_id;

            private String reason;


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

            private String publish_time;

            /**
             * Coordinates are strings, and nothing here parses them or checks their range, so
             * numeric use needs conversion by the caller.
             */
            private String longitude;

            private String latitude;

            private String restart_time;

            private String sort_time;

            private String is_refresh;

            private String super_zan;

            private String close_comments;

            private String third_house_id;

            private String check_times;

            private String channel;

            private String is_spell;

            private String change_price_time;

            private String is_change_price;

            /**
             * tag_ids_arr and tag_ids, and likewise xinzhi_ids_arr and xinzhi_ids, are stored
             * apart; this class never splits one into the other or joins them.
             */
            private List<String> tag_ids_arr;

            /**
             * May be null; no default MeminfoBean is created.
             */
            private MeminfoBean meminfo;

            private String check_text;

            private List<String> pro_owner_pic_top_arr;

            private List<String> po_arr;

            private List<String> build_picture_id_arr;

            private List<String> list_build_picture_id_arr;

            private List<String> local_build_picture_id_arr;

            private List<String> xinzhi_ids_arr;

            private List<String> build_picture_tag_id;

            private String ad;

            private List<String> build_picture_thumb_arr;

            private List<String> bp_arr;

            /**
             * Wildcard lists return their elements as Object, so code reading them must check and
             * cast each element.
             */
            private List<?> hp_arr;

            private List<?> furniture_array;

            private List<?> house_picture_id_arr;

            private String create_time_format;

            private List<?> house_picture_tag_id;

            private List<?> house_picture_tag_text;

            /**
             * The simple name resolves to the BuildBean declared as a member of BuildBeanX,
             * because member classes are found first. It is therefore a different type from the
             * NewTaskAllModel BuildBean used by DataBean.build.
             */
            private BuildBean build;

            /**
             * Getters in this class return the stored lists themselves, not copies, so a caller
             * that removes or clears elements in a returned list changes this record.
             */
            public List<?> getFurniture_arr() {
                return furniture_arr;
            }

            public void setFurniture_arr(List<?> furniture_arr) {
                this.furniture_arr = furniture_arr;
            }

            public List<?> getFurniture_array() {
                return furniture_array;
            }

            public void setFurniture_array(List<?> furniture_array) {
                this.furniture_array = furniture_array;
            }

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

            public double getArea() {
                return area;
            }

            /**
             * Any double is accepted, including negative values, NaN or infinity; no range check
             * is made.
             */
            public void setArea(double area) {
                this.area = area;
            }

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

            public String getCommunity_name() {
                return community_name;
            }

            public void setCommunity_name(String community_name) {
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

            public String getSale_or_rent() {
                return sale_or_rent;
            }

            public void setSale_or_rent(String sale_or_rent) {
                this.sale_or_rent = sale_or_rent;
            }

            public String getTag_list() {
                return tag_list;
            }

            public void setTag_list(String tag_list) {
                this.tag_list = tag_list;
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
             * Returns the raw text; getPrice_total2 derives a whole-number figure from the same
             * field.
             */
            public String getPrice_total() {
                return price_total;
            }

            // Total price expressed in units of ten thousand
            public String getPrice_total2() {
                // The cast binds tighter than the division, so the parsed double is first cut to
                // an int and then divided by 10000 with integer division, which drops the
                // remainder without rounding. Examples: "3567800" becomes 3567800 and then 356,
                // giving "356"; "9999" gives "0"; "-25000" gives "-2", because truncation goes
                // toward zero. A value beyond int range is clamped by the cast to
                // Integer.MAX_VALUE, so "30000000000" yields "214748"; NaN becomes 0.
                return "" + (int) NumberUtils.parseDoubleOrZero(price_total) / 10000;
            }

            /**
             * The derived total is not stored, so a new value here changes what getPrice_total2
             * returns on its next call.
             */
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

            /**
             * Parses zu_price and casts it to int, so any fraction is dropped toward zero rather
             * than rounded: "2999.99" gives "2999" and "-12.7" gives "-12". There is no division
             * here, unlike getPrice_total2, and the cast clamps values past int range to
             * Integer.MAX_VALUE or Integer.MIN_VALUE.
             */
            public String getZu_price2() {
                return "" + (int) NumberUtils.parseDoubleOrZero(zu_price);
            }

            /**
             * As with price_total, nothing is cached, so the next getZu_price2 call reflects this
             * value.
             */
            public void setZu_price(String zu_price) {
                this.zu_price = zu_price;
            }

            /**
             * Object-typed like the other loosely typed fields; reason beside it is plain text and
             * is not derived from reason_id.
             */
            public Object getReason_id() {
                return reason_id;
            }

            public void setReason_id(Object reason_id) {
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

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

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

            public String getRestart_time() {
                return restart_time;
            }

            public void setRestart_time(String restart_time) {
                this.restart_time = restart_time;
            }

            public String getSort_time() {
                return sort_time;
            }

            public void setSort_time(String sort_time) {
                this.sort_time = sort_time;
            }

            public String getIs_refresh() {
                return is_refresh;
            }

            public void setIs_refresh(String is_refresh) {
                this.is_refresh = is_refresh;
            }

            public String getSuper_zan() {
                return super_zan;
            }

            public void setSuper_zan(String super_zan) {
                this.super_zan = super_zan;
            }

            public String getClose_comments() {
                return close_comments;
            }

            public void setClose_comments(String close_comments) {
                this.close_comments = close_comments;
            }

            public String getThird_house_id() {
                return third_house_id;
            }

            public void setThird_house_id(String third_house_id) {
                this.third_house_id = third_house_id;
            }

            public String getCheck_times() {
                return check_times;
            }

            public void setCheck_times(String check_times) {
                this.check_times = check_times;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getIs_spell() {
                return is_spell;
            }

            public void setIs_spell(String is_spell) {
                this.is_spell = is_spell;
            }

            public String getChange_price_time() {
                return change_price_time;
            }

            public void setChange_price_time(String change_price_time) {
                this.change_price_time = change_price_time;
            }

            public String getIs_change_price() {
                return is_change_price;
            }

            public void setIs_change_price(String is_change_price) {
                this.is_change_price = is_change_price;
            }

            /**
             * Returns null unless setMeminfo was given an object, so callers reading names or
             * picture values through it must check for null first.
             */
            public MeminfoBean getMeminfo() {
                return meminfo;
            }

            public void setMeminfo(MeminfoBean meminfo) {
                this.meminfo = meminfo;
            }

            /**
             * Returns the nested BuildBean reference directly, so edits made through it change
             * this BuildBeanX.
             */
            public BuildBean getBuild() {
                return build;
            }

            public void setBuild(BuildBean build) {
                this.build = build;
            }

            public String getType_text() {
                return type_text;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
            }

            public String getProperty_text() {
                return property_text;
            }

            public void setProperty_text(String property_text) {
                this.property_text = property_text;
            }

            public String getFangchan_text() {
                return fangchan_text;
            }

            public void setFangchan_text(String fangchan_text) {
                this.fangchan_text = fangchan_text;
            }

            public String getMakeup_text() {
                return makeup_text;
            }

            public void setMakeup_text(String makeup_text) {
                this.makeup_text = makeup_text;
            }

            public String getDirection_text() {
                return direction_text;
            }

            public void setDirection_text(String direction_text) {
                this.direction_text = direction_text;
            }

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

            public String getAd() {
                return ad;
            }

            public void setAd(String ad) {
                this.ad = ad;
            }

            /**
             * pid is declared below its accessors. Fields are visible to the whole class body
             * regardless of position, so this order has no effect on behaviour.
             */
            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            private String pid;

            /**
             * price_task and comments_nums are text like the other prices and counts, and neither
             * has a derived getter.
             */
            private String price_task;
            private String comments_nums;

            public String getPrice_task() {
                return price_task;
            }

            public void setPrice_task(String price_task) {
                this.price_task = price_task;
            }

            public String getComments_nums() {
                return comments_nums;
            }

            public void setComments_nums(String comments_nums) {
                this.comments_nums = comments_nums;
            }

            /**
             * These getters return List<?>, so a caller must check and cast each element; the
             * getter hands back the same list instance that the setter stored.
             */
            public List<?> getHouse_picture_id_arr() {
                return house_picture_id_arr;
            }

            public void setHouse_picture_id_arr(List<?> house_picture_id_arr) {
                this.house_picture_id_arr = house_picture_id_arr;
            }

            public List<?> getHouse_picture_tag_id() {
                return house_picture_tag_id;
            }

            public void setHouse_picture_tag_id(List<?> house_picture_tag_id) {
                this.house_picture_tag_id = house_picture_tag_id;
            }

            public List<?> getHouse_picture_tag_text() {
                return house_picture_tag_text;
            }

            public void setHouse_picture_tag_text(List<?> house_picture_tag_text) {
                this.house_picture_tag_text = house_picture_tag_text;
            }

            public List<?> getHp_arr() {
                return hp_arr;
            }

            public void setHp_arr(List<?> hp_arr) {
                this.hp_arr = hp_arr;
            }

            /**
             * String lists are stored by reference, so changing a list from outside after setting
             * it changes what this record returns.
             */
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

            public List<String> getLocal_build_picture_id_arr() {
                return local_build_picture_id_arr;
            }

            public void setLocal_build_picture_id_arr(List<String> local_build_picture_id_arr) {
                this.local_build_picture_id_arr = local_build_picture_id_arr;
            }

            public List<String> getBuild_picture_thumb_arr() {
                return build_picture_thumb_arr;
            }

            public void setBuild_picture_thumb_arr(List<String> build_picture_thumb_arr) {
                this.build_picture_thumb_arr = build_picture_thumb_arr;
            }

            public List<String> getBuild_picture_tag_id() {
                return build_picture_tag_id;
            }

            public void setBuild_picture_tag_id(List<String> build_picture_tag_id) {
                this.build_picture_tag_id = build_picture_tag_id;
            }

            public List<String> getBp_arr() {
                return bp_arr;
            }

            public void setBp_arr(List<String> bp_arr) {
                this.bp_arr = bp_arr;
            }

            public List<String> getPro_owner_pic_top_arr() {
                return pro_owner_pic_top_arr;
            }

            public void setPro_owner_pic_top_arr(List<String> pro_owner_pic_top_arr) {
                this.pro_owner_pic_top_arr = pro_owner_pic_top_arr;
            }

            public List<String> getPo_arr() {
                return po_arr;
            }

            public void setPo_arr(List<String> po_arr) {
                this.po_arr = po_arr;
            }

            public List<String> getTag_ids_arr() {
                return tag_ids_arr;
            }

            public void setTag_ids_arr(List<String> tag_ids_arr) {
                this.tag_ids_arr = tag_ids_arr;
            }

            public List<String> getXinzhi_ids_arr() {
                return xinzhi_ids_arr;
            }

            public void setXinzhi_ids_arr(List<String> xinzhi_ids_arr) {
                this.xinzhi_ids_arr = xinzhi_ids_arr;
            }

            /**
             * A text-only record reached through BuildBeanX.meminfo. Each *_picture_id has a
             * *_text companion that is stored separately and never computed from it here.
             */
            public static class MeminfoBean implements Serializable {

                private String username;
                private String wx_picture_id;
                private String wb_picture_id;
                private String wx_picture_id_text;
                private String wb_picture_id_text;
                private String wx_head_pic;
                private String wechat_id;
                private String wb_id;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getWx_picture_id() {
                    return wx_picture_id;
                }

                public void setWx_picture_id(String wx_picture_id) {
                    this.wx_picture_id = wx_picture_id;
                }

                public String getWb_picture_id() {
                    return wb_picture_id;
                }

                public void setWb_picture_id(String wb_picture_id) {
                    this.wb_picture_id = wb_picture_id;
                }

                public String getWx_picture_id_text() {
                    return wx_picture_id_text;
                }

                public void setWx_picture_id_text(String wx_picture_id_text) {
                    this.wx_picture_id_text = wx_picture_id_text;
                }

                public String getWb_picture_id_text() {
                    return wb_picture_id_text;
                }

                public void setWb_picture_id_text(String wb_picture_id_text) {
                    this.wb_picture_id_text = wb_picture_id_text;
                }

                public String getWx_head_pic() {
                    return wx_head_pic;
                }

                public void setWx_head_pic(String wx_head_pic) {
                    this.wx_head_pic = wx_head_pic;
                }

                public String getWechat_id() {
                    return wechat_id;
                }

                public void setWechat_id(String wechat_id) {
                    this.wechat_id = wechat_id;
                }

                public String getWb_id() {
                    return wb_id;
                }

                public void setWb_id(String wb_id) {
                    this.wb_id = wb_id;
                }
            }

            /**
             * A text-only record reached through BuildBeanX.build. It holds no reference back to
             * its owner, and because all its fields are Strings it can be serialized on its own.
             */
            public static class BuildBean implements Serializable {

                private String id;
                private String average_price;

                /**
                 * houses and recognize_time are declared after these accessors, which the compiler
                 * accepts for fields in any position.
                 */
                public String getHouses() {
                    return houses;
                }

                public void setHouses(String houses) {
                    this.houses = houses;
                }

                public String getRecognize_time() {
                    return recognize_time;
                }

                public void setRecognize_time(String recognize_time) {
                    this.recognize_time = recognize_time;
                }

                private String houses;
                private String recognize_time;
                private String build_name;
                private String room_number_text;
                private String create_time;
                /**
                 * picture_id and picture_id_text are independent strings; setting one does not
                 * fill or check the other.
                 */
                private String picture_id;
                private String picture_id_text;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAverage_price() {
                    return average_price;
                }

                public void setAverage_price(String average_price) {
                    this.average_price = average_price;
                }

                public String getBuild_name() {
                    return build_name;
                }

                public void setBuild_name(String build_name) {
                    this.build_name = build_name;
                }

                public String getRoom_number_text() {
                    return room_number_text;
                }

                public void setRoom_number_text(String room_number_text) {
                    this.room_number_text = room_number_text;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getPicture_id() {
                    return picture_id;
                }

                public void setPicture_id(String picture_id) {
                    this.picture_id = picture_id;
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

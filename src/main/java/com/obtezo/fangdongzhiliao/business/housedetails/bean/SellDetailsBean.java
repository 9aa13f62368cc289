/*
 * Models a house-detail payload as plain mutable objects: an outer wrapper that carries status
 * strings (code, msg, exe_time) around one DataBean, and a DataBean that holds the listing's
 * scalar fields plus lists of small nested beans for member info, building info, furniture, tags,
 * xinzhi entries and services. No method computes, validates or converts anything: each getter
 * returns its field as stored and each setter overwrites it. Objects are filled either by setters
 * or by code that writes the fields directly, then read back through the getters, so there is no
 * required call order and no state shared between instances. Every field starts as null, except
 * ServiceArrBean.checked, which starts as false, and stays so until it is set.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.bean;

import java.util.List;

/**
 * Outer wrapper; it has no constructor of its own, so the implicit no-argument one leaves code,
 * msg, data and exe_time null until something assigns them.
 */
public class SellDetailsBean {

    /**
     * Kept as a String rather than a number, so any comparison against a status value must be a
     * string comparison, and a null code must be handled before calling equals on it.
     */
    private String code;
    private String msg;
    /**
     * The only link from the wrapper to the listing itself; a wrapper whose code or msg is set can
     * still hold a null data, so readers should null-check getData() before walking into the
     * nested beans.
     */
    private DataBean data;
    /**
     * Stored as raw text with no parsing; its format is whatever was assigned.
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

    /**
     * Returns the same DataBean instance that was stored, not a copy, so mutating the returned
     * object changes what later callers of getData() see.
     */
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
     * Static nested class, so instances can be created and used without an outer SellDetailsBean;
     * it carries the listing fields and owns the lists of the smaller beans declared further down.
     */
    public static class DataBean {

        /**
         * Like most fields here it is a String even where the value may look numeric, so equality
         * checks are text comparisons and no numeric range is enforced.
         */
        private String id;
        private String property_right;
        private String fangchan_right;
        private String type;
        private String makeup;
        /**
         * Held as text; code that needs a number must parse it itself, and Double.parseDouble
         * throws NullPointerException on null and NumberFormatException on text that is not a
         * number.
         */
        private String area;
        /**
         * Typed as Object, so this class imposes no shape on the value; readers must test it with
         * instanceof before casting, since any type, or null, may have been stored.
         */
        private Object house_type;
        private String desc;
        /**
         * The only boxed numeric field in DataBean, so it may be null; unboxing it, as in double p
         * = data.getUnit_price(), throws NullPointerException when nothing was set.
         */
        private Double unit_price;
        /**
         * Text, not a date or number type; comparing two values with compareTo orders them by
         * characters, which gives numeric order only when they have the same length.
         */
        private String born_year;
        private String direction;
        private String build_level;
        /**
         * Kept separate from build_level and, like it, a String, so a ratio or comparison between
         * the two needs both to be parsed first.
         */
        private String build_level_total;
        /**
         * Stored as text rather than boolean, so whatever flag values it holds must be compared as
         * strings; null is also possible.
         */
        private String is_elevator;
        private String transit;
        private String uid;
        private String address;
        /**
         * A String here, unlike the boolean checked in ServiceArrBean, so the two flag styles
         * cannot be assigned to each other without conversion.
         */
        private String check;
        /**
         * Object-typed while its neighbouring check_fail_time is a String, so the two can hold
         * different kinds of value and must be read with different code.
         */
        private Object check_fail_reason;
        private String check_fail_time;
        /**
         * Object-typed alongside three typed furniture lists further down; the class does not keep
         * them in step, so setting one leaves the others unchanged.
         */
        private Object furniture;
        private String create_time;
        private String update_time;
        private String status;
        private String build_id;
        private String sale_or_rent;
        /**
         * Object-typed, separate from the typed tag_ids_data and tag_ids_arr lists; nothing here
         * derives one from the other.
         */
        private Object tag_list;
        /**
         * Together with hall_num and toilet_num this is text; a label such as "3" + "-" + "2" can
         * be built directly, but arithmetic needs Integer.parseInt and handling of null.
         */
        private String room_num;
        private String hall_num;
        private String toilet_num;
        private String province_name;
        private String city_name;
        private String country_name;
        private String build_name;
        /**
         * Object-typed like pic_detail below, unlike the String lists of pictures; callers must
         * check the runtime type before use.
         */
        private Object pic_top;
        private Object pic_detail;
        /**
         * Text while unit_price is a Double, so the two cannot be combined without parsing; for
         * example, price_total "120" must become 120.0 before any arithmetic with unit_price.
         */
        private String price_total;
        private String title;
        private String rent_whole;
        /**
         * Object-typed and distinct from the String desc above; the two are independent fields and
         * neither is filled from the other.
         */
        private Object house_desc;
        private String service_id;
        /**
         * Held as text together with service_id; the per-service details live in service_arr, and
         * nothing here keeps these two scalar fields consistent with that list.
         */
        private String service_money;
        private String zu_price;
        /**
         * Object-typed while the neighbouring reason is a String, so an id and its text may arrive
         * as different types.
         */
        private Object reason_id;
        private String reason;
        private String attention_num;
        /**
         * A single String, kept apart from the parsed forms in xinzhi_arr and xinzhi_ids_arr;
         * setting this does not update either list.
         */
        private String xinzhi_ids;
        /**
         * Coordinates are text; mapping code must parse both longitude and latitude, for example
         * "121.5" to 121.5, and handle null or empty strings first.
         */
        private String longitude;
        private String latitude;
        /**
         * Nested bean for member details; it can be null even when the surrounding DataBean is
         * populated.
         */
        private MeminfoBean meminfo;
        /**
         * Nested building details; BuildBean has its own id and build_name, independent of
         * build_id and build_name on DataBean, and no code here checks that they match.
         */
        private BuildBean build;
        private String type_text;
        private String makeup_text;
        private String direction_text;
        /**
         * Flag kept as text; any test on it must be a string comparison.
         */
        private String is_true;
        /**
         * This and the other String lists below are stored and returned by reference, so adding to
         * the list obtained from a getter changes the bean's own contents.
         */
        private List<String> house_picture_id_arr;
        private List<String> hp_arr;
        private List<String> build_picture_id_arr;
        private List<String> list_build_picture_id_arr;
        private List<String> bp_arr;
        private List<String> pro_owner_pic_top_arr;
        private List<String> po_arr;
        /**
         * Element type differs from furniture_data: FurnitureArrBean carries icon_id_text while
         * FurnitureDataBean carries icon_id and state, so the two lists cannot be swapped.
         */
        private List<FurnitureArrBean> furniture_arr;
        private List<FurnitureDataBean> furniture_data;
        /**
         * Plain String list kept beside the two typed furniture lists; none of the three is
         * derived from another here.
         */
        private List<String> furniture_array;
        /**
         * Typed tag list; each TagIdsDataBean has id, name and state, while tag_ids_arr below
         * holds bare strings.
         */
        private List<TagIdsDataBean> tag_ids_data;
        private List<String> tag_ids_arr;
        private List<XinzhiArrBean> xinzhi_arr;
        private List<String> xinzhi_ids_arr;
        /**
         * Typed service list whose elements carry a primitive checked flag, unlike the String
         * flags elsewhere in DataBean.
         */
        private List<ServiceArrBean> service_arr;
        private String fangchan_text;
        private String property_text;
        private String change_price_time;
        /**
         * Another text flag; null means it was never set.
         */
        private String is_spell;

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
         * Returns the boxed value unchanged, null included; callers that need a primitive should
         * test for null first.
         */
        public Double getUnit_price() {
            return unit_price;
        }

        /**
         * Accepts null, which clears the price, as well as any Double, including NaN or negative
         * values, because nothing is checked.
         */
        public void setUnit_price(Double unit_price) {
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

        public String getTransit() {
            return transit;
        }

        public void setTransit(String transit) {
            this.transit = transit;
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

        public Object getCheck_fail_reason() {
            return check_fail_reason;
        }

        public void setCheck_fail_reason(Object check_fail_reason) {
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

        public Object getTag_list() {
            return tag_list;
        }

        public void setTag_list(Object tag_list) {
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

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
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

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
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

        public String getIs_true() {
            return is_true;
        }

        public void setIs_true(String is_true) {
            this.is_true = is_true;
        }

        /**
         * Returns the stored list itself, possibly null, never an empty default; an enhanced for
         * loop over a null result throws NullPointerException.
         */
        public List<String> getHouse_picture_id_arr() {
            return house_picture_id_arr;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through the getter, and passing null clears the field.
         */
        public void setHouse_picture_id_arr(List<String> house_picture_id_arr) {
            this.house_picture_id_arr = house_picture_id_arr;
        }

        public List<String> getHp_arr() {
            return hp_arr;
        }

        public void setHp_arr(List<String> hp_arr) {
            this.hp_arr = hp_arr;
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

        /**
         * Returns the live list; removing elements through it changes the bean's state directly.
         */
        public List<FurnitureArrBean> getFurniture_arr() {
            return furniture_arr;
        }

        public void setFurniture_arr(List<FurnitureArrBean> furniture_arr) {
            this.furniture_arr = furniture_arr;
        }

        public List<FurnitureDataBean> getFurniture_data() {
            return furniture_data;
        }

        public void setFurniture_data(List<FurnitureDataBean> furniture_data) {
            this.furniture_data = furniture_data;
        }

        public List<String> getFurniture_array() {
            return furniture_array;
        }

        public void setFurniture_array(List<String> furniture_array) {
            this.furniture_array = furniture_array;
        }

        /**
         * Same reference semantics as the other list getters: no copy, and null when unset.
         */
        public List<TagIdsDataBean> getTag_ids_data() {
            return tag_ids_data;
        }

        public void setTag_ids_data(List<TagIdsDataBean> tag_ids_data) {
            this.tag_ids_data = tag_ids_data;
        }

        public List<String> getTag_ids_arr() {
            return tag_ids_arr;
        }

        public void setTag_ids_arr(List<String> tag_ids_arr) {
            this.tag_ids_arr = tag_ids_arr;
        }

        public List<XinzhiArrBean> getXinzhi_arr() {
            return xinzhi_arr;
        }

        public void setXinzhi_arr(List<XinzhiArrBean> xinzhi_arr) {
            this.xinzhi_arr = xinzhi_arr;
        }

        public List<String> getXinzhi_ids_arr() {
            return xinzhi_ids_arr;
        }

        public void setXinzhi_ids_arr(List<String> xinzhi_ids_arr) {
            this.xinzhi_ids_arr = xinzhi_ids_arr;
        }

        /**
         * Returns the service list as stored; toggling setChecked on an element changes that
         * element inside this bean.
         */
        public List<ServiceArrBean> getService_arr() {
            return service_arr;
        }

        public void setService_arr(List<ServiceArrBean> service_arr) {
            this.service_arr = service_arr;
        }

        public String getFangchan_text() {
            return fangchan_text;
        }

        public void setFangchan_text(String fangchan_text) {
            this.fangchan_text = fangchan_text;
        }

        public String getProperty_text() {
            return property_text;
        }

        public void setProperty_text(String property_text) {
            this.property_text = property_text;
        }

        public String getChange_price_time() {
            return change_price_time;
        }

        public void setChange_price_time(String change_price_time) {
            this.change_price_time = change_price_time;
        }

        public String getIs_spell() {
            return is_spell;
        }

        public void setIs_spell(String is_spell) {
            this.is_spell = is_spell;
        }

        /**
         * Static nested holder for member fields, every one of them text; each picture field comes
         * both as an id and as an id_text variant, and the two are set independently.
         */
        public static class MeminfoBean {

            private String username;
            private String wx_picture_id;
            private String wb_picture_id;
            /**
             * Paired with wx_picture_id but not derived from it; setting one leaves the other as
             * it was.
             */
            private String wx_picture_id_text;
            private String wb_picture_id_text;
            /**
             * Plain text with no format check; it may be null or empty.
             */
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
         * Static nested holder for building data, every field a String; its id and create_time are
         * its own and separate from DataBean's fields of the same names.
         */
        public static class BuildBean {

            private String houses;
            private String recognize_time;
            /**
             * Text rather than a number, so comparisons with DataBean.unit_price need parsing
             * first, for example "35000" to 35000.0.
             */
            private String average_price;
            private String id;
            private String build_name;
            /**
             * Stored as given; nothing here builds it from DataBean's room_num, hall_num or
             * toilet_num.
             */
            private String room_number_text;
            private String create_time;
            private String picture_id;
            /**
             * Second form of the picture field next to picture_id; the bean keeps both and
             * converts neither into the other.
             */
            private String picture_id_text;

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

            public String getAverage_price() {
                return average_price;
            }

            public void setAverage_price(String average_price) {
                this.average_price = average_price;
            }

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

        /**
         * Element type of furniture_arr, with three text fields; unlike FurnitureDataBean it has
         * no state field.
         */
        public static class FurnitureArrBean {

            private String id;
            private String name;
            /**
             * The text form of an icon reference, as opposed to FurnitureDataBean.icon_id; the two
             * classes name and hold this value differently.
             */
            private String icon_id_text;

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

            public String getIcon_id_text() {
                return icon_id_text;
            }

            public void setIcon_id_text(String icon_id_text) {
                this.icon_id_text = icon_id_text;
            }
        }

        /**
         * Element type of furniture_data; state is a String, so any selected or unselected test on
         * it is a string comparison.
         */
        public static class FurnitureDataBean {

            private String id;
            private String name;
            private String icon_id;
            /**
             * Text flag that can be null; it is not the boolean used by ServiceArrBean.checked.
             */
            private String state;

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

            public String getIcon_id() {
                return icon_id;
            }

            public void setIcon_id(String icon_id) {
                this.icon_id = icon_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * Same three String fields as XinzhiArrBean, but a separate type, so a
         * List<TagIdsDataBean> cannot be assigned to a List<XinzhiArrBean> or used in its place.
         */
        public static class TagIdsDataBean {

            private String id;
            private String name;
            private String state;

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

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * Element type of xinzhi_arr; it mirrors TagIdsDataBean field for field, with no shared
         * supertype other than Object.
         */
        public static class XinzhiArrBean {

            private String id;
            private String name;
            private String state;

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

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * Element type of service_arr; it is the only class here with a primitive field, so its
         * flag can never be null.
         */
        public static class ServiceArrBean {

            private String name;
            private String value;
            private String id;
            /**
             * Primitive boolean, so it defaults to false when never assigned, and there is no null
             * state meaning "unknown".
             */
            private boolean checked;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Uses the is prefix for the boolean getter, whereas every other getter in this file
             * starts with get.
             */
            public boolean isChecked() {
                return checked;
            }

            /**
             * Writes only this element's flag; other elements of service_arr and DataBean's
             * service_id and service_money are left unchanged.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}

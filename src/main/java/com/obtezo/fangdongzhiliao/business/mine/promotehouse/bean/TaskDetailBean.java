/*
 * Holds a nested, mutable record made only of fields and their accessors. The top-level object
 * carries an int code, a msg string, an exe_time string and one DataBean; DataBean carries a
 * task's scalar fields, a build object of the imported NewHouseListModel.DataBeanX.DataBean type
 * and a StatBean of three string lists. A separate nested type, BuildBeanX, carries a large set of
 * listing fields and its own nested beans for member info, a building summary, and lists of
 * furniture, tag, xinzhi and service entries. No method computes anything: each getter returns its
 * field and each setter overwrites it, so the fields are the only state and calls may come in any
 * order. Until set, int fields read 0, the boolean reads false, and every String, List and Object
 * field reads null.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves code at 0 and msg, data and
 * exe_time at null; a caller that reads getData() before any setData call gets null and must check
 * before calling into it.
 */
public class TaskDetailBean {

    /**
     * A plain int with no range check, so a code never set and a code explicitly set to 0 read the
     * same; a caller cannot tell the two apart from this object alone.
     */
    private int code;
    private String msg;
    /**
     * Holds a single DataBean, not a list. getData hands back this same instance, so a change made
     * through it is seen by every other holder of this TaskDetailBean.
     */
    private DataBean data;
    /**
     * Kept as raw text; nothing here parses or checks its format, so any string, including an
     * empty one, is stored and returned unchanged.
     */
    private String exe_time;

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
     * Stores the reference as given; passing null clears the nested record, and later getData
     * calls then return null.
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
     * Static nested class, so it can be built without an outer instance, as new
     * TaskDetailBean.DataBean(). Its fields mix int and String types, and every accessor reads or
     * writes exactly one field.
     */
    public static class DataBean {

        /**
         * id here is an int, while BuildBean further down declares its id as a String; code
         * comparing the two must convert one side, for example String.valueOf(15) to match "15".
         */
        private int id;
        private String name;
        private int type;
        private String url;
        /**
         * Stored as an int rather than a boolean, so any int value is accepted; nothing here
         * limits it to 0 and 1, and callers must decide how to read values such as 2 or -1.
         */
        private int is_top;
        private String task_poster;
        private String task_img;
        /**
         * An int, so it can hold at most 2147483647; a larger value cannot be kept here without
         * changing the type to long, and no conversion happens in the setter.
         */
        private int top_end_time;
        /**
         * uid and bid are independent ints; nothing here checks that either refers to anything,
         * and both read 0 until set.
         */
        private int uid;
        private int bid;
        /**
         * Another bare int with the same default of 0, so an unset config_id and a real value of 0
         * look alike to callers.
         */
        private int config_id;
        /**
         * total_price, unit_price and surplus are Strings, not numbers, so any arithmetic must
         * parse them first; for "100.00" and "37.50", new BigDecimal on each and subtract gives
         * 62.50, and text that is not numeric makes BigDecimal throw NumberFormatException at that
         * point, not here.
         */
        private String total_price;
        private String unit_price;
        private String surplus;
        /**
         * total_uv and total_msg are standalone counts; no code here sums the StatBean lists into
         * them, so the two can disagree if only one side is set.
         */
        private int total_uv;
        private int total_msg;
        /**
         * audit, task_status and status are three separate ints; setting one never changes the
         * others, and none of them is checked against a fixed set of values.
         */
        private int audit;
        private int task_status;
        /**
         * Free text stored verbatim; null until set.
         */
        private String remark;
        private int status;
        /**
         * create_time and update_time are kept as strings with no parsing or ordering check, so
         * update_time may even read earlier than create_time if the source sends it that way.
         */
        private String create_time;
        private String update_time;
        /**
         * Typed as the imported NewHouseListModel.DataBeanX.DataBean rather than the BuildBeanX
         * declared below, so getBuild and setBuild only accept and return that imported type, and
         * its shape follows that class.
         */
        private NewHouseListModel.DataBeanX.DataBean build;
        /**
         * Holds one StatBean reference; null until setStat is called, so stat lists must be
         * reached through a null check on this first.
         */
        private StatBean stat;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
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

        public int getTop_end_time() {
            return top_end_time;
        }

        public void setTop_end_time(int top_end_time) {
            this.top_end_time = top_end_time;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public int getConfig_id() {
            return config_id;
        }

        public void setConfig_id(int config_id) {
            this.config_id = config_id;
        }

        /**
         * Returns the stored text as is, so "0", "" and null are three distinct results a caller
         * has to handle.
         */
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

        /**
         * Returns the count exactly as last set; no recomputation from stat happens on read.
         */
        public int getTotal_uv() {
            return total_uv;
        }

        public void setTotal_uv(int total_uv) {
            this.total_uv = total_uv;
        }

        public int getTotal_msg() {
            return total_msg;
        }

        public void setTotal_msg(int total_msg) {
            this.total_msg = total_msg;
        }

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public int getTask_status() {
            return task_status;
        }

        public void setTask_status(int task_status) {
            this.task_status = task_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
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
         * Returns the stored reference, so edits made through the returned object change the one
         * held here.
         */
        public NewHouseListModel.DataBeanX.DataBean getBuild() {
            return build;
        }

        public void setBuild(NewHouseListModel.DataBeanX.DataBean build) {
            this.build = build;
        }

        /**
         * Null until setStat runs; callers reading getStat().getAll_uv() without a check would
         * throw NullPointerException on an unset record.
         */
        public StatBean getStat() {
            return stat;
        }

        public void setStat(StatBean stat) {
            this.stat = stat;
        }

        /**
         * Groups three lists of strings. Nothing here forces them to the same length, so index 3
         * of all_uv need not have a matching index 3 in all_msg or all_money; values stay strings
         * even when they hold digits.
         */
        public static class StatBean {
            private List<String> all_uv;
            private List<String> all_msg;
            private List<String> all_money;

            /**
             * Returns the live list, not a copy, so adding to or clearing the returned list
             * changes what this bean holds.
             */
            public List<String> getAll_uv() {
                return all_uv;
            }

            /**
             * Stores the passed reference directly; if the caller later changes that list, the
             * change shows up here too, and passing null makes the getter return null.
             */
            public void setAll_uv(List<String> all_uv) {
                this.all_uv = all_uv;
            }

            public List<String> getAll_msg() {
                return all_msg;
            }

            public void setAll_msg(List<String> all_msg) {
                this.all_msg = all_msg;
            }

            /**
             * Entries are strings; summing them needs a parse per entry, for example "10.5" and
             * "4.5" give 15.0 after Double.parseDouble, and a non-numeric entry throws
             * NumberFormatException during that parse.
             */
            public List<String> getAll_money() {
                return all_money;
            }

            public void setAll_money(List<String> all_money) {
                this.all_money = all_money;
            }
        }
        /**
         * A large static nested record whose fields are declared in two groups, a short one at the
         * top and the rest after the first run of accessors; Java resolves fields regardless of
         * where they sit in the class body, so the accessors compile either way.
         */
        public static class BuildBeanX {

            /**
             * id, property_right, fangchan_right, type and makeup are ints; each also has a text
             * counterpart further down, and the two forms are never derived from each other here.
             */
            private int id;
            private int property_right;
            private int fangchan_right;
            private int type;
            private int makeup;
            /**
             * area is an int, so a fractional value such as 89.5 cannot be held; it would be cut
             * or rejected before it reached this setter, depending on the caller.
             */
            private int area;

            /**
             * Returns type_text exactly as set; calling setType(2) leaves this text unchanged, so
             * callers that set one must set the other themselves.
             */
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

            /**
             * direction_text is separate from the int direction field; nothing here maps one to
             * the other.
             */
            public String getDirection_text() {
                return direction_text;
            }

            public void setDirection_text(String direction_text) {
                this.direction_text = direction_text;
            }

            /**
             * create_time_format is its own string, not built from create_time, so the two can
             * differ if only one is updated.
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

            public int getComments_nums() {
                return comments_nums;
            }

            public void setComments_nums(int comments_nums) {
                this.comments_nums = comments_nums;
            }

            /**
             * Several picture lists sit side by side with the single build_picture_id string;
             * setting any one does not split, join or copy into the others.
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

            /**
             * furniture_arr holds FurnitureArrBean entries, furniture_data holds FurnitureDataBean
             * entries and furniture_array holds strings; these three lists and the Object
             * furniture field are four separate values with no syncing between them.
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
             * Returns the live list of TagIdsDataBean; it is not rebuilt from tag_ids or
             * tag_ids_arr on read.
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
             * Returns the stored list of ServiceArrBean; changing the checked flag on an entry
             * fetched here changes the entry this bean holds.
             */
            public List<ServiceArrBean> getService_arr() {
                return service_arr;
            }

            public void setService_arr(List<ServiceArrBean> service_arr) {
                this.service_arr = service_arr;
            }

            /**
             * Typed as Object, so any value fits; callers must test the runtime type with
             * instanceof before casting, and a wrong cast throws ClassCastException at the caller.
             */
            private Object house_type;
            private String desc;
            /**
             * is_confirm and id_confirm are two separate ints with similar names; setting one does
             * not touch the other.
             */
            private int is_confirm;
            private int id_confirm;
            /**
             * id_card_top and id_confirm_back are Object, while pro_owner_pic_top is a String and
             * pro_owner_pic_back an Object, so the picture-like fields do not share one type and
             * each needs its own handling.
             */
            private Object id_card_top;
            private Object id_confirm_back;
            private String pro_owner_pic_top;
            private Object pro_owner_pic_back;
            private int pro_owner_confirm;
            /**
             * focus_num_real, focus_num_set, scan_num_real and scan_num_set form two real/set
             * pairs of independent ints; nothing picks or combines one value of a pair.
             */
            private int is_report;
            private int focus_num_real;
            private int focus_num_set;
            private int scan_num_real;
            private int scan_num_set;
            /**
             * unit_price is a String here as well, while price_total and zu_price below are ints,
             * so mixing them in one calculation needs a parse of unit_price first.
             */
            private String unit_price;
            private String born_year;
            private int direction;
            /**
             * No check ties build_level to build_level_total; setBuild_level(30) with
             * build_level_total at 20 is stored without complaint.
             */
            private int build_level;
            private int build_level_total;
            private int is_elevator;
            /**
             * characteristic, transit, school_nearby and shortcoming are free-text strings stored
             * verbatim and null until set.
             */
            private String characteristic;
            private String transit;
            private String school_nearby;
            private String shortcoming;
            /**
             * community_name is an Object while build_name is a String, so the two cannot be
             * compared directly without a type check and conversion.
             */
            private Object community_name;
            private int uid;
            private String address;
            /**
             * check is an int and its failure reason and time are strings; nothing here clears
             * check_fail_reason when check changes.
             */
            private int check;
            private String check_fail_reason;
            private String check_fail_time;
            /**
             * furniture is an Object alongside three typed furniture lists; any value is accepted
             * and no list is derived from it.
             */
            private Object furniture;
            private String create_time;
            private String update_time;
            private int status;
            /**
             * build_id is an int while the nested BuildBean keeps its id as a String, so build_id
             * 15 and a build id of "15" only match after a conversion such as
             * Integer.parseInt("15").
             */
            private int build_id;
            private int sale_or_rent;
            /**
             * tag_list is an Object, tag_ids a String, tag_ids_arr a string list and tag_ids_data
             * a typed list; all four are set independently.
             */
            private Object tag_list;
            /**
             * room_num, hall_num and toilet_num are int counts defaulting to 0, so an unset count
             * and a real 0 look the same.
             */
            private int room_num;
            private int hall_num;
            private int toilet_num;
            /**
             * Each of province, city and country has an int id and a String name stored
             * separately; nothing checks that a name matches its id.
             */
            private int province_id;
            private String province_name;
            private int city_id;
            private String city_name;
            private String country_name;
            private int country_id;
            private String build_name;
            private Object pic_top;
            private Object pic_detail;
            /**
             * price_total is an int while last_price is a String; comparing them needs last_price
             * parsed first, and a non-numeric last_price makes that parse throw.
             */
            private int price_total;
            private String title;
            private int rent_whole;
            private String tag_ids;
            private String house_picture_id;
            private Object house_desc;
            /**
             * service_id and service_money are strings kept next to the service_arr list; none of
             * them is computed from the others.
             */
            private String service_id;
            private String service_money;
            private int zu_price;
            private Object reason_id;
            private String reason;
            private String build_picture_id;
            private int pay_type;
            private String import_mobile;
            private int import_id;
            private int is_mai;
            private int is_zu;
            private int attention_num;
            /**
             * xinzhi_ids is a String, xinzhi_ids_arr a string list and xinzhi_arr a typed list;
             * setting one leaves the other two as they were.
             */
            private String xinzhi_ids;
            private int yanxuan;
            /**
             * sysn_status is an int and sysn_time a String; no link between them is kept here.
             */
            private int sysn_status;
            private String sysn_time;
            private String last_price;
            private int is_publish;
            /**
             * publish_time is an Object while is_publish is an int, so its runtime type must be
             * checked before use.
             */
            private Object publish_time;
            /**
             * longitude and latitude are strings; turning "31.2" into a number needs
             * Double.parseDouble, which throws NumberFormatException on text that is not numeric
             * and NullPointerException on null.
             */
            private String longitude;
            private String latitude;
            /**
             * restart_time, sort_time and change_price_time are ints, so each is capped at
             * 2147483647.
             */
            private int restart_time;
            private int sort_time;
            private int is_refresh;
            private int super_zan;
            private int change_price_time;
            private int is_change_price;
            /**
             * meminfo and build hold nested beans by reference; both are null until set, and
             * getters return the same instances so edits through them persist.
             */
            private MeminfoBean meminfo;
            private BuildBean build;
            private String type_text;
            private String property_text;
            private String fangchan_text;
            private String makeup_text;
            private String direction_text;
            private String create_time_format;
            private String check_text;
            /**
             * comments_nums is a standalone int; nothing here counts comments to fill it.
             */
            private int comments_nums;
            private List<String> build_picture_id_arr;
            private List<String> list_build_picture_id_arr;
            private List<String> local_build_picture_id_arr;
            private List<String> build_picture_tag_id;
            private List<String> bp_arr;
            private List<String> pro_owner_pic_top_arr;
            private List<String> po_arr;
            private List<FurnitureArrBean> furniture_arr;
            private List<FurnitureDataBean> furniture_data;
            private List<String> furniture_array;
            private List<TagIdsDataBean> tag_ids_data;
            private List<String> tag_ids_arr;
            private List<XinzhiArrBean> xinzhi_arr;
            private List<String> xinzhi_ids_arr;
            private List<ServiceArrBean> service_arr;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProperty_right() {
                return property_right;
            }

            public void setProperty_right(int property_right) {
                this.property_right = property_right;
            }

            public int getFangchan_right() {
                return fangchan_right;
            }

            public void setFangchan_right(int fangchan_right) {
                this.fangchan_right = fangchan_right;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getMakeup() {
                return makeup;
            }

            public void setMakeup(int makeup) {
                this.makeup = makeup;
            }

            public int getArea() {
                return area;
            }

            public void setArea(int area) {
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

            public int getIs_confirm() {
                return is_confirm;
            }

            public void setIs_confirm(int is_confirm) {
                this.is_confirm = is_confirm;
            }

            public int getId_confirm() {
                return id_confirm;
            }

            public void setId_confirm(int id_confirm) {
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

            public int getPro_owner_confirm() {
                return pro_owner_confirm;
            }

            public void setPro_owner_confirm(int pro_owner_confirm) {
                this.pro_owner_confirm = pro_owner_confirm;
            }

            public int getIs_report() {
                return is_report;
            }

            public void setIs_report(int is_report) {
                this.is_report = is_report;
            }

            public int getFocus_num_real() {
                return focus_num_real;
            }

            public void setFocus_num_real(int focus_num_real) {
                this.focus_num_real = focus_num_real;
            }

            public int getFocus_num_set() {
                return focus_num_set;
            }

            public void setFocus_num_set(int focus_num_set) {
                this.focus_num_set = focus_num_set;
            }

            public int getScan_num_real() {
                return scan_num_real;
            }

            public void setScan_num_real(int scan_num_real) {
                this.scan_num_real = scan_num_real;
            }

            public int getScan_num_set() {
                return scan_num_set;
            }

            public void setScan_num_set(int scan_num_set) {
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

            public int getDirection() {
                return direction;
            }

            public void setDirection(int direction) {
                this.direction = direction;
            }

            public int getBuild_level() {
                return build_level;
            }

            public void setBuild_level(int build_level) {
                this.build_level = build_level;
            }

            public int getBuild_level_total() {
                return build_level_total;
            }

            public void setBuild_level_total(int build_level_total) {
                this.build_level_total = build_level_total;
            }

            public int getIs_elevator() {
                return is_elevator;
            }

            public void setIs_elevator(int is_elevator) {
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

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getBuild_id() {
                return build_id;
            }

            public void setBuild_id(int build_id) {
                this.build_id = build_id;
            }

            public int getSale_or_rent() {
                return sale_or_rent;
            }

            public void setSale_or_rent(int sale_or_rent) {
                this.sale_or_rent = sale_or_rent;
            }

            public Object getTag_list() {
                return tag_list;
            }

            public void setTag_list(Object tag_list) {
                this.tag_list = tag_list;
            }

            public int getRoom_num() {
                return room_num;
            }

            public void setRoom_num(int room_num) {
                this.room_num = room_num;
            }

            public int getHall_num() {
                return hall_num;
            }

            public void setHall_num(int hall_num) {
                this.hall_num = hall_num;
            }

            public int getToilet_num() {
                return toilet_num;
            }

            public void setToilet_num(int toilet_num) {
                this.toilet_num = toilet_num;
            }

            public int getProvince_id() {
                return province_id;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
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

            public int getCountry_id() {
                return country_id;
            }

            public void setCountry_id(int country_id) {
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

            public int getPrice_total() {
                return price_total;
            }

            public void setPrice_total(int price_total) {
                this.price_total = price_total;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getRent_whole() {
                return rent_whole;
            }

            public void setRent_whole(int rent_whole) {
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

            public int getZu_price() {
                return zu_price;
            }

            public void setZu_price(int zu_price) {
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

            public String getBuild_picture_id() {
                return build_picture_id;
            }

            public void setBuild_picture_id(String build_picture_id) {
                this.build_picture_id = build_picture_id;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getImport_mobile() {
                return import_mobile;
            }

            public void setImport_mobile(String import_mobile) {
                this.import_mobile = import_mobile;
            }

            public int getImport_id() {
                return import_id;
            }

            public void setImport_id(int import_id) {
                this.import_id = import_id;
            }

            public int getIs_mai() {
                return is_mai;
            }

            public void setIs_mai(int is_mai) {
                this.is_mai = is_mai;
            }

            public int getIs_zu() {
                return is_zu;
            }

            public void setIs_zu(int is_zu) {
                this.is_zu = is_zu;
            }

            public int getAttention_num() {
                return attention_num;
            }

            public void setAttention_num(int attention_num) {
                this.attention_num = attention_num;
            }

            public String getXinzhi_ids() {
                return xinzhi_ids;
            }

            public void setXinzhi_ids(String xinzhi_ids) {
                this.xinzhi_ids = xinzhi_ids;
            }

            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }

            public int getSysn_status() {
                return sysn_status;
            }

            public void setSysn_status(int sysn_status) {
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

            public int getIs_publish() {
                return is_publish;
            }

            public void setIs_publish(int is_publish) {
                this.is_publish = is_publish;
            }

            public Object getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(Object publish_time) {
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

            public int getRestart_time() {
                return restart_time;
            }

            public void setRestart_time(int restart_time) {
                this.restart_time = restart_time;
            }

            public int getSort_time() {
                return sort_time;
            }

            public void setSort_time(int sort_time) {
                this.sort_time = sort_time;
            }

            public int getIs_refresh() {
                return is_refresh;
            }

            public void setIs_refresh(int is_refresh) {
                this.is_refresh = is_refresh;
            }

            public int getSuper_zan() {
                return super_zan;
            }

            public void setSuper_zan(int super_zan) {
                this.super_zan = super_zan;
            }

            public int getChange_price_time() {
                return change_price_time;
            }

            public void setChange_price_time(int change_price_time) {
                this.change_price_time = change_price_time;
            }

            public int getIs_change_price() {
                return is_change_price;
            }

            public void setIs_change_price(int is_change_price) {
                this.is_change_price = is_change_price;
            }

            /**
             * Returns the stored MeminfoBean or null; edits made through the returned instance
             * change this bean's member data.
             */
            public MeminfoBean getMeminfo() {
                return meminfo;
            }

            public void setMeminfo(MeminfoBean meminfo) {
                this.meminfo = meminfo;
            }

            /**
             * Returns BuildBeanX's own BuildBean type, which differs from the type
             * DataBean.getBuild returns, so the two build values cannot be assigned to each other.
             */
            public BuildBean getBuild() {
                return build;
            }

            public void setBuild(BuildBean build) {
                this.build = build;
            }

            /**
             * Holds member fields as ints and strings; each picture id has an int form and a
             * separate text form that are never derived from each other.
             */
            public static class MeminfoBean {

                /**
                 * wx_picture_id and wb_picture_id are ints defaulting to 0, while their _text
                 * fields are strings that stay null until set.
                 */
                private int wx_picture_id;
                private int wb_picture_id;
                private String wx_picture_id_text;
                private String wb_picture_id_text;
                private String wechat_id;
                private String wb_id;
                private String wx_head_pic;
                /**
                 * username is a plain String, null until setUsername runs.
                 */
                private String username ;

                public String getUsername() {
                    return username ;
                }

                public void setUsername(String username) {
                    this.username = username ;
                }

                public int getWx_picture_id() {
                    return wx_picture_id;
                }

                public void setWx_picture_id(int wx_picture_id) {
                    this.wx_picture_id = wx_picture_id;
                }

                public int getWb_picture_id() {
                    return wb_picture_id;
                }

                public void setWb_picture_id(int wb_picture_id) {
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
             * Summary record where every field is a String except picture_id, which is an int;
             * average_price being a String means numeric use needs a parse first.
             */
            public static class BuildBean {
                private String houses ;
                private String recognize_time ;
                private String average_price ;
                /**
                 * id is a String here, unlike the int ids in most other nested types, so equality
                 * checks should use equals rather than ==.
                 */
                private String id ;
                private int picture_id ;
                private String room_number_text ;
                private String create_time ;
                private String build_name ;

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

                public int getPicture_id() {
                    return picture_id;
                }

                public void setPicture_id(int picture_id) {
                    this.picture_id = picture_id;
                }

            }


            /**
             * id is a String and name an Object, so this type differs from FurnitureDataBean and
             * cannot stand in for it; converting needs a manual field-by-field copy.
             */
            public static class FurnitureArrBean {

                private String id;
                /**
                 * Typed as Object, so name may hold any runtime type and must be checked before
                 * casting to String.
                 */
                private Object name;
                private String icon_id_text;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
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
             * Uses int id and icon_id plus an int state, where FurnitureArrBean uses a String id;
             * mapping between them needs String.valueOf on id.
             */
            public static class FurnitureDataBean {

                private int id;
                private String name;
                private int icon_id;
                /**
                 * state is an int with no range check; it reads 0 until set.
                 */
                private int state;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getIcon_id() {
                    return icon_id;
                }

                public void setIcon_id(int icon_id) {
                    this.icon_id = icon_id;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }
            }

            /**
             * Same three fields as XinzhiArrBean, but a separate class, so a List of one cannot
             * hold instances of the other.
             */
            public static class TagIdsDataBean {

                private int id;
                private String name;
                private int state;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

            }

            /**
             * Declared apart from TagIdsDataBean with an identical field set; a change to one
             * class does not carry over to the other.
             */
            public static class XinzhiArrBean {

                private int id;
                private String name;
                private int state;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }
            }

            /**
             * value is a String and checked a boolean that reads false until setChecked(true) is
             * called.
             */
            public static class ServiceArrBean {

                private int id;
                private String name;
                private String value;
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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * Uses the is prefix for the boolean getter, unlike the get prefix on every other
                 * accessor here.
                 */
                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}

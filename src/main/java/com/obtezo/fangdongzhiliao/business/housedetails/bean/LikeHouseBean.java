/*
 * Holds a status code, a message, an execution-time string and a list of DataBean records. Each
 * record describes one house listing, with a nested MeminfoBean, a nested BuildBean and four lists
 * of picture ids. Nearly every value is kept as a String, including prices, area, coordinates and
 * counts, and three fields are typed Object, so consumers must convert or type-check values before
 * using them. The classes only store and return values through getters and setters; none parses,
 * validates or copies anything, and a field never set reads as null.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.bean;

import java.util.List;

public class LikeHouseBean {

    /**
     * A primitive int, so an absent value reads as 0, the same as a real 0.
     */
    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null until setData is called, so callers must handle both a null list and an empty list.
     */
    private List<DataBean> data;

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

    public String getExe_time() {
        return exe_time;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One listing record. Its fields are independent, and nothing here checks that related values,
     * such as build_id and build.id, agree.
     */
    public static class DataBean {

        /**
         * The identifier is kept as text, so compare it with equals rather than ==.
         */
        private String id;
        private String property_right;
        private String fangchan_right;
        private String type;
        private String makeup;
        private String area;
        /**
         * Declared as Object, so the stored value can be of any runtime type; check it with
         * instanceof before casting.
         */
        private Object house_type;
        private String desc;
        /**
         * is_confirm and id_confirm are two separate fields, and setting one never affects the
         * other.
         */
        private String is_confirm;
        private String id_confirm;
        private String direction;
        /**
         * Also typed Object, so the value's runtime type is not fixed; use instanceof checks
         * rather than a blind cast.
         */
        private Object uid;
        private String address;
        private String check;
        /**
         * Both timestamps are raw text with no enforced format, so string comparison orders them
         * correctly only if the format is fixed.
         */
        private String create_time;
        private String update_time;
        private String status;
        private String build_id;
        /**
         * Kept as raw text, and the allowed values are not checked here, so any string that is set
         * is returned unchanged.
         */
        private String sale_or_rent;
        private String build_name;
        /**
         * Typed Object like house_type and uid, so it needs a type check before use.
         */
        private Object pic_top;
        /**
         * Prices are Strings, and Double.parseDouble throws NumberFormatException on empty or
         * non-numeric text, so guard the conversion.
         */
        private String price_total;
        private String title;
        private String service_money;
        private String zu_price;
        private String reason;
        private String attention_num;
        /**
         * Coordinates are text too; parse both before any numeric use, and treat null or empty as
         * missing rather than as 0.
         */
        private String longitude;
        private String latitude;
        /**
         * The count is kept as text like attention_num, so parse it before arithmetic.
         */
        private String like_nums;
        /**
         * The nested objects stay null when never set, so check them before reading their fields.
         */
        private MeminfoBean meminfo;
        private BuildBean build;
        /**
         * Four independent lists of picture ids; each may be null, and their lengths are not tied
         * to each other.
         */
        private List<String> build_picture_id_arr;
        private List<String> list_build_picture_id_arr;
        private List<String> list_big_build_picture_id_arr;
        private List<String> house_picture_id_arr;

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

        public String getIs_confirm() {
            return is_confirm;
        }

        public void setIs_confirm(String is_confirm) {
            this.is_confirm = is_confirm;
        }

        /**
         * Only a getter is declared, so this field stays null unless something assigns it
         * directly.
         */
        public String getId_confirm() {
            return id_confirm;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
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

        /**
         * Only a getter is declared, so, as with id_confirm, the value stays null unless the field
         * is assigned directly.
         */
        public String getLike_nums() {
            return like_nums;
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

        /**
         * Returns the stored list itself, so changes made through it change this record.
         */
        public List<String> getBuild_picture_id_arr() {
            return build_picture_id_arr;
        }

        /**
         * Keeps the caller's list by reference with no copy, so later edits to that list show up
         * here.
         */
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

        public List<String> getHouse_picture_id_arr() {
            return house_picture_id_arr;
        }

        public void setHouse_picture_id_arr(List<String> house_picture_id_arr) {
            this.house_picture_id_arr = house_picture_id_arr;
        }

        /**
         * Holds a username and two picture-related strings attached to one listing; all are plain
         * text and null until set.
         */
        public static class MeminfoBean {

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

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }
        }

        /**
         * Building data nested in a listing. Its id and build_name are separate from DataBean's
         * build_id and build_name and are not kept in step with them.
         */
        public static class BuildBean {

            private String id;
            private String build_name;
            /**
             * Kept as received, with no parsing.
             */
            private String room_number_text;
            private String picture_id;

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

            /**
             * A single picture id as text, unlike the picture-id lists in DataBean.
             */
            public String getPicture_id() {
                return picture_id;
            }

            public void setPicture_id(String picture_id) {
                this.picture_id = picture_id;
            }
        }
    }
}

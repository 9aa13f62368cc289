/*
 * Holds a paged response as plain mutable beans. An outer object with code, msg and exe_time wraps
 * a DataBeanX, which carries page counters and a list of DataBean records; each record can nest a
 * BuildBeanX, which in turn holds a MeminfoBean and a BuildBean. The accessors store and return
 * values exactly as given, with no checks, defaults or copies. All nested classes are static, so
 * each can be created without an enclosing instance. DataBean and every class it nests implement
 * Serializable, while the outer class and DataBeanX do not.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only a holder: nothing in it reads code or msg to decide success, so callers must inspect those
 * values themselves before trusting data.
 */
public class TaskAllBean {

    /**
     * An int that reads as 0 when the response never set it, so a missing code and an explicit 0
     * cannot be told apart here.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so a chain such as getData().getData() must check each
     * step for null.
     */
    private DataBeanX data;
    /**
     * Kept as a String, so any numeric use requires parsing first.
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getExe_time() {
        return exe_time;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    /**
     * Paging block: the three int counters and per_page describe the page, and data holds that
     * page's records.
     */
    public static class DataBeanX {

        /**
         * current_page, last_page and total are ints that default to 0, so a block that was never
         * filled reports last page 0 and total 0.
         */
        private int current_page;
        private int last_page;
        /**
         * Unlike the other counters, per_page is a String; comparing it with an int needs parsing
         * first, for example Integer.parseInt("10") gives 10.
         */
        private String per_page;
        private int total;

        /**
         * Returns 0 both for an empty result and for a block whose total was never set.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getPer_page() {
            return per_page;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        /**
         * Compare with a current page number to decide whether more pages exist; for example,
         * current_page 2 with last_page 2 means no further page.
         */
        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * Declared after the accessors but part of the same block; it holds the records of the
         * page that current_page identifies.
         */
        private List<DataBean> data;

        /**
         * Returns the stored list itself, so adding or removing through it changes this bean's
         * contents for every other holder of the bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the caller's list reference as is; later changes the caller makes to that list
         * show up here too.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Serializable, so a record can be written out on its own. Serialization also writes build
         * and everything below it, which is why the nested classes implement Serializable as well.
         */
        public static class DataBean implements Serializable {

            /**
             * A String id here, while BuildBean keeps its id as an int; code that matches ids
             * across levels must convert one side.
             */
            private String id;
            private String name;
            private int type;
            private String url;
            private String task_img;
            private int uid;
            /**
             * The three money and amount fields are Strings, so arithmetic needs parsing first,
             * for example new BigDecimal(unit_price), and a null value must be handled before
             * that.
             */
            private String total_price;
            private String unit_price;
            private String surplus;
            private int task_status;
            private int status;
            /**
             * In this class create_time is a String and update_time an int, whereas BuildBeanX
             * stores both as Strings.
             */
            private String create_time;
            private int update_time;
            /**
             * Null unless the record carries a nested object; getBuild hands it back unchanged.
             */
            private BuildBeanX build;

            /**
             * From config_id to audit, only remark and task_poster have accessors. The others can
             * be read or set only inside DataBean or by reflection.
             */
            private int config_id;
            private String remark;
            private int is_top;
            private int bid;
            private String task_poster;
            private int top_end_time;
            private int total_uv;
            private int total_msg;
            private int audit;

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

            public String getTask_img() {
                return task_img;
            }

            public void setTask_img(String task_img) {
                this.task_img = task_img;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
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

            public int getTask_status() {
                return task_status;
            }

            public void setTask_status(int task_status) {
                this.task_status = task_status;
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

            /**
             * Returns an int that is 0 when unset, unlike BuildBeanX.getUpdate_time, which returns
             * a String.
             */
            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            /**
             * May return null, so reaching getMeminfo or the inner getBuild requires a null check
             * at each level.
             */
            public BuildBeanX getBuild() {
                return build;
            }

            public void setBuild(BuildBeanX build) {
                this.build = build;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTask_poster() {
                return task_poster;
            }

            public void setTask_poster(String task_poster) {
                this.task_poster = task_poster;
            }

            /**
             * Large nested record that mixes ints, Strings, a double, Object-typed fields and
             * lists. Being Serializable, it is written out whenever its parent DataBean is.
             */
            public static class BuildBeanX implements Serializable {

                private String id;
                private int property_right;
                private int fangchan_right;
                private int type;
                private int makeup;
                /**
                 * The only double field; it defaults to 0.0 when unset.
                 */
                private double area;
                /**
                 * Typed as Object, so any value fits. For serialization to succeed, the value held
                 * at runtime must itself be Serializable, or ObjectOutputStream throws
                 * NotSerializableException. The same applies to uid, furniture, pic_top,
                 * service_id and xinzhi_ids.
                 */
                private Object house_type;
                private String desc;
                /**
                 * A separate field from DataBean's unit_price, though both share the name and the
                 * String type; setting one does not touch the other.
                 */
                private String unit_price;
                private String born_year;
                private int direction;
                private int build_level;
                private int build_level_total;
                private int is_elevator;
                private String transit;
                private String community_name;
                /**
                 * Object here, while DataBean declares uid as an int, so values cannot be copied
                 * between the two without a conversion.
                 */
                private Object uid;
                private String address;
                private int check;
                private Object furniture;
                private String create_time;
                private String update_time;
                private int status;
                private int build_id;
                private int sale_or_rent;
                private int room_num;
                private String build_name;
                private Object pic_top;
                private String price_total;
                private String title;
                private String house_desc;
                private Object service_id;
                private String service_money;
                private String zu_price;
                private String reason;
                private int attention_num;
                private Object xinzhi_ids;
                private String longitude;
                private String latitude;
                private int change_price_time;
                /**
                 * meminfo and build are nested Serializable beans that stay null until set; build
                 * here is the BuildBean type, not BuildBeanX.
                 */
                private MeminfoBean meminfo;
                private BuildBean build;
                private String direction_text;
                /**
                 * Declared with a wildcard, so elements come back only as Object, while the three
                 * picture lists below hold Strings.
                 */
                private List<?> house_picture_id_arr;
                private List<String> build_picture_id_arr;
                private List<String> list_build_picture_id_arr;
                private List<String> build_picture_thumb_arr;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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

                public double getArea() {
                    return area;
                }

                public void setArea(double area) {
                    this.area = area;
                }

                /**
                 * Returns Object, so callers must check the runtime type with instanceof before
                 * casting.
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

                public String getTransit() {
                    return transit;
                }

                public void setTransit(String transit) {
                    this.transit = transit;
                }

                public String getCommunity_name() {
                    return community_name;
                }

                public void setCommunity_name(String community_name) {
                    this.community_name = community_name;
                }

                /**
                 * Returns Object rather than the int that DataBean.getUid returns.
                 */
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

                public int getCheck() {
                    return check;
                }

                public void setCheck(int check) {
                    this.check = check;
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

                public int getRoom_num() {
                    return room_num;
                }

                public void setRoom_num(int room_num) {
                    this.room_num = room_num;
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

                public String getHouse_desc() {
                    return house_desc;
                }

                public void setHouse_desc(String house_desc) {
                    this.house_desc = house_desc;
                }

                public Object getService_id() {
                    return service_id;
                }

                public void setService_id(Object service_id) {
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

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public int getAttention_num() {
                    return attention_num;
                }

                public void setAttention_num(int attention_num) {
                    this.attention_num = attention_num;
                }

                public Object getXinzhi_ids() {
                    return xinzhi_ids;
                }

                public void setXinzhi_ids(Object xinzhi_ids) {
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

                public int getChange_price_time() {
                    return change_price_time;
                }

                public void setChange_price_time(int change_price_time) {
                    this.change_price_time = change_price_time;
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

                public String getDirection_text() {
                    return direction_text;
                }

                public void setDirection_text(String direction_text) {
                    this.direction_text = direction_text;
                }

                /**
                 * Because of the wildcard, callers can read elements only as Object and can add
                 * nothing but null through the returned list.
                 */
                public List<?> getHouse_picture_id_arr() {
                    return house_picture_id_arr;
                }

                /**
                 * Accepts a list of any element type; whatever is stored must still be
                 * Serializable when the bean is serialized.
                 */
                public void setHouse_picture_id_arr(List<?> house_picture_id_arr) {
                    this.house_picture_id_arr = house_picture_id_arr;
                }

                /**
                 * Returns the stored list reference, so changes made through it change this bean.
                 * The same holds for the other two String picture lists.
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

                public List<String> getBuild_picture_thumb_arr() {
                    return build_picture_thumb_arr;
                }

                public void setBuild_picture_thumb_arr(List<String> build_picture_thumb_arr) {
                    this.build_picture_thumb_arr = build_picture_thumb_arr;
                }

                /**
                 * Of its five String fields, only username, wx_picture_id_text and wx_head_pic
                 * have accessors; wechat_id and wb_id can be reached only inside the class or by
                 * reflection.
                 */
                public static class MeminfoBean implements Serializable {

                    private String username;
                    private String wx_picture_id_text;
                    private String wechat_id;
                    private String wb_id;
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
                 * Serializable, with an int id unlike the String ids in DataBean and BuildBeanX.
                 * Only id, build_name, create_time and picture_id have accessors.
                 */
                public static class BuildBean implements Serializable {

                    private int id;
                    private String build_name;
                    /**
                     * average_price and houses are ints that default to 0. These fields, along
                     * with recognize_time, picture_id_text and room_number_text, have no getter or
                     * setter.
                     */
                    private int average_price;
                    private int houses;
                    private String recognize_time;
                    private String picture_id;
                    private String picture_id_text;
                    private String room_number_text;
                    private String create_time;

                    /**
                     * Returns 0 when the id was never set.
                     */
                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getBuild_name() {
                        return build_name;
                    }

                    public void setBuild_name(String build_name) {
                        this.build_name = build_name;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    /**
                     * A String, separate from the picture_id_text field, which has no accessor.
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
    }
}

/*
 * Holds a paged task list in three nested levels: code, msg and data at the top; DataBeanX with
 * current_page, last_page and the task list; and one DataBean per task, whose build field holds
 * BuildBean house details. Every class implements Serializable, so a whole answer or a single task
 * can go through Java serialization. Apart from the counters and code, every value is a String,
 * prices and statuses included, and readers such as TaskListAdapter compare or parse them.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Task list answer of task/taskList: a page of tasks, each with the house it promotes.
 */
public class NewTaskAllModel implements Serializable {
    private int code;
    private String msg;
    /**
     * The page of tasks plus its paging counters.
     */
    private DataBeanX data;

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

    /**
     * One page: current_page and last_page are ints as received, next to the tasks on that page.
     */
    public static class DataBeanX implements Serializable {
        private int current_page;
        private int last_page;
        /**
         * The elements of this list are what TaskListAdapter binds, one row each.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One task. TaskListAdapter reads type to pick the row kind and task_status for the
         * button, where "2" shows 去做任务 and "3" shows 已结束.
         */
        public static class DataBean implements Serializable {
            /**
             * Sent as task_id when the user joins this task.
             */
            private String id;
            /**
             * Title of official-task rows; house rows use the house title from build instead.
             */
            private String name;
            /**
             * "1" marks a house task; any other value gives an official-task row.
             */
            private String type;
            private String uid;
            /**
             * Picture of official-task rows.
             */
            private String task_img;
            /**
             * Passed, with the joinTask file_path, to ActivityNavigator.openShareOfficial.
             */
            private String task_poster;
            private String task_status;
            /**
             * A decimal string parsed with Double.parseDouble as the progress denominator, so it
             * must parse as a number when the row is bound.
             */
            private String total_price;
            /**
             * Shown after ¥ as received, without parsing.
             */
            private String unit_price;
            /**
             * Budget left, as a decimal string; a null surplus is read as 0, and "500" of total
             * "2000" shows 75% used.
             */
            private String surplus;
            /**
             * Turned into display text by StringUtils.formatTimestamp for both row kinds.
             */
            private String create_time;
            private String remark;
            /**
             * House details; only house rows (type "1") read it.
             */
            private BuildBean build;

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

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getTask_img() {
                return task_img;
            }

            public void setTask_img(String task_img) {
                this.task_img = task_img;
            }

            public String getTask_poster() {
                return task_poster;
            }

            public void setTask_poster(String task_poster) {
                this.task_poster = task_poster;
            }

            public String getTask_status() {
                return task_status;
            }

            public void setTask_status(String task_status) {
                this.task_status = task_status;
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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public BuildBean getBuild() {
                return build;
            }

            public void setBuild(BuildBean build) {
                this.build = build;
            }

            /**
             * House details of a house task. TaskListAdapter uses them for the row title, the
             * picture, the price texts, the one-line summary, and the name and head picture.
             */
            public static class BuildBean implements Serializable {
                private String id;
                private String title;
                private String community_name;
                private String address;
                private String desc;
                /**
                 * Row picture; when it is empty, the first entry of pic_detail is used instead.
                 */
                private String cover_img;
                /**
                 * Declared as ArrayList, not List; only its first element is read, and only when
                 * cover_img is empty.
                 */
                private ArrayList<String> pic_detail;
                /**
                 * "1" shows a rental with 元/月; any other value shows a sale with 万 and 元/㎡.
                 */
                private String sale_or_rent;
                /**
                 * Shown followed by 万.
                 */
                private String sale_price;
                /**
                 * Shown followed by 元/㎡ and a space, and only for sales.
                 */
                private String sale_unit_price;
                /**
                 * Shown followed by 元/月 for rentals.
                 */
                private String rent_price_quarter;
                /**
                 * Area, direction, build_level and build_level_total fill the summary
                 * "{area}㎡|{direction}|第{build_level}层 共{build_level_total}层".
                 */
                private String area;
                private String room_num;
                private String direction;
                private String build_level;
                private String build_level_total;
                /**
                 * Name shown on the house row.
                 */
                private String username;
                /**
                 * Loaded with Glide into the row's head image view.
                 */
                private String wx_head_pic;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCommunity_name() {
                    return community_name;
                }

                public void setCommunity_name(String community_name) {
                    this.community_name = community_name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                /**
                 * Returns the stored list itself, so changes made through it alter this bean.
                 */
                public ArrayList<String> getPic_detail() {
                    return pic_detail;
                }

                public void setPic_detail(ArrayList<String> pic_detail) {
                    this.pic_detail = pic_detail;
                }

                public String getSale_or_rent() {
                    return sale_or_rent;
                }

                public void setSale_or_rent(String sale_or_rent) {
                    this.sale_or_rent = sale_or_rent;
                }

                public String getSale_price() {
                    return sale_price;
                }

                public void setSale_price(String sale_price) {
                    this.sale_price = sale_price;
                }

                public String getSale_unit_price() {
                    return sale_unit_price;
                }

                public void setSale_unit_price(String sale_unit_price) {
                    this.sale_unit_price = sale_unit_price;
                }

                public String getRent_price_quarter() {
                    return rent_price_quarter;
                }

                public void setRent_price_quarter(String rent_price_quarter) {
                    this.rent_price_quarter = rent_price_quarter;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getRoom_num() {
                    return room_num;
                }

                public void setRoom_num(String room_num) {
                    this.room_num = room_num;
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

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getWx_head_pic() {
                    return wx_head_pic;
                }

                public void setWx_head_pic(String wx_head_pic) {
                    this.wx_head_pic = wx_head_pic;
                }
            }
        }
    }
}

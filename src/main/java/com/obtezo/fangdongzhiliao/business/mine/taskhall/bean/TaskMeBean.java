/*
 * Models one answer of the joined-task list as a tree of plain holders: the outer code and
 * message, a DataBeanX page, and one DataBean per joined task. Each DataBean links a TaskBean, a
 * BuildBean and a list of LogsBean entries. No method does any work beyond storing and returning a
 * field, so the caller has to build every derived figure from these strings, such as a remaining
 * amount or a floor label. Unset int fields read 0, unset references read null, and each nested
 * object can be missing on its own.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.bean;

import java.util.List;

/**
 * Answer of task/myTask: the tasks the user joined, with the task, its house and its reward logs.
 */
public class TaskMeBean {
    /**
     * An int, so a missing code and a code of 0 look the same.
     */
    private int code;
    private String msg;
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
     * The X suffix keeps this page holder apart from the nested DataBean row type, since the outer
     * field and the page's list are both called data.
     */
    public static class DataBeanX {
        /**
         * Unlike the page in PersonBean, there is no total field, so the number of joined tasks
         * beyond this page cannot be read from this object.
         */
        private int current_page;
        private int last_page;
        /**
         * Returned by reference from getData. It is null until set and may be empty when the page
         * has no rows.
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
         * One joined task: the ids and figures of the user's participation, plus the task, house
         * and log objects, any of which is null if never set.
         */
        public static class DataBean {
            /**
             * Both ids are Strings, so comparing them with an int id needs a parse or a string
             * conversion first.
             */
            private String uid;
            private String task_id;
            /**
             * Text, not a number, so adding rewards from several rows or logs means parsing each
             * one.
             */
            private String reward;
            /**
             * A String, so ordering rows by it compares text: "9" sorts after "10".
             */
            private String total_uv;
            private String create_time;
            private TaskBean task;
            private BuildBean build;
            /**
             * Held as given. getLogs returns this very list, so a caller that sorts or filters it
             * changes the bean.
             */
            private List<LogsBean> logs;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getTotal_uv() {
                return total_uv;
            }

            public void setTotal_uv(String total_uv) {
                this.total_uv = total_uv;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public TaskBean getTask() {
                return task;
            }

            public void setTask(TaskBean task) {
                this.task = task;
            }

            public BuildBean getBuild() {
                return build;
            }

            public void setBuild(BuildBean build) {
                this.build = build;
            }

            public List<LogsBean> getLogs() {
                return logs;
            }

            public void setLogs(List<LogsBean> logs) {
                this.logs = logs;
            }

            /**
             * The task the row refers to. Its int status and type read 0 when absent, so a real 0
             * and a missing value cannot be told apart.
             */
            public static class TaskBean {
                private String name;
                private String task_img;
                /**
                 * Read as an int, unlike the price fields below, so it is compared as a number
                 * while they are compared as text.
                 */
                private int task_status;
                private int type;
                /**
                 * These three amounts are Strings. A check such as whether surplus is below
                 * unit_price needs both parsed, and parsing null or non-numeric text throws an
                 * exception.
                 */
                private String total_price;
                private String unit_price;
                private String surplus;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTask_img() {
                    return task_img;
                }

                public void setTask_img(String task_img) {
                    this.task_img = task_img;
                }

                public int getTask_status() {
                    return task_status;
                }

                public void setTask_status(int task_status) {
                    this.task_status = task_status;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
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
            }

            /**
             * The house linked to the task, with its sale and rent figures and floor data, all
             * kept as text.
             */
            public static class BuildBean {
                private String title;
                private String cover_img;
                /**
                 * Another list handed out by reference. It is null when no pictures were set, so
                 * check it before taking an item such as the first picture.
                 */
                private List<String> pic_detail;
                /**
                 * Stored as a String with no allowed values listed here, so any branch on it
                 * compares text.
                 */
                private String sale_or_rent;
                private String sale_price;
                private String sale_unit_price;
                /**
                 * Raw text like the sale prices, so formatting or converting it is left to the
                 * caller.
                 */
                private String rent_price_quarter;
                private String area;
                private String direction;
                /**
                 * Floor and floor count are separate Strings, so a label like "3/18" has to be
                 * joined from both by the caller.
                 */
                private String build_level;
                private String build_level_total;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                public List<String> getPic_detail() {
                    return pic_detail;
                }

                public void setPic_detail(List<String> pic_detail) {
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
            }

            /**
             * One log line of the joined task: a user, a remark, a reward and a time, each a
             * String that may be null.
             */
            public static class LogsBean {
                private String username;
                private String wx_head_pic;
                private String remark;
                /**
                 * Separate from the row's own reward, and nothing here ties the sum of log rewards
                 * to it.
                 */
                private String reward;
                private String create_time;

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

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getReward() {
                    return reward;
                }

                public void setReward(String reward) {
                    this.reward = reward;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }
}

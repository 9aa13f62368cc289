package com.obtezo.fangdongzhiliao.business.mine.taskhall.bean;

import java.util.List;

/**
 * Answer of task/myTask: the tasks the user joined, with the task, its house and its reward logs.
 */
public class TaskMeBean {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String uid;
            private String task_id;
            private String reward;
            private String total_uv;
            private String create_time;
            private TaskBean task;
            private BuildBean build;
            private List<LogsBean> logs;

            public String getUid() {
                return uid;
            }

            public String getTask_id() {
                return task_id;
            }

            public String getReward() {
                return reward;
            }

            public String getTotal_uv() {
                return total_uv;
            }

            public String getCreate_time() {
                return create_time;
            }

            public TaskBean getTask() {
                return task;
            }

            public BuildBean getBuild() {
                return build;
            }

            public List<LogsBean> getLogs() {
                return logs;
            }

            public static class TaskBean {
                private String name;
                private String task_img;
                private int task_status;
                private int type;
                private String total_price;
                private String unit_price;
                private String surplus;

                public String getName() {
                    return name;
                }

                public String getTask_img() {
                    return task_img;
                }

                public int getTask_status() {
                    return task_status;
                }

                public int getType() {
                    return type;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getUnit_price() {
                    return unit_price;
                }

                public String getSurplus() {
                    return surplus;
                }
            }

            public static class BuildBean {
                private String title;
                private String cover_img;
                private List<String> pic_detail;
                private String sale_or_rent;
                private String sale_price;
                private String sale_unit_price;
                private String rent_price_quarter;
                private String area;
                private String direction;
                private String build_level;
                private String build_level_total;

                public String getTitle() {
                    return title;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public List<String> getPic_detail() {
                    return pic_detail;
                }

                public String getSale_or_rent() {
                    return sale_or_rent;
                }

                public String getSale_price() {
                    return sale_price;
                }

                public String getSale_unit_price() {
                    return sale_unit_price;
                }

                public String getRent_price_quarter() {
                    return rent_price_quarter;
                }

                public String getArea() {
                    return area;
                }

                public String getDirection() {
                    return direction;
                }

                public String getBuild_level() {
                    return build_level;
                }

                public String getBuild_level_total() {
                    return build_level_total;
                }
            }

            public static class LogsBean {
                private String username;
                private String wx_head_pic;
                private String remark;
                private String reward;
                private String create_time;

                public String getUsername() {
                    return username;
                }

                public String getWx_head_pic() {
                    return wx_head_pic;
                }

                public String getRemark() {
                    return remark;
                }

                public String getReward() {
                    return reward;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }
        }
    }
}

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

    public static class DataBeanX implements Serializable {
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

        public static class DataBean implements Serializable {
            private String id;
            private String name;
            private String type;
            private String uid;
            private String task_img;
            private String task_poster;
            private String task_status;
            private String total_price;
            private String unit_price;
            private String surplus;
            private String create_time;
            private BuildBean build;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getUid() {
                return uid;
            }

            public String getTask_img() {
                return task_img;
            }

            public String getTask_poster() {
                return task_poster;
            }

            public String getTask_status() {
                return task_status;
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

            public String getCreate_time() {
                return create_time;
            }

            public BuildBean getBuild() {
                return build;
            }

            public static class BuildBean implements Serializable {
                private String id;
                private String title;
                private String community_name;
                private String address;
                private String desc;
                private String cover_img;
                private ArrayList<String> pic_detail;
                private String sale_or_rent;
                private String sale_price;
                private String sale_unit_price;
                private String rent_price_quarter;
                private String area;
                private String room_num;
                private String direction;
                private String build_level;
                private String build_level_total;
                private String username;
                private String wx_head_pic;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCommunity_name() {
                    return community_name;
                }

                public String getAddress() {
                    return address;
                }

                public String getDesc() {
                    return desc;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public ArrayList<String> getPic_detail() {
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

                public String getRoom_num() {
                    return room_num;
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

                public String getUsername() {
                    return username;
                }

                public String getWx_head_pic() {
                    return wx_head_pic;
                }
            }
        }
    }
}

/*
 * Read-only mapping of the task list: rows sit at data.data beside last_page, each with its state,
 * prices, remaining amount and a nested BuildBean describing the promoted house. There are no
 * setters, and code and msg have no getters, so only data can be read. Amounts stay strings.
 * task_status is the only int and reads 0 when missing, which is none of the three known states.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean;

import java.util.List;

/**
 * One page of the user's promotion tasks (task/taskList): task_status 1 unpaid, 2 running, 3 ended; each with its house.
 */
public class TaskListBean {
    private int code;
    private String msg;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String create_time;
            private int task_status;
            private String total_price;
            private String unit_price;
            /**
             * surplus, unit_price and total_price are text, so any check, such as whether surplus
             * is zero, needs parsing first, and a malformed value fails at that point.
             */
            private String surplus;
            /**
             * This is null when the reply has no build object, so check it before calling any
             * BuildBean getter.
             */
            private BuildBean build;

            public String getId() {
                return id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getTask_status() {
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

            public BuildBean getBuild() {
                return build;
            }

            public static class BuildBean {
                private String title;
                private String area;
                private String direction2;
                private String build_level;
                private String build_level_total;
                /**
                 * The house carries both sale prices (sale_price1, sale_unit_price1) and
                 * rent_price_quarter. Nothing here chooses between them; that is left to whoever
                 * reads sale_or_rent.
                 */
                private String sale_or_rent;
                private String sale_price1;
                private String sale_unit_price1;
                private String rent_price_quarter;
                private String cover_img;
                /**
                 * A list kept beside the single cover_img string; it is null rather than empty
                 * when the key is missing.
                 */
                private List<String> pic_detail;

                public String getTitle() {
                    return title;
                }

                public String getArea() {
                    return area;
                }

                public String getDirection2() {
                    return direction2;
                }

                public String getBuild_level() {
                    return build_level;
                }

                public String getBuild_level_total() {
                    return build_level_total;
                }

                public String getSale_or_rent() {
                    return sale_or_rent;
                }

                public String getSale_price1() {
                    return sale_price1;
                }

                public String getSale_unit_price1() {
                    return sale_unit_price1;
                }

                public String getRent_price_quarter() {
                    return rent_price_quarter;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public List<String> getPic_detail() {
                    return pic_detail;
                }
            }
        }
    }
}

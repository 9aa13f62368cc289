package com.obtezo.fangdongzhiliao.business.mine.focushouse.bean;

import java.util.List;

/**
 * Paged collected find-house requests; flag "1" rent-seeking, else buy-seeking.
 */
public class FocusFindBean {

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
            private String id;
            private String flag;
            private int type;
            private String title;
            private String address;
            private String budget;
            private String budget_saleText;
            private String in_time;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getFlag() {
                return flag;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public String getBudget() {
                return budget;
            }

            public String getBudget_saleText() {
                return budget_saleText;
            }

            public String getIn_time() {
                return in_time;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

/*
 * Holds one page of collected find-house entries. An envelope carries code and message, a
 * DataBeanX carries current_page, last_page and the entry list, and DataBean rows mix rent-seeking
 * and buy-seeking requests. Each accessor stores or returns the value as it is, with no checks,
 * defaults or copies.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.bean;

import java.util.List;

/**
 * Paged collected find-house requests; flag "1" rent-seeking, else buy-seeking.
 */
public class FocusFindBean {

    private int code;
    private String msg;
    /**
     * This is null until set, so a caller must check it before reading the page fields.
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
     * Unlike FindHouseListModel's page, this holds no total. Only current_page and last_page tell
     * how far paging has got; for example, 1 of 1 means every entry sits on one page.
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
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

        public static class DataBean {
            private String id;
            /**
             * flag is held as a string rather than an int, so "1" and 1 differ. By the rule above,
             * null or any other text counts as buy-seeking.
             */
            private String flag;
            /**
             * type is an int, so an absent value reads as 0.
             */
            private int type;
            private String title;
            private String address;
            /**
             * Two budget strings, budget and budget_saleText, are kept side by side. Nothing here
             * chooses between them or parses either one.
             */
            private String budget;
            private String budget_saleText;
            private String in_time;
            private String create_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBudget() {
                return budget;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            public String getBudget_saleText() {
                return budget_saleText;
            }

            public void setBudget_saleText(String budget_saleText) {
                this.budget_saleText = budget_saleText;
            }

            public String getIn_time() {
                return in_time;
            }

            public void setIn_time(String in_time) {
                this.in_time = in_time;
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

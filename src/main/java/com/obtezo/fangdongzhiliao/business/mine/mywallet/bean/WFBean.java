/*
 * Read-only view of the accountList reply: no setters exist, so the binder must write the fields
 * directly. code and msg have no getters, which leaves data as the only part callers reach, with
 * the rows nested at data.data beside last_page.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.bean;

import java.util.List;

/**
 * One page of balance records (accountList): type 2 a withdrawal, 3 an income.
 */
public class WFBean {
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
            /**
             * This is an int, so a row without type reads as 0, which matches neither 2 nor 3.
             */
            private int type;
            private String type_text;
            private String amount;
            private String nums;
            private String create_time;

            public int getType() {
                return type;
            }

            public String getType_text() {
                return type_text;
            }

            public String getAmount() {
                return amount;
            }

            public String getNums() {
                return nums;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

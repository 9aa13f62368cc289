/*
 * Holds one page of a draw's winners. total, current_page and last_page describe the paging, and
 * each winner has only a username and an avatar address.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.bean;

import java.util.List;

/**
 * One page of a draw's winners (getScoreMemberListUrl).
 */
public class LuckyMemberModel {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int total;
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        /**
         * The list holds one page; compare current_page with last_page to know whether more
         * winners follow.
         */
        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String username;
            private String wx_head_pic;

            public String getUsername() {
                return username;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }
        }
    }
}

/*
 * Models a draw's participant ranking in three levels. The answer's data holds both a page of
 * ranked people and the asking user's own entry. The page object carries total, current_page and
 * last_page for paging. Each person has a name, an avatar and a join count.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.bean;

import java.util.List;

/**
 * The ranking of a draw's participants (getRankListUrl): one page of people with their join count, and this user's place.
 */
public class ChouJPersonModel {
    private int code;
    private String msg;
    private DataBeanXX data;

    public int getCode() {
        return code;
    }

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX {
        private DataBeanX data;
        private UserBean user;

        public DataBeanX getData() {
            return data;
        }

        /**
         * The user entry is a field separate from the page, so it is read the same way whichever
         * page is loaded.
         */
        public UserBean getUser() {
            return user;
        }

        /**
         * Paging fields: when current_page equals last_page, for example 4 and 4, the list holds
         * the final page.
         */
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

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String username;
                private String wx_head_pic;
                private int times;

                public String getUsername() {
                    return username;
                }

                public String getWx_head_pic() {
                    return wx_head_pic;
                }

                public int getTimes() {
                    return times;
                }
            }
        }

        /** This user's own entry: is_join 0 when not joined, the place in the ranking and the join count. */
        public static class UserBean {
            private int is_join;
            /**
             * The place and join count arrive as text, unlike is_join and the listed people's int
             * times, so they are shown as they are or parsed first.
             */
            private String member_join_index;
            private String member_join_times;

            public int getIs_join() {
                return is_join;
            }

            public String getMember_join_index() {
                return member_join_index;
            }

            public String getMember_join_times() {
                return member_join_times;
            }
        }
    }
}

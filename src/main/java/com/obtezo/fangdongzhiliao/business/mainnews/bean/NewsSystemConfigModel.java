/*
 * Holds one page of grouped news: code and msg, paging numbers, and a list of groups, each with an
 * id, a name and its articles. Each article is reduced to id, title, author and creation time.
 * Nothing here converts values, so ids and times stay strings.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.bean;

import java.util.List;

/**
 * One page of configured news groups; each group has a name and its list of articles.
 */
public class NewsSystemConfigModel {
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
        /**
         * Same paging pair as the feed model; current_page 1 of last_page 1 means this is the only
         * page.
         */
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
            private String name;
            /**
             * The articles of this group in reply order.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Only the fields a text row needs; there is no cover picture here.
             */
            public static class ListBean {
                private String id;
                private String title;
                private String author;
                /** Seconds since the epoch. */
                private String create_time;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getAuthor() {
                    return author;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }
        }
    }
}

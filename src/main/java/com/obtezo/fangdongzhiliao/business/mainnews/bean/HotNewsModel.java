/*
 * Holds the hot-news reply: code and msg, with the article list one level deeper, under data.data.
 * Each article carries id, title, author, cover address and creation time, all as strings.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.bean;

import java.util.List;

/**
 * Hot news shown under an article.
 */
public class HotNewsModel {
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
         * The articles sit in this inner list, not directly under the reply's data.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String author;
            /**
             * A single address here, whereas NewHouseBean in the article model holds a list of
             * cover addresses.
             */
            private String cover_img;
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

            public String getCover_img() {
                return cover_img;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

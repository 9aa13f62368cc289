/*
 * Holds one page of a project's news. data carries current_page and last_page as ints beside a
 * list of entries, and each entry has a title, text, a picture list and a creation time.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

import java.util.List;

/**
 * One page of a new-build project's news (getHouseDynamicUrl).
 */
public class V2HouseDynamicModel {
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
            private String title;
            private String text;
            /**
             * Pictures of one entry, returned as held; null when never assigned.
             */
            private List<String> img;
            /**
             * Creation time kept as the raw String from the reply; nothing here parses it into a
             * date.
             */
            private String create_time;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public List<String> getImg() {
                return img;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

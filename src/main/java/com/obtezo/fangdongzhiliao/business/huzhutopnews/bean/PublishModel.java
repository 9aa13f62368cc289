/*
 * Holds one page of the flash-news list. code and msg give the status, and data wraps current_page
 * and last_page for paging plus the items on this page. Each item has only an id, a title and an
 * update time.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.bean;

import java.util.List;

/**
 * One page of the flash-news (快讯) list.
 */
public class PublishModel {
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

        /**
         * A list row carries no content or pictures, unlike the item in PublishDetailModel.
         */
        public static class DataBean {
            private String id;
            private String title;
            private String update_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}

/*
 * Holds one page of tag results: code and msg give the outcome, and data carries the page numbers
 * and that page's id/name entries.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.util.List;

/**
 * One page of house tags (newTags).
 */
public class HouseTagModel {
    private int code;
    private String msg;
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
     * The paging envelope: comparing current_page with last_page tells a caller whether more pages
     * remain; for example, current_page 2 with last_page 3 leaves one more page to load.
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        /**
         * Holds only the current page's tags; earlier pages are not kept here, so showing them all
         * means appending each page.
         */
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
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

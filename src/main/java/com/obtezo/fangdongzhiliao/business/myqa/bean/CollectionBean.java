/*
 * Holds one page of the user's collected questions in the same shape as AnswerBean: a code and
 * message, a last page number, and a list of rows with id, title, count and time. No field is
 * checked, and each getter returns what was stored, or null or 0 when unset.
 */
package com.obtezo.fangdongzhiliao.business.myqa.bean;

import java.util.List;

/**
 * A page of the questions the user collected.
 */
public class CollectionBean {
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

    public static class DataBeanX {
        /**
         * As in AnswerBean, no current page is held, so the paging state lives with the caller.
         */
        private int last_page;
        /**
         * Returned as the same list object, and null until set.
         */
        private List<DataBean> data;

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
            private String title;
            /**
             * A String like the other fields, so sorting rows by it compares text.
             */
            private String count;
            private String create_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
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

/*
 * Holds one paged reply of messages: a code and msg, then a page whose list holds entries with
 * only content and create_time. None of its types are Serializable, and every accessor just stores
 * or returns a field.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.bean;

import java.util.List;

/**
 * The system messages sent to the user.
 */
public class MessageBean {
    /**
     * Reads 0 when never set.
     */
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
         * Both default to 0 when unset, so equal values do not by themselves show that a page was
         * loaded.
         */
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
            private String content;
            /**
             * The time is a plain String, so ordering or date math needs parsing first; string
             * order matches time order only if every value uses one fixed-width format.
             */
            private String create_time;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

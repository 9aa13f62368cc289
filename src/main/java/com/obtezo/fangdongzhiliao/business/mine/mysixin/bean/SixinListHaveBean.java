/*
 * Holds one paged reply whose entries are single messages, each with a sender id, several int
 * codes, content, a time string and a head picture. The code, msg and page numbers sit at the top
 * two levels as in the other beans here, and every accessor just stores or returns a field without
 * checks or copies. None of the types are Serializable.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.bean;

import java.util.List;

/**
 * The messages of one conversation (message/getLetterDetails).
 */
public class SixinListHaveBean {
    /**
     * Reads 0 when never set, so an absent code cannot be told apart from a code of 0.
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
        private int current_page;
        private int last_page;
        /**
         * The setter keeps the caller's list and the getter returns it, so edits made through
         * either reach this page.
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
            /**
             * bid is a String while from_uid is an int, so comparing the two needs a conversion on
             * one side.
             */
            private String bid;
            /**
             * As an int it reads 0 when the value was missing, which looks the same as a real id
             * of 0.
             */
            private int from_uid;
            /**
             * type, is_left and is_show are int codes whose meaning is not fixed here; each reads
             * 0 when unset, the same as an explicit 0.
             */
            private int type;
            private int is_left;
            private int is_show;
            private String content;
            /**
             * A display string; nothing here parses or formats it.
             */
            private String show_time;
            private String wx_head_pic;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public int getFrom_uid() {
                return from_uid;
            }

            public void setFrom_uid(int from_uid) {
                this.from_uid = from_uid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIs_left() {
                return is_left;
            }

            public void setIs_left(int is_left) {
                this.is_left = is_left;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }
        }
    }
}

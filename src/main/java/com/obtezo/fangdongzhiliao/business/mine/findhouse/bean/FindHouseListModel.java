/*
 * Holds one page of rent-seeking requests as a plain data tree. An outer envelope carries a code
 * and a message, a DataBeanX carries the page counters and total, and a list of DataBean entries
 * holds one request each. Every member is a private field with a getter and a setter that store
 * and return the value as it is, with no checks or copying. A list passed to a setter is therefore
 * shared with the caller.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.util.List;

/**
 * Paged rent-seeking requests. type 1 whole, 2 shared, 3 either; sex 1 man, 2 woman.
 */
public class FindHouseListModel {

    /**
     * The status number of the reply. An int left unset reads as 0, so 0 can't be told apart from
     * a reply that carried no code.
     */
    private int code;
    private String msg;
    /**
     * This is null until set, so callers must check it before reading any page field.
     */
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
     * Holds the page counters plus the entries of that page. With current_page 2 and last_page 4,
     * two further page numbers remain. total is held apart from the list, so it need not equal
     * data.size().
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private int total;
        /**
         * This may be null or empty, and getData hands back this same list object, not a copy.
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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One request. type and sex are ints, so an absent value reads as 0, which lies outside
         * the codes 1 to 3 and 1 to 2 listed above. budget, in_time and create_time stay strings
         * and are not parsed here.
         */
        public static class DataBean {
            private String id;
            private String title;
            private int type;
            private int sex;
            private String address;
            private String budget;
            private String in_time;
            private String create_time;
            private String username;
            private String wx_head_pic;
            /**
             * voice and voice_duration are separate strings and nothing here links them, so either
             * may be set without the other.
             */
            private String voice;
            private String voice_duration;
            /**
             * This is null when unset, not an empty list, so callers check it before iterating.
             */
            private List<String> pics_list;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBudget() {
                return budget;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            public String getIn_time() {
                return in_time;
            }

            public void setIn_time(String in_time) {
                this.in_time = in_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }

            public String getVoice() {
                return voice;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            public String getVoice_duration() {
                return voice_duration;
            }

            public void setVoice_duration(String voice_duration) {
                this.voice_duration = voice_duration;
            }

            public List<String> getPics_list() {
                return pics_list;
            }

            public void setPics_list(List<String> pics_list) {
                this.pics_list = pics_list;
            }
        }
    }
}

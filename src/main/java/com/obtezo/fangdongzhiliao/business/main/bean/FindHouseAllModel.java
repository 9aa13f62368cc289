/*
 * Holds one page of find-house requests as code and msg around a DataBeanX, which carries the
 * paging counters and the DataBean entries of that page. Every class here has public setters as
 * well as getters, so a caller can build or adjust a reply in code, for example to merge pages or
 * clear the list, and not only read a parsed one. The getters hand back the stored objects
 * themselves, not copies.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged find-house (rent- and buy-seeking) requests.
 */
public class FindHouseAllModel {

    private int code;
    private String msg;
    /**
     * The status fields and the page wrapper are independent; data can be null even when code is
     * set, so check it before reading.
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
     * current_page, last_page and total are plain ints, so any of them never set stays 0, and a
     * page with no entries can leave data null rather than empty; callers should check both.
     */
    public static class DataBeanX {
        /**
         * A caller deciding whether to load more can compare current_page with last_page; for
         * instance 2 and 5 leave pages 3, 4 and 5 still to fetch, while equal values mean this is
         * the last page.
         */
        private int current_page;
        private int last_page;
        private int total;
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

        /**
         * Stores the given list reference as is, so later changes to that list show through
         * getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * It is Serializable, so a whole entry can travel in a Bundle or be written to a stream,
         * which works only while every field holds a Serializable value.
         */
        public static class DataBean implements Serializable {
            private String id;
            private String uid;
            private String type;
            private String flag;
            private String title;
            private String content;
            private String address;
            /**
             * budget, budget_saleL and budget_saleH are all kept as strings, like the flags and
             * times below, so any sum, comparison or range check needs the caller to parse them
             * first and to handle text that is empty or not a number.
             */
            private String budget;
            private String budget_saleL;
            private String budget_saleH;
            private String sex;
            private String in_time;
            private String create_time;
            /**
             * is_check, is_up and fail_reason are stored as given; the class attaches no meaning
             * to their values and does no checking between them.
             */
            private String is_check;
            private String is_up;
            private String fail_reason;
            private String username;
            private String wx_head_pic;
            /**
             * voice, voice_duration and voice_play are three independent strings; nothing here
             * ties the duration to the voice, so either may be set without the other.
             */
            private String voice;
            private String voice_duration;
            private String voice_play;
            /**
             * pics_list stays null when never set; serializing the entry needs it to be a
             * Serializable List implementation such as ArrayList, which setPics_list does not
             * enforce.
             */
            private List<String> pics_list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getBudget_saleL() {
                return budget_saleL;
            }

            public void setBudget_saleL(String budget_saleL) {
                this.budget_saleL = budget_saleL;
            }

            public String getBudget_saleH() {
                return budget_saleH;
            }

            public void setBudget_saleH(String budget_saleH) {
                this.budget_saleH = budget_saleH;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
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

            public String getIs_check() {
                return is_check;
            }

            public void setIs_check(String is_check) {
                this.is_check = is_check;
            }

            public String getIs_up() {
                return is_up;
            }

            public void setIs_up(String is_up) {
                this.is_up = is_up;
            }

            public String getFail_reason() {
                return fail_reason;
            }

            public void setFail_reason(String fail_reason) {
                this.fail_reason = fail_reason;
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

            public String getVoice_play() {
                return voice_play;
            }

            public void setVoice_play(String voice_play) {
                this.voice_play = voice_play;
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

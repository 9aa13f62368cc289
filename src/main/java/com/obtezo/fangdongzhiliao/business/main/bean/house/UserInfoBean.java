/*
 * Carries the reply for one user profile: a status code, a message and a DataBean of seven string
 * fields, each with a plain getter and setter. Counters such as sum_collect and sum_trace are
 * strings, so a caller must parse them before doing any arithmetic.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.house;

/**
 * Signed-in user's profile and counters.
 */
public class UserInfoBean {

    /**
     * Status of the reply, read and written only through the plain accessors below.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String username;
        /**
         * Stored exactly as given to the setter. Nothing here checks the format.
         */
        private String wx_head_pic;
        private String account;
        private String mobile_contact;
        private String wechat_id;
        /**
         * Kept as a string. Integer.parseInt throws NumberFormatException on an empty value, a
         * non-integer or null, so parse it defensively; for example, "12" gives 12, but "" throws.
         */
        private String sum_collect;
        private String sum_trace;

        public String getUsername() {
            return username;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public String getAccount() {
            return account;
        }

        public String getMobile_contact() {
            return mobile_contact;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public String getSum_collect() {
            return sum_collect;
        }

        public String getSum_trace() {
            return sum_trace;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWx_head_pic(String wx_head_pic) {
            this.wx_head_pic = wx_head_pic;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setMobile_contact(String mobile_contact) {
            this.mobile_contact = mobile_contact;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public void setSum_collect(String sum_collect) {
            this.sum_collect = sum_collect;
        }

        public void setSum_trace(String sum_trace) {
            this.sum_trace = sum_trace;
        }
    }
}

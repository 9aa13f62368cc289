package com.obtezo.fangdongzhiliao.business.main.bean.house;

/**
 * Signed-in user's profile and counters.
 */
public class UserInfoBean {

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

    public static class DataBean {
        private String username;
        private String wx_head_pic;
        private String account;
        private String mobile_contact;
        private String wechat_id;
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
    }
}

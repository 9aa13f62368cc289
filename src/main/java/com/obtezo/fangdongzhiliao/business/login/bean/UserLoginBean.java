/*
 * Holds the reply to a sign-in. The status fields come from HeadBean, and data describes the
 * signed-in user by numeric id, mobile, nickname and WeChat head picture address. Every field has
 * a setter, so the user can also be built or changed in code.
 */
package com.obtezo.fangdongzhiliao.business.login.bean;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;

/**
 * The answer to a sign-in: the signed-in user.
 */
public class UserLoginBean extends HeadBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A numeric id, unlike the string ids used by most other beans here.
         */
        private int id;
        private String mobile;
        private String nickname;
        private String wx_head_pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public void setWx_head_pic(String wx_head_pic) {
            this.wx_head_pic = wx_head_pic;
        }
    }
}

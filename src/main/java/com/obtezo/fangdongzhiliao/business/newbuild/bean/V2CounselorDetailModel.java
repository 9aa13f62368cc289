/*
 * Reads the reply that describes one sales counselor: the envelope's code and msg, and a data
 * block of String fields. Counts such as consult_num, hot_num, view_num and zan_num arrive as
 * Strings, so any sum or comparison needs parsing first. Only getters exist, so the card cannot be
 * edited through this class.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

/**
 * A sales counselor's card: who, for which project, and how to reach them.
 */
public class V2CounselorDetailModel {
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
        private String id;
        private String uid;
        private String realname;
        private String wx_head_pic;
        private String company;
        /**
         * Two phone fields are kept, mobile and u_mobile. The class does not choose between them,
         * so the caller decides which one to use.
         */
        private String mobile;
        private String u_mobile;
        private String wechat;
        private String qrcode;
        /**
         * Id of the project as a String; new_build_name below holds its name.
         */
        private String new_house_id;
        private String new_build_name;
        private String consult_num;
        private String hot_num;
        private String view_num;
        private String zan_num;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getRealname() {
            return realname;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public String getCompany() {
            return company;
        }

        public String getMobile() {
            return mobile;
        }

        public String getU_mobile() {
            return u_mobile;
        }

        public String getWechat() {
            return wechat;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getNew_house_id() {
            return new_house_id;
        }

        public String getNew_build_name() {
            return new_build_name;
        }

        public String getConsult_num() {
            return consult_num;
        }

        public String getHot_num() {
            return hot_num;
        }

        public String getView_num() {
            return view_num;
        }

        public String getZan_num() {
            return zan_num;
        }
    }
}

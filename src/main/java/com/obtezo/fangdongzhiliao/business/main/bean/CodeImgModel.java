/*
 * Carries a QR code reply as code and msg plus one DataBean holding three strings: the image
 * address, the wechat value and a description. Without setters, only reflection-based parsing
 * fills these fields.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

/**
 * WeChat group QR code reply.
 */
public class CodeImgModel {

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
        private String img;
        private String wechat;
        private String desc;

        public String getImg() {
            return img;
        }

        public String getWechat() {
            return wechat;
        }

        public String getDesc() {
            return desc;
        }
    }
}

/*
 * Wraps the reply that carries a share poster: the envelope's code and msg, plus a data block that
 * holds only the poster's file path.
 */
package com.obtezo.fangdongzhiliao.business.myqa.bean;

/**
 * The share poster of a question (shareQrcode).
 */
public class ShareCodeModel {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as the raw String from the reply. getFile_path returns null when it was never
         * assigned.
         */
        private String file_path;

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }
    }
}

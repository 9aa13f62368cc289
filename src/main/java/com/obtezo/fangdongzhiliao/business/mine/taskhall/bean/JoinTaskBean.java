package com.obtezo.fangdongzhiliao.business.mine.taskhall.bean;

/**
 * Answer of joinTask: the join id, the share poster and the mini program parameters.
 */
public class JoinTaskBean {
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
        private String task_join_id;
        private String file_path;
        private String wx_qrcode;
        private String params;

        public String getTask_join_id() {
            return task_join_id;
        }

        public String getFile_path() {
            return file_path;
        }

        public String getWx_qrcode() {
            return wx_qrcode;
        }

        public String getParams() {
            return params;
        }
    }
}

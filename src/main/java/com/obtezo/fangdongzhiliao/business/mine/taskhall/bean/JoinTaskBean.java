/*
 * Holds the joinTask answer that TaskListAdapter parses: getters and setters only, with code, msg
 * and a data object of four strings.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.bean;

/**
 * Answer of joinTask: the join id, the share poster and the mini program parameters.
 */
public class JoinTaskBean {
    /**
     * TaskListAdapter treats 0 as success and opens a share screen; any other value makes it show
     * msg as a toast.
     */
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
        private String task_join_id;
        /**
         * Passed to the share screen in both adapter branches, official and house.
         */
        private String file_path;
        private String wx_qrcode;
        private String params;

        public String getTask_join_id() {
            return task_join_id;
        }

        public void setTask_join_id(String task_join_id) {
            this.task_join_id = task_join_id;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getWx_qrcode() {
            return wx_qrcode;
        }

        public void setWx_qrcode(String wx_qrcode) {
            this.wx_qrcode = wx_qrcode;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }
    }
}

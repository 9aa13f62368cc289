package com.obtezo.fangdongzhiliao.business.choujiang.bean;

/**
 * Answer of getMemberChooseUrl: this user's win in the draw, with no id when the user did not win.
 */
public class MemberChooseModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * data may itself be null, so check it before reading the id.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}

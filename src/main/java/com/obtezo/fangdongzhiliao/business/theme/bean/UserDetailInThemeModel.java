/*
 * Carries the status code, the message and one nested string, type, that the reply gives for the
 * signed-in user in a theme.
 */
package com.obtezo.fangdongzhiliao.business.theme.bean;

/**
 * The signed-in user's role in a theme (getCommunityUserInfoUrl).
 */
public class UserDetailInThemeModel {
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

    /**
     * type is a String, so callers compare text, and it stays null when the reply leaves it out.
     */
    public static class DataBean {
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

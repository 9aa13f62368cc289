/*
 * Carries one reply's values: an int status code plus the msg, is_like, cooment_id, like_nums and
 * exe_time values, all kept as strings. The getters and setters only read and write the fields,
 * with no checks or conversion, so any parsing of those strings into numbers or flags happens
 * wherever they are read. Renaming a field would change the key that any name-based JSON mapping
 * looks for.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

public class CommentLikeModel {

    private int code;
    private String msg;
    private String is_like;
    private String cooment_id;
    private String like_nums;
    private String exe_time;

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

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getCooment_id() {
        return cooment_id;
    }

    public void setCooment_id(String cooment_id) {
        this.cooment_id = cooment_id;
    }

    public String getLike_nums() {
        return like_nums;
    }

    public void setLike_nums(String like_nums) {
        this.like_nums = like_nums;
    }

    public String getExe_time() {
        return exe_time;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }
}

/*
 * Holds a status code, a message, an execution-time string and one nested DataBean of per-listing
 * statistics, all set and read through plain getters and setters. No field is validated or given a
 * default, so an unset reference reads as null and an unset code reads as 0. The counts and times
 * in DataBean are all text, so a caller must parse them before comparing or adding them.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.bean;

public class HouseStatisticalModel {

    /**
     * Primitive int, so a missing value cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    private DataBean data;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getExe_time() {
        return exe_time;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    /**
     * Three counters and four time stamps, each kept exactly as received as a String.
     */
    public static class DataBean {

        /**
         * Counts are text, and Integer.parseInt throws NumberFormatException on empty or
         * non-numeric values, so check them before converting.
         */
        private String view_nums;
        private String collect_nums;
        private String discuss_nums;
        /**
         * No time format is enforced here, and whatever text is set is returned unchanged.
         */
        private String down_time;
        private String release_time;
        private String last_login_time;
        private String last_edit_time;

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getLast_edit_time() {
            return last_edit_time;
        }

        public void setLast_edit_time(String last_edit_time) {
            this.last_edit_time = last_edit_time;
        }

        public String getView_nums() {
            return view_nums;
        }

        public void setView_nums(String view_nums) {
            this.view_nums = view_nums;
        }

        public String getCollect_nums() {
            return collect_nums;
        }

        public void setCollect_nums(String collect_nums) {
            this.collect_nums = collect_nums;
        }

        public String getDiscuss_nums() {
            return discuss_nums;
        }

        public void setDiscuss_nums(String discuss_nums) {
            this.discuss_nums = discuss_nums;
        }

        public String getRelease_time() {
            return release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public String getDown_time() {
            return down_time;
        }

        public void setDown_time(String down_time) {
            this.down_time = down_time;
        }
    }
}

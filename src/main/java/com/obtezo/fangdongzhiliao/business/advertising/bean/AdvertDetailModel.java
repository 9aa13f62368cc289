/*
 * Carries an advert statistics response: an int code, a message, an execution-time string and a
 * DataBean payload, which StickReportPresenter hands to its view through showAdvertDetail.
 * DataBean holds the integer counters total_pv, unique_pv, region_pv, unique_uv, trace_nums and
 * avg_trace_nums, plus max_time, max_region, two QR code strings, a city, and a before and current
 * ranking. It also holds start_time and end_time lists of TimeBean date/time pairs and two string
 * lists, x_axis and y_axis. Every field goes through plain getters and setters, except the two
 * ranking text getters, which cap large ranks for display.
 */
package com.obtezo.fangdongzhiliao.business.advertising.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested DataBean and TimeBean implement Serializable; this envelope does not, so only
 * the payload can pass through Java serialization on its own.
 */
public class AdvertDetailModel {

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
     * Int counters default to 0, and each String and List defaults to null until its setter is
     * called, so readers of start_time, end_time, x_axis or y_axis must handle null.
     */
    public static class DataBean implements Serializable {

        private int total_pv;
        private int unique_pv;
        private int region_pv;
        private int unique_uv;
        private String max_time;
        private String max_region;
        private String wx_qrcode;
        /**
         * start_time and end_time are separate lists, and nothing here ties their lengths
         * together; the same holds for x_axis and y_axis.
         */
        private List<TimeBean> start_time;
        private List<TimeBean> end_time;
        private List<String> x_axis;
        private List<String> y_axis;
        private String ali_qrcode;

        private String city;
        private int before_ranking;
        private int current_ranking;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getBefore_ranking() {
            return before_ranking;
        }

        public void setBefore_ranking(int before_ranking) {
            this.before_ranking = before_ranking;
        }

        public int getCurrent_ranking() {
            return current_ranking;
        }

        /**
         * Display text for current_ranking: any value above 999 collapses to "999+", so 1000 and
         * 5000 both give "999+", while 999 gives "999" and 0 gives "0". A negative value passes
         * through as its digits, e.g. -3 gives "-3".
         */
        public String getCurrent_ranking1() {
            return current_ranking > 999 ? "999+": current_ranking + "";
        }

        /**
         * Same cap applied to before_ranking, so a move from 1200 to 850 reads "999+" here and
         * "850" from getCurrent_ranking1.
         */
        public String getBefore_ranking1() {
            return before_ranking > 999 ? "999+": before_ranking + "";
        }

        public void setCurrent_ranking(int current_ranking) {
            this.current_ranking = current_ranking;
        }


        private int trace_nums;
        private int avg_trace_nums;

        public int getTrace_nums() {
            return trace_nums;
        }

        public void setTrace_nums(int trace_nums) {
            this.trace_nums = trace_nums;
        }

        public int getAvg_trace_nums() {
            return avg_trace_nums;
        }

        public void setAvg_trace_nums(int avg_trace_nums) {
            this.avg_trace_nums = avg_trace_nums;
        }

        public int getTotal_pv() {
            return total_pv;
        }

        public void setTotal_pv(int total_pv) {
            this.total_pv = total_pv;
        }

        public int getUnique_pv() {
            return unique_pv;
        }

        public void setUnique_pv(int unique_pv) {
            this.unique_pv = unique_pv;
        }

        public int getRegion_pv() {
            return region_pv;
        }

        public void setRegion_pv(int region_pv) {
            this.region_pv = region_pv;
        }

        public int getUnique_uv() {
            return unique_uv;
        }

        public void setUnique_uv(int unique_uv) {
            this.unique_uv = unique_uv;
        }

        public String getMax_time() {
            return max_time;
        }

        public void setMax_time(String max_time) {
            this.max_time = max_time;
        }

        public String getMax_region() {
            return max_region;
        }

        public void setMax_region(String max_region) {
            this.max_region = max_region;
        }

        public String getWx_qrcode() {
            return wx_qrcode;
        }

        public void setWx_qrcode(String wx_qrcode) {
            this.wx_qrcode = wx_qrcode;
        }

        public List<TimeBean> getStart_time() {
            return start_time;
        }

        public void setStart_time(List<TimeBean> start_time) {
            this.start_time = start_time;
        }

        public List<TimeBean> getEnd_time() {
            return end_time;
        }

        public void setEnd_time(List<TimeBean> end_time) {
            this.end_time = end_time;
        }

        public List<String> getX_axis() {
            return x_axis;
        }

        public void setX_axis(List<String> x_axis) {
            this.x_axis = x_axis;
        }

        public List<String> getY_axis() {
            return y_axis;
        }

        public void setY_axis(List<String> y_axis) {
            this.y_axis = y_axis;
        }

        /**
         * The time and date are kept as separate strings with no parsing or checking, so whatever
         * format arrives is stored as is.
         */
        public static class TimeBean implements Serializable{
            private String time;
            private String date;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }

        public String getAli_qrcode() {
            return ali_qrcode;
        }

        public void setAli_qrcode(String ali_qrcode) {
            this.ali_qrcode = ali_qrcode;
        }
    }
}

/*
 * Describes one lucky draw for its detail screen. The data object holds the draw's texts, the
 * points it costs, how many times it may be joined and has been joined, and its open and end
 * times. The prize and description pictures sit in small nested objects of their own, so reading
 * one takes two steps, e.g. getOss_path().getOss_path().
 */
package com.obtezo.fangdongzhiliao.business.choujiang.bean;

/**
 * One lucky draw (getLotteryInfoUrl): its prize, cost in points, times in seconds, and how often this user joined.
 */
public class ChouJDetailModel {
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
        private String id;
        private String title;
        private String desc;
        private String nature;
        private String status;
        private String qrcode;
        private String share_pic_url;
        private int score;
        private int times;
        private int join_times;
        private int member_num_100;
        /**
         * These two times are seconds, not milliseconds, so multiply by 1000 before using them
         * with Java's millisecond times: 60 becomes 60000.
         */
        private long open_time;
        private long end_time;
        private Oss_pathBean oss_path;
        private Oss_bodyBean oss_body;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getNature() {
            return nature;
        }

        public String getStatus() {
            return status;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public int getScore() {
            return score;
        }

        public int getTimes() {
            return times;
        }

        /**
         * times has a setter, so the count can be changed locally without a new answer.
         */
        public void setTimes(int times) {
            this.times = times;
        }

        public int getJoin_times() {
            return join_times;
        }

        public int getMember_num_100() {
            return member_num_100;
        }

        public long getOpen_time() {
            return open_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public Oss_pathBean getOss_path() {
            return oss_path;
        }

        public Oss_bodyBean getOss_body() {
            return oss_body;
        }

        /** The prize picture. */
        public static class Oss_pathBean {
            private String oss_path;

            public String getOss_path() {
                return oss_path;
            }
        }

        /** The picture describing the draw. */
        public static class Oss_bodyBean {
            private String oss_body;

            public String getOss_body() {
                return oss_body;
            }
        }
    }
}

/*
 * Holds a status code, a message and a DataBean with three lists: ongoing, will and end. All three
 * share the row type LuckyDrawData, so one piece of display code can read a row from any of them
 * the same way. Every member is a getter.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.task;

import java.util.List;

/**
 * Lucky draws grouped as ongoing, upcoming and ended.
 */
public class LuckyDrawTypeModel {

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
        /**
         * Each of the three lists may be null on its own. Check each one separately before
         * iterating.
         */
        private List<LuckyDrawData> ongoing;
        private List<LuckyDrawData> will;
        private List<LuckyDrawData> end;

        public List<LuckyDrawData> getOngoing() {
            return ongoing;
        }

        public List<LuckyDrawData> getWill() {
            return will;
        }

        public List<LuckyDrawData> getEnd() {
            return end;
        }

        public static class LuckyDrawData {
            private String id;
            private String oss_path;

            public String getId() {
                return id;
            }

            public String getOss_path() {
                return oss_path;
            }
        }
    }
}

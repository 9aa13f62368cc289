/*
 * Reads a reply whose data block holds five count values. Each count is kept as a String rather
 * than a number, so callers must parse it before doing arithmetic. Only getters exist, so nothing
 * in this class changes the values once they are set.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

/**
 * Counts of new-build projects per hub category (hot, new on sale, low price, ...).
 */
public class NewBuildClassifyModel {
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
        private String hot;
        private String cxxs;
        private String ddyh;
        private String jjys;
        private String zzrc;

        public String getHot() {
            return hot;
        }

        public String getCxxs() {
            return cxxs;
        }

        public String getDdyh() {
            return ddyh;
        }

        public String getJjys() {
            return jjys;
        }

        public String getZzrc() {
            return zzrc;
        }
    }
}

/*
 * Holds the ad slot reply: a status code, a message and a DataBean of four string lists and one
 * int, all exposed only through getters. ListTabPresenter.requestAdSlot forwards the model only
 * when code is 0 and data is not null.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.me;

import java.io.Serializable;
import java.util.List;

/**
 * Ad slot reply: parallel lists of picture, link and tab values, indexed by sjs.
 */
public class AdModel {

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

    /**
     * Only DataBean is Serializable, so only the inner object can go through Java serialization;
     * the outer model cannot.
     */
    public static class DataBean implements Serializable {
        private List<String> pic_url;
        private List<String> android_url;
        private List<String> is_tab;
        private List<String> app_tab;
        private int sjs;

        public List<String> getPic_url() {
            return pic_url;
        }

        public List<String> getAndroid_url() {
            return android_url;
        }

        public List<String> getIs_tab() {
            return is_tab;
        }

        public List<String> getApp_tab() {
            return app_tab;
        }

        public int getSjs() {
            return sjs;
        }
    }
}

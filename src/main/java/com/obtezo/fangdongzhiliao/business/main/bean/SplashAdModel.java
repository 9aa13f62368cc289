/*
 * Carries a list of splash ads, each holding two separate string lists, pic_url and
 * android_redirect_url. Nothing here ties an index of one list to the other, so a caller pairing
 * them by position must check both lengths.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

import java.util.List;

/**
 * Splash ads; each has pictures and mini-program redirect paths.
 */
public class SplashAdModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<String> pic_url;
        private List<String> android_redirect_url;

        public List<String> getPic_url() {
            return pic_url;
        }

        public List<String> getAndroid_redirect_url() {
            return android_redirect_url;
        }
    }
}

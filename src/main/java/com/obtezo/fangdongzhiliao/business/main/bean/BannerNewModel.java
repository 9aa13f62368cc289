/*
 * Holds a reply whose banner list sits two levels deep: code and msg, then a DataBeanX wrapper
 * whose own data field holds the DataBean entries. Each entry pairs an image with one link, both
 * as strings.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carousel banners; each opens its android_url (web page, mini program or app route).
 */
public class BannerNewModel {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Serializable, so one entry can be put whole into a Bundle or written to a stream.
         */
        public static class DataBean implements Serializable {
            private String img;
            private String android_url;

            public String getImg() {
                return img;
            }

            public String getAndroid_url() {
                return android_url;
            }
        }
    }
}

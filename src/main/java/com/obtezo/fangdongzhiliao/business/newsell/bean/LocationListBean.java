/*
 * Holds a keyword suggestion reply as read-only fields: status and message give the outcome, and
 * data lists places, each with a title, an address and a latitude/longitude pair.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.util.List;

/**
 * Place suggestions of the map web service for a typed keyword.
 */
public class LocationListBean {
    private int status;
    private String message;
    /**
     * Null, not empty, when the reply lacks the list; since there are no setters, only direct
     * field filling sets it.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String address;
        private LocationBean location;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean {
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}

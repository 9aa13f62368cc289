/*
 * Holds one page of a listing's visit history. current_page and last_page let the caller decide
 * whether to request another page, and data lists the entries, each with bid, uid, username, desc
 * and create_time kept as strings.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.bean;

import java.util.List;

/**
 * One page of a listing's visit history (getSecondHouseTrackUrl), the data part of the reply.
 */
public class HouseHistoryMsgModel {
    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One history entry; every field stays a string, create_time included, so callers parse it
     * themselves.
     */
    public static class DataBean {
        private String bid;
        private String uid;
        private String username;
        private String desc;
        private String create_time;

        public String getBid() {
            return bid;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

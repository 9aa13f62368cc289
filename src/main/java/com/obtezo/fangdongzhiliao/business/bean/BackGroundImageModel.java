/*
 * Extends HeadBean for code and msg, and adds a data object holding the list of background image
 * addresses.
 */
package com.obtezo.fangdongzhiliao.business.bean;

import java.util.List;

/**
 * The background images a community page can choose from.
 */
public class BackGroundImageModel extends HeadBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each entry is one image address to offer.
         */
        private List<String> community_logo;

        public List<String> getCommunity_logo() {
            return community_logo;
        }

        public void setCommunity_logo(List<String> community_logo) {
            this.community_logo = community_logo;
        }
    }
}

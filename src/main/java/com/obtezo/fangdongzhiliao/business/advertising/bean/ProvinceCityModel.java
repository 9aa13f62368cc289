/*
 * Holds provinces, each with its own list of city names, so a second level of choice comes from
 * the chosen province's getCity.
 */
package com.obtezo.fangdongzhiliao.business.advertising.bean;

import com.obtezo.fangdongzhiliao.business.newsell.view.PickerItem;

import java.util.List;

/**
 * Provinces with their cities (getCitiesUrl), for the region pickers.
 */
public class ProvinceCityModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A province; the picker shows its name. */
    public static class DataBean implements PickerItem {
        private String province;
        private List<String> city;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public List<String> getCity() {
            return city;
        }

        @Override
        public String getPickerViewText() {
            // The picker label is the province name, so setProvince also changes what the picker
            // shows.
            return province;
        }
    }
}

/*
 * Holds the coupons that can pay for one top-ad package. data is the list itself, with no paging
 * wrapper. Each coupon implements PickerItem, so a picker can list the coupons directly.
 */
package com.obtezo.fangdongzhiliao.business.advertising.bean;

import com.obtezo.fangdongzhiliao.business.newsell.view.PickerItem;

import java.util.List;

/**
 * The coupons usable for one top-ad package (getCouponUseSceneUrl), as a bare list.
 */
public class CanUseCouponModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A usable coupon; the coupon picker shows its name. */
    public static class DataBean implements PickerItem {
        private String id;
        private String name;
        private String amount;
        private String config_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * getPickerViewText returns name, so setName changes the text the picker shows.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setConfig_id(String config_id) {
            this.config_id = config_id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}

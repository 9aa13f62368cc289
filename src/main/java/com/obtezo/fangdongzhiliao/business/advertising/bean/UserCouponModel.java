/*
 * Holds the user's coupon list under data.data. Each coupon has a name, usage text, validity times
 * and status. The coupons implement PickerItem, so the same objects can fill a picker labelled by
 * name.
 */
package com.obtezo.fangdongzhiliao.business.advertising.bean;

import com.obtezo.fangdongzhiliao.business.newsell.view.PickerItem;

import java.util.List;

/**
 * The user's coupons (getUserCouponListUrl); status is the server's text (未过期, 已过期, 已使用).
 */
public class UserCouponModel {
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

        /** A coupon; the coupon picker shows its name. */
        public static class DataBean implements PickerItem {
            private String name;
            private String use_desc;
            private String start_time;
            private String end_time;
            /**
             * Status is the server's own text, not a code, so a caller comparing it must match
             * those exact strings.
             */
            private String status;

            public String getName() {
                return name;
            }

            public String getUse_desc() {
                return use_desc;
            }

            /**
             * Start and end times stay as the strings sent, for the caller to show or parse.
             */
            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getStatus() {
                return status;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}

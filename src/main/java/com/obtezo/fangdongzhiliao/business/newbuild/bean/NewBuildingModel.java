/*
 * Holds one page of new-build projects from a reply, where project entries and advert entries
 * share the same DataBean type in one list. DataBeanX carries the paging numbers beside the list.
 * Each DataBean exposes its fields through getters and turns its score String into a double
 * through NumberUtils. It also implements PickerItem, so a picker can list it by name. Only the
 * four advert fields have setters, so they are the only fields a caller can change after the
 * object is built.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

import com.obtezo.fangdongzhiliao.business.newsell.view.PickerItem;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import java.util.List;

/**
 * One page of new-build projects (getHouseListUrl). An item can also stand for an advert placed in
 * the list (pic_url, android_url, is_tab, app_type).
 */
public class NewBuildingModel {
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
        /**
         * Declared int, so it reads 0 when never assigned, unlike the String fields below.
         */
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
         * One list entry. Project fields and advert fields share this class, so either group may
         * be unset on a given entry.
         */
        public static class DataBean implements PickerItem {
            private String id;
            private String name;
            private String address;
            private String district;
            /**
             * A single picture String here, while details_img below is a list;
             * V2CounselorNewBuildingModel keeps cover_img as a list instead.
             */
            private String cover_img;
            private List<String> details_img;
            private String build_status;
            /**
             * All tags come as one String, not a list.
             */
            private String tags;
            private String tot_price_text;
            private String unit_price_text;
            /**
             * Kept as a String; getDoubleScore gives its numeric form.
             */
            private String score;
            private String pic_url;
            private String android_url;
            private String is_tab;
            private String app_type;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getDistrict() {
                return district;
            }

            public String getCover_img() {
                return cover_img;
            }

            public List<String> getDetails_img() {
                return details_img;
            }

            public String getBuild_status() {
                return build_status;
            }

            public String getTags() {
                return tags;
            }

            public String getTot_price_text() {
                return tot_price_text;
            }

            public String getUnit_price_text() {
                return unit_price_text;
            }

            public String getScore() {
                return score;
            }

            /**
             * The subscription score as a number; 0 when it is empty or not a number.
             */
            public double getDoubleScore() {
                return NumberUtils.parseDoubleOrZero(score);
            }

            /**
             * Returns name as the picker row text, so an entry whose name was never assigned gives
             * null.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getAndroid_url() {
                return android_url;
            }

            public void setAndroid_url(String android_url) {
                this.android_url = android_url;
            }

            public String getIs_tab() {
                return is_tab;
            }

            public void setIs_tab(String is_tab) {
                this.is_tab = is_tab;
            }

            public String getApp_type() {
                return app_type;
            }

            public void setApp_type(String app_type) {
                this.app_type = app_type;
            }
        }
    }
}

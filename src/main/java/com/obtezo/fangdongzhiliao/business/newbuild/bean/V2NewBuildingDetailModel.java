/*
 * Holds the detail of one project as read from a reply: the envelope's code and msg, and a
 * DataBean of mostly String fields and picture or video lists. It also holds ApartmentImgBean
 * entries, each pairing a picture with a tag. DataBean and ApartmentImgBean implement Serializable
 * but the outer class does not, so the data block can be serialized on its own while the envelope
 * cannot. Only is_like and the apartment fields have setters; every other field stays as read.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import java.io.Serializable;
import java.util.List;

/**
 * Detail of one new-build project (getHouseInfoUrl).
 */
public class V2NewBuildingDetailModel {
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
     * Declares no serialVersionUID, so Java derives one from the class's shape. Adding, removing
     * or retyping a field changes it, and serialized copies made before the change no longer read
     * back.
     */
    public static class DataBean implements Serializable {
        private String address;
        /**
         * Declared as List, which is not itself Serializable. Serializing this DataBean works only
         * if the list object held here is Serializable, as ArrayList is, and each ApartmentImgBean
         * element is too. The same holds for every List<String> field.
         */
        private List<ApartmentImgBean> apartment_img;
        private List<String> article_url;
        /**
         * Area, count and ratio values such as build_area, build_nums, green_ratio and plot_ratio
         * stay Strings. The class does no unit or number handling, so callers must parse them or
         * show them as text.
         */
        private String build_area;
        private String build_nums;
        private String build_status;
        private String certificate_number;
        private String city;
        private String cover_img;
        private String covered_area;
        private List<String> details_img;
        private String developer;
        private String district;
        private String floor;
        private String green_ratio;
        private String gzh;
        /**
         * gzh_img is a list kept beside the single gzh String.
         */
        private List<String> gzh_img;
        private String hospital;
        private String house_nums;
        private String id;
        private String introduction;
        private String is_auth;
        /**
         * A String flag, so it is compared as text; setIs_like replaces it in this object only.
         */
        private String is_like;
        /**
         * Coordinates are Strings, so a map needs them parsed to numbers first. An empty or
         * non-numeric value gets no handling here.
         */
        private String latitude;
        private String longitude;
        private String loop_line;
        private String market;
        /**
         * market_sale, offline_sale and self_sale each pair a text String with its own picture
         * list. These are separate fields, and nothing here keeps them in step.
         */
        private String market_sale;
        private List<String> market_sale_imgs;
        private String metro;
        private String name;
        private String offline_sale;
        private List<String> offline_sale_imgs;
        private List<String> one_room_price_img;
        private String others;
        private String parking;
        private String plot_ratio;
        private String property;
        private String property_category;
        private String property_right;
        private String province;
        private String qrcode_url;
        private String sale;
        private String saled_house_nums;
        private String saling_house_nums;
        /**
         * scene and scene_qrcode are lists, while scene_mobile and scene_wechat are single
         * Strings.
         */
        private List<String> scene;
        private String scene_mobile;
        private List<String> scene_qrcode;
        private String scene_wechat;
        private String school;
        /**
         * Kept as a String; getDoubleScore below gives its numeric form.
         */
        private String score;
        private String self_sale;
        private List<String> self_sale_imgs;
        private String share_img;
        private String share_text;
        private String tags;
        /**
         * The reply supplies both raw values (tot_price, unit_price, unit_price_max) and ready
         * text (tot_price_text, unit_price_text); the class derives neither from the other.
         */
        private String tot_price;
        private String tot_price_text;
        private String traffic;
        private String unit_price;
        private String unit_price_max;
        private String unit_price_text;
        /**
         * video is a list of Strings, returned as held; null when never assigned.
         */
        private List<String> video;
        private String view_nums;

        public String getAddress() {
            return address;
        }

        public List<ApartmentImgBean> getApartment_img() {
            return apartment_img;
        }

        public List<String> getArticle_url() {
            return article_url;
        }

        public String getBuild_area() {
            return build_area;
        }

        public String getBuild_nums() {
            return build_nums;
        }

        public String getBuild_status() {
            return build_status;
        }

        public String getCertificate_number() {
            return certificate_number;
        }

        public String getCity() {
            return city;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getCovered_area() {
            return covered_area;
        }

        public List<String> getDetails_img() {
            return details_img;
        }

        public String getDeveloper() {
            return developer;
        }

        public String getDistrict() {
            return district;
        }

        public String getFloor() {
            return floor;
        }

        public String getGreen_ratio() {
            return green_ratio;
        }

        public String getGzh() {
            return gzh;
        }

        public List<String> getGzh_img() {
            return gzh_img;
        }

        public String getHospital() {
            return hospital;
        }

        public String getHouse_nums() {
            return house_nums;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public String getIs_like() {
            return is_like;
        }

        /**
         * The only setter in DataBean; every other project field has no setter here.
         */
        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLoop_line() {
            return loop_line;
        }

        public String getMarket() {
            return market;
        }

        public String getMarket_sale() {
            return market_sale;
        }

        public List<String> getMarket_sale_imgs() {
            return market_sale_imgs;
        }

        public String getMetro() {
            return metro;
        }

        public String getName() {
            return name;
        }

        public String getOffline_sale() {
            return offline_sale;
        }

        public List<String> getOffline_sale_imgs() {
            return offline_sale_imgs;
        }

        public List<String> getOne_room_price_img() {
            return one_room_price_img;
        }

        public String getOthers() {
            return others;
        }

        public String getParking() {
            return parking;
        }

        public String getPlot_ratio() {
            return plot_ratio;
        }

        public String getProperty() {
            return property;
        }

        public String getProperty_category() {
            return property_category;
        }

        public String getProperty_right() {
            return property_right;
        }

        public String getProvince() {
            return province;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getSale() {
            return sale;
        }

        public String getSaled_house_nums() {
            return saled_house_nums;
        }

        public String getSaling_house_nums() {
            return saling_house_nums;
        }

        public List<String> getScene() {
            return scene;
        }

        public String getScene_mobile() {
            return scene_mobile;
        }

        public List<String> getScene_qrcode() {
            return scene_qrcode;
        }

        public String getScene_wechat() {
            return scene_wechat;
        }

        public String getSchool() {
            return school;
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

        public String getSelf_sale() {
            return self_sale;
        }

        public List<String> getSelf_sale_imgs() {
            return self_sale_imgs;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getTags() {
            return tags;
        }

        public String getTot_price() {
            return tot_price;
        }

        public String getTot_price_text() {
            return tot_price_text;
        }

        public String getTraffic() {
            return traffic;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getUnit_price_max() {
            return unit_price_max;
        }

        public String getUnit_price_text() {
            return unit_price_text;
        }

        public List<String> getVideo() {
            return video;
        }

        public String getView_nums() {
            return view_nums;
        }

        /**
         * Serializable like DataBean because DataBean holds a list of these. Without it,
         * serializing a DataBean with any entry would throw NotSerializableException.
         */
        public static class ApartmentImgBean implements Serializable {
            private String img;
            private String tag;

            public String getImg() {
                return img;
            }

            /**
             * Setters let a caller build or adjust an entry, unlike DataBean's fields.
             */
            public void setImg(String img) {
                this.img = img;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}

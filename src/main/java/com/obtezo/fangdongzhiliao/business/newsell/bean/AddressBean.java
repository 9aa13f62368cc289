/*
 * Holds a reverse-geocoding reply as nested read-only holders. The top level carries a status and
 * a message. Result carries the full address text, a recommended short form, the
 * province/city/district split and a list of nearby places, each with its own coordinates and
 * region. The classes have getters only, so values come in through direct field filling, and any
 * level the reply lacks stays null.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.util.List;

/**
 * Reverse geocoding reply of the map web service: the address of a point and the places around it.
 */
public class AddressBean {
    private int status;
    private String message;
    /**
     * Stays null unless filled, so callers check it before reading any address part.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Holds the address of the queried point and what lies around it; pois is the list to read for
     * nearby places.
     */
    public static class ResultBean {
        private String address;
        private Formatted_addressesBean formatted_addresses;
        private Address_componentBean address_component;
        /**
         * Null, not empty, when the reply omits the list.
         */
        private List<PoisBean> pois;

        public String getAddress() {
            return address;
        }

        public Formatted_addressesBean getFormatted_addresses() {
            return formatted_addresses;
        }

        public Address_componentBean getAddress_component() {
            return address_component;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public static class Formatted_addressesBean {
            private String recommend;

            public String getRecommend() {
                return recommend;
            }
        }

        public static class Address_componentBean {
            private String province;
            private String city;
            private String district;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }
        }

        public static class PoisBean {
            private String title;
            private String address;
            /**
             * Unfilled coordinates read as 0.0 through the getters, not as null.
             */
            private LocationBean location;
            /**
             * The region of this nearby place, laid out like address_component of the queried
             * point.
             */
            private Ad_infoBean ad_info;

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public LocationBean getLocation() {
                return location;
            }

            public Ad_infoBean getAd_info() {
                return ad_info;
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

            public static class Ad_infoBean {
                private String province;
                private String city;
                private String district;

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public String getDistrict() {
                    return district;
                }
            }
        }
    }
}

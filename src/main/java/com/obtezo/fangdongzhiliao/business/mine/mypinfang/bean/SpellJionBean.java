/*
 * Has the same shape as SpellBean: a code and msg, then a page with current_page, last_page and a
 * list of entries, each an id plus one house. Only the house type differs, trading SpellBean's
 * title for community_name and adding rent_price_quarter2 next to rent_price_quarter. The page,
 * entry and house types implement Serializable while the outer class does not, and every accessor
 * simply stores or returns its field with no check or copy.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the shared rents the user joined.
 */
public class SpellJionBean {
    /**
     * Defaults to 0, and msg to null, when the reply never set them.
     */
    private int code;
    private String msg;
    /**
     * May be null; check it before walking down to getData().getData().
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Being static and Serializable, it can be serialized apart from SpellJionBean. This succeeds
     * only when the list object held in data is serializable, as ArrayList is, and every
     * BuildBean's pic_detail list is serializable as well.
     */
    public static class DataBeanX implements Serializable {
        /**
         * Unset page numbers both read 0, so current_page 0 and last_page 0 compare equal even
         * when no page was ever loaded.
         */
        private int current_page;
        private int last_page;
        /**
         * The getter returns the very list passed to the setter, so appending to it changes this
         * page in place.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            /**
             * A String id, so compare it with equals, not ==.
             */
            private String id;
            private BuildBean build;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public BuildBean getBuild() {
                return build;
            }

            public void setBuild(BuildBean build) {
                this.build = build;
            }

            public static class BuildBean implements Serializable {
                private String community_name;
                private String address;
                private String cover_img;
                private List<String> pic_detail;
                /**
                 * Two price strings are kept side by side and nothing here relates them. Each must
                 * be parsed on its own, and Integer.parseInt throws on null, on "" or on a decimal
                 * such as "1200.5".
                 */
                private String rent_price_quarter;
                private String rent_price_quarter2;
                /**
                 * The counts are Strings as well, so "2" plus "1" joins to "21" unless both are
                 * parsed first.
                 */
                private String room_num;
                private String hall_num;
                private String toilet_num;

                public String getCommunity_name() {
                    return community_name;
                }

                public void setCommunity_name(String community_name) {
                    this.community_name = community_name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                public List<String> getPic_detail() {
                    return pic_detail;
                }

                public void setPic_detail(List<String> pic_detail) {
                    this.pic_detail = pic_detail;
                }

                public String getRent_price_quarter() {
                    return rent_price_quarter;
                }

                public void setRent_price_quarter(String rent_price_quarter) {
                    this.rent_price_quarter = rent_price_quarter;
                }

                public String getRent_price_quarter2() {
                    return rent_price_quarter2;
                }

                public void setRent_price_quarter2(String rent_price_quarter2) {
                    this.rent_price_quarter2 = rent_price_quarter2;
                }

                public String getRoom_num() {
                    return room_num;
                }

                public void setRoom_num(String room_num) {
                    this.room_num = room_num;
                }

                public String getHall_num() {
                    return hall_num;
                }

                public void setHall_num(String hall_num) {
                    this.hall_num = hall_num;
                }

                public String getToilet_num() {
                    return toilet_num;
                }

                public void setToilet_num(String toilet_num) {
                    this.toilet_num = toilet_num;
                }
            }
        }
    }
}

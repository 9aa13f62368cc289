/*
 * Holds one reply that carries a single record rather than a page: a code and msg, then data with
 * the launcher's name, head picture, introduction, tags and a code string, plus one house under
 * bulid. Unlike SpellBean and SpellJionBean, none of these types implement Serializable, so
 * writing one with ObjectOutputStream throws NotSerializableException. Each accessor only stores
 * or returns a field.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean;

import java.util.List;

/**
 * One shared rent with its house and launcher, for the share poster (spellInfo).
 */
public class SpellDetailBean {
    /**
     * Reads 0 when never set, the same value an explicit 0 would give.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * There is no list here: data is one object, so a null data means no record at all, not an
     * empty page.
     */
    public static class DataBean {
        private String username;
        private String wx_head_pic;
        private String introduction;
        /**
         * tags is a single String, not a list; splitting it into separate tags is left to the
         * caller.
         */
        private String tags;
        /**
         * Held as plain text like the other fields; nothing here loads or checks it.
         */
        private String wx_xiaochengxu_code;
        private BulidBean bulid;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public void setWx_head_pic(String wx_head_pic) {
            this.wx_head_pic = wx_head_pic;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getWx_xiaochengxu_code() {
            return wx_xiaochengxu_code;
        }

        public void setWx_xiaochengxu_code(String wx_xiaochengxu_code) {
            this.wx_xiaochengxu_code = wx_xiaochengxu_code;
        }

        public BulidBean getBulid() {
            return bulid;
        }

        public void setBulid(BulidBean bulid) {
            this.bulid = bulid;
        }

        /**
         * Carries fewer fields than the BuildBean in SpellBean or SpellJionBean: it has no
         * hall_num or toilet_num, and it has community_name where SpellBean has title.
         */
        public static class BulidBean {
            private String community_name;
            private String address;
            private String cover_img;
            /**
             * The getter returns the same list the setter received, so changes made through it
             * reach this bean; it may be null even while cover_img is set.
             */
            private List<String> pic_detail;
            /**
             * The price and room_num are both Strings, so parse them before any arithmetic;
             * Integer.parseInt rejects null, "" and decimals.
             */
            private String rent_price_quarter;
            private String room_num;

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

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }
        }
    }
}

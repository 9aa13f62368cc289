/*
 * Holds one paged reply whose entries pair a visitor's nickname and head picture with a name and
 * one house's title, address, price, picture and create_time. The code, msg and page layout above
 * the list match the other beans in this package. None of the types are Serializable, and every
 * accessor only stores or returns a field.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.bean;

import java.util.List;

/**
 * The users who visited the user's houses.
 */
public class VisitorBean {
    /**
     * Reads 0 when never set, the same as an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set; check it before calling getData().getData().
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

    public static class DataBeanX {
        /**
         * Both read 0 when unset, so equal values alone do not show a real page.
         */
        private int current_page;
        private int last_page;
        /**
         * The list reference is kept and returned as is, with no copy, and it may be null or
         * empty.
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

        /**
         * Carries the UserZanBean entry fields plus address, and like that entry it has no uid.
         */
        public static class DataBean {
            private String nickname;
            private String wx_head_pic;
            private String name;
            private String title;
            private String address;
            /**
             * Kept as a String, so parse it before arithmetic; Integer.parseInt throws on null, on
             * "" or on "1500.0".
             */
            private String price;
            /**
             * One picture string per entry, not a list.
             */
            private String build_picture;
            private String create_time;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBuild_picture() {
                return build_picture;
            }

            public void setBuild_picture(String build_picture) {
                this.build_picture = build_picture;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}

/*
 * Wraps a furniture-and-facility reply: code and msg describe the outcome, and data holds three
 * lists. All three lists use the same item type, so one item class serves the room, shared and
 * community groups. Every class has setters as well as getters, so it can be filled field by field
 * or edited after parsing. Only the items are Serializable; the outer classes are not.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Furniture and facilities a rental can list: in the room (privates), shared (common) and in the
 * community.
 */
public class HouseFurnitureModel {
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

    public static class DataBean {
        /**
         * All three lists hold PrivateBean items despite their names, and a null list means that
         * group was absent.
         */
        private List<PrivateBean> privates;
        private List<PrivateBean> common;
        private List<PrivateBean> community;

        public List<PrivateBean> getPrivates() {
            return privates;
        }

        public void setPrivates(List<PrivateBean> privates) {
            this.privates = privates;
        }

        public List<PrivateBean> getCommon() {
            return common;
        }

        public void setCommon(List<PrivateBean> common) {
            this.common = common;
        }

        public List<PrivateBean> getCommunity() {
            return community;
        }

        public void setCommunity(List<PrivateBean> community) {
            this.community = community;
        }

        /**
         * Unlike its enclosing classes this item is Serializable, and all its fields are Strings,
         * so an item can go into a Bundle or Intent extra on its own.
         */
        public static class PrivateBean implements Serializable {
            private String id;
            private String name;
            private String url;
            /**
             * Kept as plain text; nothing in this class interprets its values.
             */
            private String status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}

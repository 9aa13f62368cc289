/*
 * Holds one paged reply whose entries each sum up one conversation: ids for the letter and for the
 * other side, a relation string, the other user's name and head picture, the last content and
 * time, a letter type and a read status. The top levels repeat the code, msg and page layout of
 * the other beans in this package. None of the types are Serializable, and every accessor only
 * stores or returns its field.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.bean;

import java.util.List;

/**
 * The user's conversations, newest first (message/getMyLetterList).
 */
public class SixinNewBean {
    /**
     * Reads 0 when unset.
     */
    private int code;
    private String msg;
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
        private int current_page;
        /**
         * Both read 0 until set, so a pair of zeros can come from an empty reply as easily as from
         * a real page.
         */
        private int last_page;
        /**
         * Shared by reference: the getter returns the list the setter was given, with no copy.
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

        public static class DataBean {
            /**
             * letter_id and other_id are Strings, so match them with equals, not ==.
             */
            private String letter_id;
            /**
             * letter_type and read_status are int codes whose meaning is not fixed here; each
             * reads 0 when unset, the same as an explicit 0.
             */
            private int letter_type;
            private String other_id;
            /**
             * relation is free text here; nothing in this class checks its values.
             */
            private String relation;
            private String username;
            private String wx_head_pic;
            private String content;
            /**
             * A plain String; sorting by it gives time order only if every value shares one
             * fixed-width format.
             */
            private String datetime;
            private int read_status;

            public String getLetter_id() {
                return letter_id;
            }

            public void setLetter_id(String letter_id) {
                this.letter_id = letter_id;
            }

            public int getLetter_type() {
                return letter_type;
            }

            public void setLetter_type(int letter_type) {
                this.letter_type = letter_type;
            }

            public String getOther_id() {
                return other_id;
            }

            public void setOther_id(String other_id) {
                this.other_id = other_id;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public int getRead_status() {
                return read_status;
            }

            public void setRead_status(int read_status) {
                this.read_status = read_status;
            }
        }
    }
}

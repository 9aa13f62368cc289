/*
 * Holds one page of news comments. The outer data gives current_page, last_page and total plus the
 * list, and each comment carries its replies in son. Unlike the house comment list, is_like and
 * like_nums are strings here. The replies keep only an id, a nickname and the text.
 */
package com.obtezo.fangdongzhiliao.business.comment.bean;

import java.util.List;

/**
 * News comment list: a page of comments, each with its replies in son.
 */
public class NewSystemCommentListModel {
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
        private int current_page;
        private int last_page;
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            /**
             * relation_id ties the comment to the item it was written on.
             */
            private String relation_id;
            private String uid;
            private String nickname;
            private String wx_head_pic;
            private String content;
            private String create_time;
            /**
             * Both like fields are strings with setters, so the type and like_nums strings from a
             * news like answer can be stored without conversion.
             */
            private String is_like;
            private String like_nums;
            private List<SonBean> son;

            public String getId() {
                return id;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public String getLike_nums() {
                return like_nums;
            }

            public void setLike_nums(String like_nums) {
                this.like_nums = like_nums;
            }

            public List<SonBean> getSon() {
                return son;
            }

            /**
             * A reply holds only who wrote it and what it says, with no avatar, time or like state
             * of its own.
             */
            public static class SonBean {
                private String id;
                private String nickname;
                private String content;

                public String getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}

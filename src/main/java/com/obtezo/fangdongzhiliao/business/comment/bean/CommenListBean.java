/*
 * Holds the comments on a house as a flat list, with each top-level comment carrying its replies
 * in child. A reply repeats the house fields and adds comments_id and the user it answers. is_like
 * and likes_num have setters at both levels, so a like can be shown locally without reloading the
 * list.
 */
package com.obtezo.fangdongzhiliao.business.comment.bean;

import java.util.List;

/**
 * Comment list reply (Comments/getCommentsList): each comment with its replies in child.
 */
public class CommenListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String uid;
        private String build_id;
        /**
         * g_id and house_status are passed through as strings; this class gives them no meaning.
         */
        private String g_id;
        private String house_status;
        private String nickname;
        private String wx_head_pic;
        private String content;
        private String create_time;
        /**
         * is_like is a flag held as an int, and likes_num is the count. This answer carries no
         * paging fields.
         */
        private int is_like;
        private int likes_num;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getBuild_id() {
            return build_id;
        }

        public String getG_id() {
            return g_id;
        }

        public String getHouse_status() {
            return house_status;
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

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getLikes_num() {
            return likes_num;
        }

        /**
         * Change is_like and likes_num together, for example flipping is_like while likes_num goes
         * from 4 to 5, so the row's state and its count agree.
         */
        public void setLikes_num(int likes_num) {
            this.likes_num = likes_num;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A reply. comments_id refers to the top-level comment it sits under, while to_uid and
         * to_user_name name the user it answers.
         */
        public static class ChildBean {
            private String id;
            private String comments_id;
            private String uid;
            private String to_uid;
            private String to_user_name;
            private String build_id;
            private String g_id;
            private String house_status;
            private String nickname;
            private String wx_head_pic;
            private String content;
            private String create_time;
            /**
             * Replies keep their own like state, separate from the parent comment's.
             */
            private int is_like;
            private int likes_num;

            public String getId() {
                return id;
            }

            public String getComments_id() {
                return comments_id;
            }

            public String getUid() {
                return uid;
            }

            public String getTo_uid() {
                return to_uid;
            }

            public String getTo_user_name() {
                return to_user_name;
            }

            public String getBuild_id() {
                return build_id;
            }

            public String getG_id() {
                return g_id;
            }

            public String getHouse_status() {
                return house_status;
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

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getLikes_num() {
                return likes_num;
            }

            public void setLikes_num(int likes_num) {
                this.likes_num = likes_num;
            }
        }
    }
}

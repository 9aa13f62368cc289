/*
 * Holds a list of answers, where each DataBean row carries its author, its text, an agree flag and
 * a son list of SonBean comments. Nesting stops there: SonBean has no son field, so comments on
 * comments cannot be held. The DataBeanX level has no paging fields, only the list. Nothing is
 * computed, and each getter returns what its setter stored, or null when unset.
 */
package com.obtezo.fangdongzhiliao.business.myqa.bean;

import java.util.List;

/**
 * The answers of a question, each with its comments (replyList).
 */
public class QaReplyAndCommentModel {
    /**
     * The int result code, which reads 0 when absent.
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
        /**
         * getData returns the list object itself, so adding or removing items through it changes
         * this model.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Every field of a row is a String, including the flag is_agree, so checks on it
             * compare text.
             */
            private String id;
            private String nickname;
            private String wx_head_pic;
            private String create_time;
            /**
             * Both reply and reply_text are kept, and nothing here relates one to the other, so
             * code that shows an answer must choose which one to read.
             */
            private String reply;
            private String reply_text;
            private String is_agree;
            /**
             * An unset list stays null, so check it before iterating.
             */
            private List<SonBean> son;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public String getReply_text() {
                return reply_text;
            }

            public void setReply_text(String reply_text) {
                this.reply_text = reply_text;
            }

            public String getIs_agree() {
                return is_agree;
            }

            public void setIs_agree(String is_agree) {
                this.is_agree = is_agree;
            }

            public List<SonBean> getSon() {
                return son;
            }

            public void setSon(List<SonBean> son) {
                this.son = son;
            }

            /**
             * One comment under an answer, with the same author fields as its parent plus its own
             * agree flag and count.
             */
            public static class SonBean {
                private String id;
                private String nickname;
                private String wx_head_pic;
                private String reply;
                /**
                 * A per-comment flag held as text. The parent DataBean also has is_agree but no
                 * agree_nums, so only comments carry a count here.
                 */
                private String is_agree;
                /**
                 * A String count. To show 12 after an agree action returns "12", store that string
                 * here; no parse is needed.
                 */
                private String agree_nums;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public String getReply() {
                    return reply;
                }

                public void setReply(String reply) {
                    this.reply = reply;
                }

                public String getIs_agree() {
                    return is_agree;
                }

                public void setIs_agree(String is_agree) {
                    this.is_agree = is_agree;
                }

                public String getAgree_nums() {
                    return agree_nums;
                }

                public void setAgree_nums(String agree_nums) {
                    this.agree_nums = agree_nums;
                }
            }
        }
    }
}

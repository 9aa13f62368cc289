/*
 * Holds a question's answers as a code, a message and a DataBeanX with two parts. The first,
 * ans_data, is a wrapper that holds only a list of answer rows; the second, sc, is a holder with
 * one int code. Because of the extra AnsDataBean level, reaching a row takes
 * getData().getAns_data().getData(), and any of those steps returns null when unset.
 */
package com.obtezo.fangdongzhiliao.business.myqa.bean;

import java.util.List;

/**
 * A question's answers and whether the user collected it (Question/getDetails).
 */
public class QaInfoBean {
    /**
     * The outer result code. It is a different field from the code of ScBean, which sits two
     * levels down.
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
        private AnsDataBean ans_data;
        private ScBean sc;

        public AnsDataBean getAns_data() {
            return ans_data;
        }

        public void setAns_data(AnsDataBean ans_data) {
            this.ans_data = ans_data;
        }

        public ScBean getSc() {
            return sc;
        }

        public void setSc(ScBean sc) {
            this.sc = sc;
        }

        public static class AnsDataBean {
            /**
             * Returned by reference and null unless set, so callers must check both ans_data and
             * this list.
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
                 * The id is a String while likes and is_zan are ints, so each row mixes text and
                 * numeric fields.
                 */
                private String id;
                private String nickname;
                private String wx_head_pic;
                private String reply_content;
                private String create_time;
                /**
                 * An int that reads 0 when unset. A caller that changes the count locally, say
                 * from 4 to 5, has to store the new value itself through setLikes.
                 */
                private int likes;
                /**
                 * An int flag here, while QaReplyAndCommentModel keeps its flag is_agree as a
                 * String, so the two are compared differently: 1 against "1".
                 */
                private int is_zan;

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

                public String getReply_content() {
                    return reply_content;
                }

                public void setReply_content(String reply_content) {
                    this.reply_content = reply_content;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public int getLikes() {
                    return likes;
                }

                public void setLikes(int likes) {
                    this.likes = likes;
                }

                public int getIs_zan() {
                    return is_zan;
                }

                public void setIs_zan(int is_zan) {
                    this.is_zan = is_zan;
                }
            }
        }

        /**
         * Code 1 when the user collected the question.
         */
        public static class ScBean {
            /**
             * An int, so a missing value reads 0, the same as an explicit 0.
             */
            private int code;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }
    }
}

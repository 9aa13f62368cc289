/*
 * Holds one page of questions like QaListBean, but each DataBean row also carries the asker's name
 * and picture, a list of type strings and one nested ReplyBean. A reply is reached through
 * getData().getData().get(i).getReply(). Any step of that chain can be null, so a reader checks
 * each level before going on. All members are getters.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.qa;

import java.util.List;

/**
 * Paged questions, each with its best reply.
 */
public class QaListNewModel {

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
        /**
         * The rows share the name data with the outer field. getData() on the model returns this
         * page wrapper, and getData() here returns the rows.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String description_text;
            private String count;
            private String username;
            private String wx_head_pic;
            private List<String> types;
            /**
             * One reply object per question, not a list. When it is absent, the field keeps its
             * default of null.
             */
            private ReplyBean reply;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription_text() {
                return description_text;
            }

            public String getCount() {
                return count;
            }

            public String getUsername() {
                return username;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public List<String> getTypes() {
                return types;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public static class ReplyBean {
                private String reply_text;
                private List<String> reply_imgs;
                /**
                 * Agree_nums is a string too; parse it before comparing, since "9" sorts after
                 * "10" as text.
                 */
                private String agree_nums;
                /**
                 * This count is separate from the question's own count field and is read through
                 * ReplyBean's getter.
                 */
                private String count;
                private String show_time;

                public String getReply_text() {
                    return reply_text;
                }

                public List<String> getReply_imgs() {
                    return reply_imgs;
                }

                public String getAgree_nums() {
                    return agree_nums;
                }

                public String getCount() {
                    return count;
                }

                public String getShow_time() {
                    return show_time;
                }
            }
        }
    }
}

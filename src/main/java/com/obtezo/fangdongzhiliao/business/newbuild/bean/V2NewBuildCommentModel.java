/*
 * Holds one page of comments on a project, with paging numbers and a total beside the list. Each
 * top-level DataBean carries its replies as ChildBean entries in child, and each level has its own
 * LabelBean. is_like and likes_num are the only fields with setters at both levels, so they are
 * the only fields a caller can change after the object is built.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

import java.util.List;

/**
 * Comments on a new-build project (getHouseCommentsUrl), each with its replies in child.
 * label.type tells a counselor or the developer from a plain user.
 */
public class V2NewBuildCommentModel {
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
        /**
         * total sits beside the paging numbers. All three are ints, so each reads 0 when never
         * assigned.
         */
        private int total;
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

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
            private String uid;
            private String new_house_id;
            private String name;
            private String pic;
            private String content;
            private String update_time;
            /**
             * is_top, is_like and likes_num are Strings, so a flag check compares text rather than
             * an int or boolean.
             */
            private String is_top;
            private String is_like;
            private String likes_num;
            private LabelBean label;
            private List<ChildBean> child;

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getNew_house_id() {
                return new_house_id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getContent() {
                return content;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getIs_top() {
                return is_top;
            }

            public String getIs_like() {
                return is_like;
            }

            /**
             * Changes this comment only; the entries in child keep their own is_like.
             */
            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public String getLikes_num() {
                return likes_num;
            }

            /**
             * Takes a String, so a caller adding or removing one like must parse the old count,
             * change it and write the text back.
             */
            public void setLikes_num(String likes_num) {
                this.likes_num = likes_num;
            }

            public LabelBean getLabel() {
                return label;
            }

            /**
             * Replies to this comment, returned as held. The list is null when never assigned, so
             * check for null before iterating.
             */
            public List<ChildBean> getChild() {
                return child;
            }

            /**
             * Type and real name of the top-level author. This is a separate class from
             * ChildBean.LabelBean, so one cannot be assigned to the other even though their fields
             * match.
             */
            public static class LabelBean {
                private int type;
                private String realname;

                public int getType() {
                    return type;
                }

                public String getRealname() {
                    return realname;
                }
            }

            /**
             * One reply. It has no child list of its own, so replies nest only one level deep, and
             * it has no is_top field.
             */
            public static class ChildBean {
                private String id;
                private String gid;
                private String uid;
                private String new_house_id;
                private String name;
                private String pic;
                private String content;
                private String update_time;
                private String is_like;
                private String likes_num;
                private LabelBean label;

                public String getId() {
                    return id;
                }

                public String getGid() {
                    return gid;
                }

                public String getUid() {
                    return uid;
                }

                public String getNew_house_id() {
                    return new_house_id;
                }

                public String getName() {
                    return name;
                }

                public String getPic() {
                    return pic;
                }

                public String getContent() {
                    return content;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public String getIs_like() {
                    return is_like;
                }

                /**
                 * As on the parent, only this reply's like state changes; the parent's is_like and
                 * likes_num stay as they were.
                 */
                public void setIs_like(String is_like) {
                    this.is_like = is_like;
                }

                public String getLikes_num() {
                    return likes_num;
                }

                public void setLikes_num(String likes_num) {
                    this.likes_num = likes_num;
                }

                public LabelBean getLabel() {
                    return label;
                }

                /**
                 * Same fields as DataBean.LabelBean but a distinct type, so code that reads labels
                 * must handle both classes or copy the values across.
                 */
                public static class LabelBean {
                    private int type;
                    private String realname;

                    public int getType() {
                        return type;
                    }

                    public String getRealname() {
                        return realname;
                    }
                }
            }
        }
    }
}

/*
 * Maps one page of the news feed in three levels: code and msg, a page holder with current_page,
 * last_page and the rows, and per row the post fields plus nested lists of comments, tags and
 * linked houses. Only is_zan and zan_nums can be changed after parsing, so a caller can update a
 * row's like state and count in place without reloading the page. Every list is null, not empty,
 * when the reply leaves it out.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.bean;

import java.util.List;

/**
 * One page of news posts: text, images, videos, tags, the linked new-build houses and the latest
 * comments of each post.
 */
public class NewsListModel {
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
         * current_page together with last_page tells whether another page follows; current_page 4
         * with last_page 4 means this was the final one.
         */
        private int current_page;
        private int last_page;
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
            private String content;
            /**
             * The post has both tag, a single string, and tagArr, a list. They are separate keys,
             * and nothing here derives one from the other.
             */
            private String tag;
            private String time;
            private String update_time;
            private String is_zan;
            private String zan_nums;
            private List<String> imgs;
            private List<String> video;
            private List<String> tagArr;
            private List<CommentsBean> comments;
            private List<HouseBean> new_house_list;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTag() {
                return tag;
            }

            public String getTime() {
                return time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getIs_zan() {
                return is_zan;
            }

            /**
             * Together with setZan_nums, these are the only setters in the file. They let the row
             * show a like or unlike right after the request, without parsing a new reply.
             */
            public void setIs_zan(String is_zan) {
                this.is_zan = is_zan;
            }

            public String getZan_nums() {
                return zan_nums;
            }

            public void setZan_nums(String zan_nums) {
                this.zan_nums = zan_nums;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public List<String> getVideo() {
                return video;
            }

            public List<String> getTagArr() {
                return tagArr;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            public List<HouseBean> getNew_house_list() {
                return new_house_list;
            }

            /**
             * Holds just nickname and content; any other key a comment carries in the reply is not
             * bound.
             */
            public static class CommentsBean {
                private String nickname;
                private String content;

                public String getNickname() {
                    return nickname;
                }

                public String getContent() {
                    return content;
                }
            }

            public static class HouseBean {
                private String id;
                private String community_name;
                private String build_status;
                private String tags;
                private String tot_price_text;
                private String unit_price_text;
                /**
                 * Here cover_img is a list, unlike the single cover_img string in
                 * NewSDetailModel's house entries, so code that reads both shapes cannot share one
                 * accessor.
                 */
                private List<String> cover_img;
                private List<String> details_img;

                public String getId() {
                    return id;
                }

                public String getCommunity_name() {
                    return community_name;
                }

                public String getBuild_status() {
                    return build_status;
                }

                public String getTags() {
                    return tags;
                }

                public String getTot_price_text() {
                    return tot_price_text;
                }

                public String getUnit_price_text() {
                    return unit_price_text;
                }

                public List<String> getCover_img() {
                    return cover_img;
                }

                public List<String> getDetails_img() {
                    return details_img;
                }
            }
        }
    }
}

/*
 * Holds one page of the news feed reply: paging numbers and a list of mixed rows. Every row type
 * shares DataBean and its full set of fields, and viewType, described on its field, says what kind
 * of row it is. Depending on the row, the title and picture fields, the hot and news_specials
 * lists, a community post with its top reply, or an ad bean from the Me package hold the data.
 * DataBean and its nested beans implement Serializable, so a row can be passed as a whole in an
 * Intent or Bundle.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.bean;

import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the news feed. Each row is a news item, a special (a named group of news), a hot
 * list, a community post or an ad; viewType says which row layout shows it.
 */
public class MainInformationModel {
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
         * Paging position of this reply; with current_page 2 and last_page 5, three more pages
         * remain.
         */
        private int current_page;
        private int last_page;
        /**
         * Rows in reply order; each row is rendered by the layout its viewType picks.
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

        public static class DataBean implements Serializable {
            /**
             * Id kept as text, like all ids in this model.
             */
            private String id;
            /** Name of a special (row type 2). */
            private String name;
            private String title;
            private String abstracts;
            private String author;
            private String cover_img;
            /** Video address; empty for a news item without video. */
            private String video;
            /** Seconds since the epoch. */
            private String create_time;
            private String update_time;
            /**
             * Picture addresses in a list, separate from the single cover_img.
             */
            private List<String> details_img;
            /**
             * Row type: 1 news, 2 special, 3 hot list, 4 community post, 5 ad, 11 video news,
             * 12 short message.
             */
            private int viewType;
            /**
             * The hot list and news_specials both use HotBean, so their entries carry the same
             * five fields.
             */
            private List<HotBean> hot;
            private List<HotBean> news_specials;
            /**
             * A single object, not a list: a community row carries one post.
             */
            private CommunityBean community;
            /**
             * Serializing a row also serializes hot, news_specials, community and ad, so each of
             * those types has to be Serializable when it is non-null.
             */
            private AdModel.DataBean ad;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getAbstracts() {
                return abstracts;
            }

            public String getAuthor() {
                return author;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getVideo() {
                return video;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public List<String> getDetails_img() {
                return details_img;
            }

            public int getViewType() {
                return viewType;
            }

            public List<HotBean> getHot() {
                return hot;
            }

            public List<HotBean> getNews_specials() {
                return news_specials;
            }

            public CommunityBean getCommunity() {
                return community;
            }

            public AdModel.DataBean getAd() {
                return ad;
            }

            /**
             * Serializable so that it can travel inside a serialized row.
             */
            public static class HotBean implements Serializable {
                private String id;
                private String title;
                private String author;
                private String cover_img;
                private String create_time;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getAuthor() {
                    return author;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }

            /** A viewpoint in a theme (cid) with its top reply. */
            public static class CommunityBean implements Serializable {
                private String id;
                private String cid;
                private String nickname;
                private String wx_head_pic;
                private String content;
                private String create_time;
                /**
                 * One reply object, not a list.
                 */
                private ReplyBean reply;

                public String getId() {
                    return id;
                }

                public String getCid() {
                    return cid;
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

                public ReplyBean getReply() {
                    return reply;
                }

                public static class ReplyBean implements Serializable {
                    private String nickname;
                    private String content;
                    /**
                     * Like count as text; parse before doing arithmetic on it.
                     */
                    private String like_nums;

                    public String getNickname() {
                        return nickname;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getLike_nums() {
                        return like_nums;
                    }
                }
            }
        }
    }
}

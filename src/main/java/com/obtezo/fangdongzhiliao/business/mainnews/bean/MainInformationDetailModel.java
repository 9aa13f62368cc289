/*
 * Holds the reply for one news article: code and msg, and under data the article's text, media
 * addresses, source link, like count and the reader's like state. Every value, counts and times
 * included, is a string or a list of strings, so callers parse numbers themselves. NewHouseBean
 * describes a linked project with its name, district, status, tags, price text and cover pictures.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.bean;

import java.util.List;

/**
 * One news article: html content, cover, pictures, optional video, source link and the reader's
 * like state.
 */
public class MainInformationDetailModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String author;
        /**
         * Summary text kept apart from the full content.
         */
        private String abstracts;
        private String content;
        private String cover_img;
        private String video;
        private String source;
        private String url;
        /** Seconds since the epoch. */
        private String create_time;
        /** "1" when the current user has liked the article. */
        private String is_like;
        /**
         * Stored as text, so changing the count after a like means parsing it first; "12" becomes
         * 13 only after Integer.parseInt.
         */
        private String like_nums;
        /**
         * Picture addresses within the article, separate from the single cover_img.
         */
        private List<String> details_img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getAbstracts() {
            return abstracts;
        }

        public String getContent() {
            return content;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getVideo() {
            return video;
        }

        public String getSource() {
            return source;
        }

        public String getUrl() {
            return url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_like() {
            return is_like;
        }

        public String getLike_nums() {
            return like_nums;
        }

        public List<String> getDetails_img() {
            return details_img;
        }

        /** A new-build project linked from an article. */
        public static class NewHouseBean {
            private String id;
            private String name;
            private String district;
            private String build_status;
            /**
             * One string, unlike cover_img in this bean, which is a list.
             */
            private String tags;
            /**
             * Price as display text rather than a number.
             */
            private String show_price_text;
            private List<String> cover_img;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDistrict() {
                return district;
            }

            public String getBuild_status() {
                return build_status;
            }

            public String getTags() {
                return tags;
            }

            public String getShow_price_text() {
                return show_price_text;
            }

            public List<String> getCover_img() {
                return cover_img;
            }
        }
    }
}

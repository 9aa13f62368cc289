/*
 * Maps one news-post reply: code and msg around a single DataBean holding the post's text, date,
 * link, reaction state and counts, media lists and a list of NewHouseModel entries. Only getters
 * exist, so values come in solely through the binder and callers cannot change them afterwards.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One news post with its images, videos, linked new-build houses and like/dislike state. The data
 * is Serializable because the poster screen receives it through an Intent.
 */
public class NewSDetailModel {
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

    /**
     * Only this class and NewHouseModel are serializable; the outer envelope is not, so it is
     * getData(), not the model itself, that can be passed on.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String update_time;
        private String url;
        /** "0" none, "1" liked, "2" disliked by the current user. */
        private String type;
        private String zan_nums;
        private String hate_nums;
        private String xiaochengxu_code;
        /**
         * Declared as List, which is not itself Serializable; serializing this object works only
         * while the runtime lists are serializable implementations.
         */
        private List<String> imgs;
        private List<String> video;
        /**
         * Its element type must stay Serializable as well, or serializing DataBean fails with
         * NotSerializableException whenever this list is not empty.
         */
        private List<NewHouseModel> new_house_list;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getZan_nums() {
            return zan_nums;
        }

        public String getHate_nums() {
            return hate_nums;
        }

        public String getXiaochengxu_code() {
            return xiaochengxu_code;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<String> getVideo() {
            return video;
        }

        public List<NewHouseModel> getNew_house_list() {
            return new_house_list;
        }

        public static class NewHouseModel implements Serializable {
            private String new_house_id;
            private String new_house;
            private String cover_img;
            private String tot_price_text;
            private String unit_price_text;

            public String getNew_house_id() {
                return new_house_id;
            }

            public String getNew_house() {
                return new_house;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getTot_price_text() {
                return tot_price_text;
            }

            public String getUnit_price_text() {
                return unit_price_text;
            }
        }
    }
}

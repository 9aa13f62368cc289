/*
 * Holds one decoded comment response: code and msg wrap a single DataBean for the top comment,
 * whose son list holds its replies as SonBean items. Both levels carry the same text, media and
 * attachment fields. A reply adds p_uid and p_username for the user it answers and has no son list
 * of its own, so this shape stops at one level of replies. Attached houses and news reuse the item
 * classes of three other list models, so changing those classes changes what a comment can carry.
 * Getters return the stored references without copying.
 */
package com.obtezo.fangdongzhiliao.business.theme.bean;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;

import java.util.List;

/**
 * One comment with its replies (getCommentDetailsUrl).
 */
public class CommentDetailModel {
    /**
     * code is an int and reads 0 when absent, so a caller cannot tell a missing code from an
     * explicit 0; msg stays null in that case.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Ids, counts and flags are all kept as String, so any arithmetic or flag test needs
         * parsing or string comparison by the caller.
         */
        private String id;
        private String uid;
        private String username;
        private String wx_head_pic;
        private String relation_id;
        private String content;
        /**
         * create_time is text with no parsing or time zone applied, so ordering by it as a string
         * only works when every value shares one fixed-width format; "9:05" sorts after "10:00".
         */
        private String create_time;
        private String status;
        /**
         * is_like is a string flag; test it by comparing text, because no boolean is derived here.
         */
        private String is_like;
        /**
         * like_nums is text, so changing the count means parsing it, e.g. "12" to 12, adding one
         * and storing "13" back through setLike_nums.
         */
        private String like_nums;
        /**
         * video holds one address and can sit alongside img and the attachment lists, since
         * nothing here makes them exclusive.
         */
        private String video;
        /**
         * Image addresses as a list of strings; null until set, so check before iterating.
         */
        private List<String> img;
        /**
         * new_house, news and second_hand_house each hold items of another model's list type, and
         * each can be null or empty independently of the others.
         */
        private List<NewBuildingModel.DataBeanX.DataBean> new_house;
        private List<MainInformationModel.DataBeanX.DataBean> news;
        private List<NewHouseListModel.DataBeanX.DataBean> second_hand_house;
        /**
         * Replies to this comment; SonBean has no son field, so replies to replies cannot be
         * represented.
         */
        private List<SonBean> son;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getWx_head_pic() {
            return wx_head_pic;
        }

        public void setWx_head_pic(String wx_head_pic) {
            this.wx_head_pic = wx_head_pic;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<NewBuildingModel.DataBeanX.DataBean> getNew_house() {
            return new_house;
        }

        public void setNew_house(List<NewBuildingModel.DataBeanX.DataBean> new_house) {
            this.new_house = new_house;
        }

        public List<MainInformationModel.DataBeanX.DataBean> getNews() {
            return news;
        }

        public void setNews(List<MainInformationModel.DataBeanX.DataBean> news) {
            this.news = news;
        }

        public List<NewHouseListModel.DataBeanX.DataBean> getSecond_hand_house() {
            return second_hand_house;
        }

        public void setSecond_hand_house(List<NewHouseListModel.DataBeanX.DataBean> second_hand_house) {
            this.second_hand_house = second_hand_house;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * Mirrors DataBean field for field except son, and adds p_uid and p_username naming the
         * user this reply is aimed at.
         */
        public static class SonBean {
            /**
             * A reply's id and uid are its own; nothing links a SonBean back to its parent
             * DataBean except its place in that parent's son list.
             */
            private String id;
            private String uid;
            private String username;
            private String wx_head_pic;
            /**
             * p_uid and p_username are set independently; nothing here keeps them consistent with
             * each other or with the parent comment's uid.
             */
            private String p_uid;
            private String p_username;
            private String relation_id;
            private String content;
            private String create_time;
            private String status;
            private String is_like;
            private String like_nums;
            private String video;
            private List<String> img;
            /**
             * Attachment lists use the same element types as the parent's, so a list from either
             * level can be assigned or rendered by the same code.
             */
            private List<NewBuildingModel.DataBeanX.DataBean> new_house;
            private List<MainInformationModel.DataBeanX.DataBean> news;
            private List<NewHouseListModel.DataBeanX.DataBean> second_hand_house;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }

            public String getP_uid() {
                return p_uid;
            }

            public void setP_uid(String p_uid) {
                this.p_uid = p_uid;
            }

            public String getP_username() {
                return p_username;
            }

            public void setP_username(String p_username) {
                this.p_username = p_username;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public List<NewBuildingModel.DataBeanX.DataBean> getNew_house() {
                return new_house;
            }

            public void setNew_house(List<NewBuildingModel.DataBeanX.DataBean> new_house) {
                this.new_house = new_house;
            }

            public List<MainInformationModel.DataBeanX.DataBean> getNews() {
                return news;
            }

            public void setNews(List<MainInformationModel.DataBeanX.DataBean> news) {
                this.news = news;
            }

            public List<NewHouseListModel.DataBeanX.DataBean> getSecond_hand_house() {
                return second_hand_house;
            }

            public void setSecond_hand_house(List<NewHouseListModel.DataBeanX.DataBean> second_hand_house) {
                this.second_hand_house = second_hand_house;
            }
        }
    }
}

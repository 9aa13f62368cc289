/*
 * Maps the reply for a single viewpoint into a wrapper of code, message and one DataBean. The
 * DataBean joins the post itself (author, text, time, images, video, tags), the users who liked
 * it, two images of its community, and three lists whose element types come from the new-building,
 * news and house-list beans. Everything is reached through plain getters and setters; nothing here
 * computes or checks a value.
 */
package com.obtezo.fangdongzhiliao.business.theme.bean;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;

import java.io.Serializable;
import java.util.List;

/**
 * One viewpoint with its theme, likers and related houses and news (getViewpointDetailsUrl).
 */
public class ViewPointDetailModel {
    /**
     * code and msg sit beside data in each reply bean shown here; data stays null when the reply
     * has none, so read it with a null check.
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

    /**
     * Serializable lets this bean travel in an Intent or Bundle; Java serialization also walks
     * every list and nested bean, so it succeeds only if the element types from the other packages
     * are serializable as well.
     */
    public static class DataBean implements Serializable {
        /**
         * Every id here is a String, including cid, uid, create_uid and next_id, so compare them
         * with equals, not ==.
         */
        private String id;
        private String cid;
        private String uid;
        private String create_uid;
        private String next_id;
        private String name;
        private String username;
        private String wx_head_pic;
        private String content;
        /**
         * create_time is raw text from the reply; the row bean in ViewPointModel carries
         * create_time_text instead, so code written for one of the two beans cannot read this
         * field from the other.
         */
        private String create_time;
        private String status;
        /**
         * operate is text, the same field name and type that the like or dislike reply in
         * ThemeOperateModel returns, so a fresh value from there can be stored here with
         * setOperate.
         */
        private String operate;
        private String qrcode;
        private String video;
        /**
         * details_img and tagArr are lists of plain strings; either may be null rather than empty
         * when absent, so check before looping.
         */
        private List<String> details_img;
        private List<String> tagArr;
        /**
         * like_users is a list of small LikeUsersBean records, one per liker, each with uid,
         * username and wx_head_pic.
         */
        private List<LikeUsersBean> like_users;
        /**
         * community is a single nested object, not a list, and carries just the two image paths of
         * CommunityBean.
         */
        private CommunityBean community;
        /**
         * new_house, news and second_hand_house reuse inner bean types of NewBuildingModel,
         * MainInformationModel and NewHouseListModel, so a change in those classes changes what
         * this reply can hold.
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

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public String getNext_id() {
            return next_id;
        }

        public void setNext_id(String next_id) {
            this.next_id = next_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<String> getDetails_img() {
            return details_img;
        }

        public void setDetails_img(List<String> details_img) {
            this.details_img = details_img;
        }

        public List<String> getTagArr() {
            return tagArr;
        }

        public void setTagArr(List<String> tagArr) {
            this.tagArr = tagArr;
        }

        public List<LikeUsersBean> getLike_users() {
            return like_users;
        }

        public void setLike_users(List<LikeUsersBean> like_users) {
            this.like_users = like_users;
        }

        public CommunityBean getCommunity() {
            return community;
        }

        public void setCommunity(CommunityBean community) {
            this.community = community;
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

        /**
         * LikeUsersBean is Serializable like its parent, so the whole like_users list can go along
         * when DataBean is serialized.
         */
        public static class LikeUsersBean implements Serializable {
            private String uid;
            private String username;
            private String wx_head_pic;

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
        }

        /**
         * CommunityBean holds only share_img and poster_img; nothing else about the community can
         * be read from this bean.
         */
        public static class CommunityBean implements Serializable {
            private String share_img;
            private String poster_img;

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public String getPoster_img() {
                return poster_img;
            }

            public void setPoster_img(String poster_img) {
                this.poster_img = poster_img;
            }
        }
    }
}

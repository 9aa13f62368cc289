/*
 * Maps one page of a theme's viewpoints: a wrapper of code, message and DataBeanX, which pairs the
 * paging numbers with a list of DataBean rows. Each row holds the post, its author, flags, counts,
 * media, a short list of comments typed as CommentListModel's comment bean, and related new
 * buildings, news and houses typed as those modules' beans. Rows differ from
 * ViewPointDetailModel's DataBean: the time comes as create_time_text and counts sit on each row,
 * while likers, tags and the community images are absent.
 */
package com.obtezo.fangdongzhiliao.business.theme.bean;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;

import java.io.Serializable;
import java.util.List;

/**
 * A page of viewpoints of a theme, each with its latest comments (getViewpointListUrl).
 */
public class ViewPointModel {
    private int code;
    private String msg;
    /**
     * data is DataBeanX, the page wrapper, not a row; the rows sit one level deeper, at
     * getData().getData().
     */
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

    /**
     * DataBeanX and its rows implement Serializable, so a loaded page or a single row can be put
     * in an Intent or Bundle; serialization walks the borrowed list types too.
     */
    public static class DataBeanX implements Serializable {
        /**
         * current_page and last_page are ints that stay 0 when the reply omits them; under the
         * rule ThirdHouseListActivity applies to its own pages, more remain while current_page <
         * last_page, e.g. 2 of 5 leaves three to fetch, and 0 of 0 reads as finished.
         */
        private int current_page;
        private int last_page;
        /**
         * The row list may be null or empty, so check it before adding its rows to a list.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            /**
             * All ids here are Strings (id, cid, uid and create_uid), so compare them with equals.
             */
            private String id;
            private String cid;
            private String uid;
            private String create_uid;
            private String username;
            private String wx_head_pic;
            private String content;
            /**
             * create_time_text is shown as given; nothing here parses or formats it.
             */
            private String create_time_text;
            /**
             * type, status, is_jh and is_top are all Strings, so any flag check is a string
             * comparison, and each is null when missing.
             */
            private String type;
            private String status;
            private String is_jh;
            private String is_top;
            private String operate;
            /**
             * like_nums and hate_nums are Strings while comment_count is an int. The Strings must
             * be parsed before arithmetic: Integer.parseInt of "12" plus one gives 13, and
             * parseInt throws on null or non-numeric text. comment_count reads 0 when absent.
             */
            private String like_nums;
            private String hate_nums;
            private int comment_count;
            private String video;
            private List<String> details_img;
            /**
             * comment_list reuses the row type of CommentListModel from this package, so inline
             * comments here and rows of the full comment list are the same Java type.
             */
            private List<CommentListModel.DataBeanX.DataBean> comment_list;
            /**
             * new_house, news and second_hand_house borrow inner bean types from three other
             * modules, the same ones ViewPointDetailModel uses, so a row's related items have the
             * same types as the detail screen's.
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

            public String getCreate_time_text() {
                return create_time_text;
            }

            public void setCreate_time_text(String create_time_text) {
                this.create_time_text = create_time_text;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIs_jh() {
                return is_jh;
            }

            public void setIs_jh(String is_jh) {
                this.is_jh = is_jh;
            }

            public String getIs_top() {
                return is_top;
            }

            public void setIs_top(String is_top) {
                this.is_top = is_top;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getLike_nums() {
                return like_nums;
            }

            public void setLike_nums(String like_nums) {
                this.like_nums = like_nums;
            }

            public String getHate_nums() {
                return hate_nums;
            }

            public void setHate_nums(String hate_nums) {
                this.hate_nums = hate_nums;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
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

            public List<CommentListModel.DataBeanX.DataBean> getComment_list() {
                return comment_list;
            }

            public void setComment_list(List<CommentListModel.DataBeanX.DataBean> comment_list) {
                this.comment_list = comment_list;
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

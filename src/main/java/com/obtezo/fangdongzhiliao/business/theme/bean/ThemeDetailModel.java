/*
 * Holds one decoded theme response: code and msg around a DataBean with the theme's text fields,
 * share fields, four counters kept as strings, a tag list and three groups of users. The creator
 * is one CreateUserBean while admin and guest are lists of the same type, so one view can render
 * any of the three. DataBean and CreateUserBean implement Serializable and hold only strings,
 * string lists and CreateUserBean values, so a whole theme can go through Java serialization as
 * long as the list instances are serializable; the outer envelope cannot.
 */
package com.obtezo.fangdongzhiliao.business.theme.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A theme (community) with its creator, admins, guests, counters and share data (getCommunityDetailsUrl).
 */
public class ThemeDetailModel {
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
     * No serialVersionUID is declared, so the runtime computes one from the class shape; any field
     * change makes previously serialized copies unreadable.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String logo;
        private String desc;
        private String type;
        /**
         * qrcode, share_img, share_title and share_text are plain strings that may be null;
         * nothing here fills in defaults.
         */
        private String qrcode;
        private String share_img;
        private String share_title;
        private String share_text;
        /**
         * viewpoint, article, member and question are kept as String; to total or compare them,
         * parse first, because as text "100" sorts before "99".
         */
        private String viewpoint;
        private String article;
        private String member;
        private String question;
        private List<String> tagsArr;
        /**
         * create_user is a single object that may be null, while admin and guest are lists;
         * nothing here removes duplicates, so a user can appear in more than one of them.
         */
        private CreateUserBean create_user;
        private List<CreateUserBean> admin;
        private List<CreateUserBean> guest;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getViewpoint() {
            return viewpoint;
        }

        public void setViewpoint(String viewpoint) {
            this.viewpoint = viewpoint;
        }

        public String getArticle() {
            return article;
        }

        public void setArticle(String article) {
            this.article = article;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public List<String> getTagsArr() {
            return tagsArr;
        }

        public void setTagsArr(List<String> tagsArr) {
            this.tagsArr = tagsArr;
        }

        public CreateUserBean getCreate_user() {
            return create_user;
        }

        public void setCreate_user(CreateUserBean create_user) {
            this.create_user = create_user;
        }

        public List<CreateUserBean> getAdmin() {
            return admin;
        }

        public void setAdmin(List<CreateUserBean> admin) {
            this.admin = admin;
        }

        public List<CreateUserBean> getGuest() {
            return guest;
        }

        public void setGuest(List<CreateUserBean> guest) {
            this.guest = guest;
        }

        /**
         * One type shared by creator, admins and guests; tags is a single string here, unlike the
         * theme's tagsArr list.
         */
        public static class CreateUserBean implements Serializable {
            private String uid;
            private String username;
            private String wx_head_pic;
            private String desc;
            /**
             * identity is free text with no fixed set of values defined here; compare it as a
             * string.
             */
            private String identity;
            private String tags;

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

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }
        }
    }
}

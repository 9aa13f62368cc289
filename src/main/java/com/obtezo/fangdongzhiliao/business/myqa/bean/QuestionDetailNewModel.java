/*
 * Holds one question as a single DataBean rather than a list: its id, title, description, time,
 * collect flag, a list of type labels, and a nested UserBean for the asker. Each getter returns
 * the stored value, or null for any part never set.
 */
package com.obtezo.fangdongzhiliao.business.myqa.bean;

import java.util.List;

/**
 * A question with its asker and types (questionDetails).
 */
public class QuestionDetailNewModel {
    /**
     * An int, so an absent code reads 0.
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
        private String id;
        private String title;
        private String description;
        private String create_time;
        /**
         * Kept as a String, while QaInfoBean reports the collected state as the int code of
         * ScBean, so the two need different comparisons.
         */
        private String is_collect;
        /**
         * Returned by reference and null when unset. An empty list means no labels, and joining
         * them for display is left to the caller.
         */
        private List<String> types;
        /**
         * The asker's nickname and picture sit one level down, so check getUser() for null before
         * reading them.
         */
        private UserBean user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public List<String> getTypes() {
            return types;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            private String nickname;
            private String wx_head_pic;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }
        }
    }
}

/*
 * Wraps a reply whose data nests a single list of joined users. code and msg sit at the top, a
 * DataBeanX holds only the list, and each DataBean is one user with uid, username, head picture
 * and create time. Getters and setters store and return values unchanged, so a list passed in is
 * shared.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean;

import java.util.List;

/**
 * The users who joined one shared rent (joinSpellList).
 */
public class JoinSpellBean {
    private int code;
    private String msg;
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

    public static class DataBeanX {
        /**
         * This list is the only member of DataBeanX, and no page counters sit beside it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * uid is a string, so comparing it with a numeric id needs a conversion. All four
             * fields default to null.
             */
            private String uid;
            private String username;
            private String wx_head_pic;
            private String create_time;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}

/*
 * Describes one shared rent as a launcher plus its joiners. code and msg wrap a DataBean whose
 * launch is a single LaunchBean and whose join is a list of JoinBean. The two inner classes hold
 * the same four fields, uid, username, wx_head_pic and create_time. They are separate types, so
 * one can't be passed where the other is expected. Accessors store and return values as given.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean;

import java.util.List;

/**
 * A joined shared rent: who launched it and who joined it (joinSpellDetails).
 */
public class JoinSpellDetailBean {
    private int code;
    private String msg;
    /**
     * This is null until set, so callers check it before reading launch or join.
     */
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
         * Holds a single launcher, unlike the join list, and is null if absent.
         */
        private LaunchBean launch;
        /**
         * Joiners are held in the order given. The list may be null or empty, and nothing here
         * checks that the launcher's uid is absent from it.
         */
        private List<JoinBean> join;

        public LaunchBean getLaunch() {
            return launch;
        }

        public void setLaunch(LaunchBean launch) {
            this.launch = launch;
        }

        public List<JoinBean> getJoin() {
            return join;
        }

        public void setJoin(List<JoinBean> join) {
            this.join = join;
        }

        /**
         * Has field for field the same shape as JoinBean below. Changing one leaves the other as
         * it is.
         */
        public static class LaunchBean {
            private String uid;
            private String username;
            private String wx_head_pic;
            /**
             * create_time is kept as a string and is not parsed.
             */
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

        public static class JoinBean {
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

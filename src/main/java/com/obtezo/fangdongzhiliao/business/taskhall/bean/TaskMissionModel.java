/*
 * Holds the task list response: code, message, and a page object with a recommend flag and the
 * list of tasks, read through getData().getData(). All types are bare fields with getters and
 * setters.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.bean;

import java.util.List;

/**
 * Score tasks (getScoreTaskListUrl): each task with its banner, type name, times and app page.
 */
public class TaskMissionModel {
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

    /**
     * Named DataBeanX since the nested task type is DataBean, and Java forbids a nested class
     * sharing its enclosing class's name.
     */
    public static class DataBeanX {
        /**
         * is_recommend is a String, not a boolean, so checks compare it as text, and a null means
         * it was never set.
         */
        private String is_recommend;
        private List<DataBean> data;

        public String getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String type_name;
            private String banner;
            /**
             * times is text like the other fields, so counting or comparing it needs a parse;
             * banner and app_site are plain Strings with no check.
             */
            private String times;
            private String app_site;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public String getApp_site() {
                return app_site;
            }

            public void setApp_site(String app_site) {
                this.app_site = app_site;
            }
        }
    }
}

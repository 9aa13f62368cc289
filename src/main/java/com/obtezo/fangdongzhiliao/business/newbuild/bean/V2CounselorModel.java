/*
 * Holds the counselor list of one project: the envelope's code and msg, then a data block wrapping
 * a list with no paging numbers, unlike the paged replies in this package. Each entry keeps uid,
 * name, head picture and consult count as Strings.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

import java.util.List;

/**
 * The sales counselors of a new-build project.
 */
public class V2CounselorModel {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String uid;
            private String realname;
            private String wx_head_pic;
            /**
             * A count kept as a String; parse it before comparing entries.
             */
            private String consult_num;

            public String getUid() {
                return uid;
            }

            public String getRealname() {
                return realname;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public String getConsult_num() {
                return consult_num;
            }
        }
    }
}

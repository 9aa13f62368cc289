/*
 * Reads the projects a counselor manages: the envelope's code and msg, then a data block wrapping
 * an unpaged list. Each entry keeps its counts, discuss_nums and real_view_nums, as Strings, and
 * its pictures as lists.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.bean;

import java.util.List;

/**
 * The new-build projects a counselor manages.
 */
public class V2CounselorNewBuildingModel {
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
            private String id;
            private String name;
            private String district;
            /**
             * Named status here, where NewBuildingModel names its field build_status.
             */
            private String status;
            /**
             * A list here, while NewBuildingModel keeps cover_img as one String, so code shared
             * between the two classes cannot read this field the same way.
             */
            private List<String> cover_img;
            private List<String> details_img;
            private String discuss_nums;
            private String real_view_nums;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDistrict() {
                return district;
            }

            public String getStatus() {
                return status;
            }

            public List<String> getCover_img() {
                return cover_img;
            }

            public List<String> getDetails_img() {
                return details_img;
            }

            public String getDiscuss_nums() {
                return discuss_nums;
            }

            public String getReal_view_nums() {
                return real_view_nums;
            }
        }
    }
}

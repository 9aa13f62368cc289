/*
 * Maps the brand list reply: a code, a message and a DataBeanX wrapping the list of brands, each
 * with id, name and oss_path.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.bean;

import java.util.List;

/**
 * Brand apartment operators (getThirdBrandUrl): name and logo of each.
 */
public class BrandIconModel {
    /**
     * code, msg and data have getters but no setters, so the code shown here cannot build a full
     * reply by hand.
     */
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

        /**
         * Only DataBean has setters, for id and name, which ThirdHouseListActivity uses to build
         * its local all-brands entry; oss_path can only be read.
         */
        public static class DataBean {
            private String id;
            private String name;
            private String oss_path;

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

            public String getOss_path() {
                return oss_path;
            }
        }
    }
}

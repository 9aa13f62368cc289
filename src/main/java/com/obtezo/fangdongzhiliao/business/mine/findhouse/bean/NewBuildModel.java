/*
 * Read-only bean: every class here has getters but no setters. Its private fields can therefore
 * only be filled by reflection, and otherwise they stay null or 0.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.util.List;

/**
 * New-build projects shown as the banner of a buy-seeking request.
 */
public class NewBuildModel {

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
            /**
             * pic_top is kept as an unparsed string.
             */
            private String pic_top;

            public String getId() {
                return id;
            }

            public String getPic_top() {
                return pic_top;
            }
        }
    }
}

/*
 * Extends HeadBean, which carries code and msg, with a data object describing the stored file: its
 * id and the url it can be loaded from.
 */
package com.obtezo.fangdongzhiliao.business.bean;

/**
 * The answer to a file upload: the stored file's id and address.
 */
public class UpLoadFileBean extends HeadBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

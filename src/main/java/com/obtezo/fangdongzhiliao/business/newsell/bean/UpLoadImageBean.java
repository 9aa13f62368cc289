/*
 * Holds an upload reply: code and msg give the outcome, and data describes the stored image by id,
 * path, status and tag text. Both levels are Serializable, so a parsed reply can be carried in an
 * Intent or Bundle.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.io.Serializable;

/**
 * Reply to an image upload (uploadPic): the stored file's id and path.
 */
public class UpLoadImageBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    // The upload callers parse this bean with fastjson, which fills it through its setters only.
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The stored image; it stays null when the reply carries no data, so callers check code and
     * null before reading the path.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String path;
        private int status;
        /**
         * Tag text exactly as returned; this class neither splits nor interprets it.
         */
        private String tag_id_text;

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public int getStatus() {
            return status;
        }

        public String getTag_id_text() {
            return tag_id_text;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTag_id_text(String tag_id_text) {
            this.tag_id_text = tag_id_text;
        }
    }
}

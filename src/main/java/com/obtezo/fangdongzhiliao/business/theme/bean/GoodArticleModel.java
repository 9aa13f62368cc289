/*
 * Wraps a list of title and url pairs in the code and msg envelope; getUrlDecode is its one piece
 * of logic, turning the stored url into a readable address while getUrl keeps the raw text.
 */
package com.obtezo.fangdongzhiliao.business.theme.bean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * The good articles listed under a viewpoint (getGoodArticleListUrl).
 */
public class GoodArticleModel {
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            /** The article address as it is to be opened: the server sends it URL-encoded. */
            public String getUrlDecode() {
                // Null maps to an empty string so callers can pass the result on without a null
                // check.
                if (url == null) {
                    return "";
                }
                try {
                    // Decodes %XX escapes as UTF-8 bytes and turns '+' into a space, so "a%20b+c"
                    // becomes "a b c".
                    return URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    // A malformed escape such as a trailing "%" throws IllegalArgumentException,
                    // and the raw url is then returned unchanged; UTF-8 is supported on every Java
                    // platform, so the other exception does not arise in practice.
                    return url;
                }
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}

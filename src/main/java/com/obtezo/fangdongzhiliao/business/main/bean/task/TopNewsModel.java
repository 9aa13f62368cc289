/*
 * Holds one page of articles: a status code and message, then DataBeanX with current_page,
 * last_page, total and the rows. Each row DataBean extends the banner row type of BannerNewModel,
 * so an article can be passed wherever that row type is expected. Each row also adds its own
 * fields, an AdBean and a list of DataBeanA items. The only logic is getRouteDecode, which turns
 * the stored route into plain text; every other member just returns a field.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.task;

import java.io.Serializable;
import com.obtezo.fangdongzhiliao.business.main.bean.BannerNewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * Paged news articles (huzhu headlines); each row is also a banner target.
 */
public class TopNewsModel {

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
        private int current_page;
        private int last_page;
        /**
         * Total is kept as its own value; nothing here checks it against the size of data.
         */
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /** One article; opened like a banner through its android_url. */
        public static class DataBean extends BannerNewModel.DataBeanX.DataBean implements Serializable {
            /**
             * These fields are private to this subclass. A field of the same name in the
             * superclass would be a separate field, and the superclass's own getters would keep
             * returning that one, not these.
             */
            private String id;
            private String title;
            private String abstracts;
            private String author;
            private String banner;
            private String cover_img;
            private String share_img;
            private String tag;
            private String special;
            private String route;
            /**
             * Both ints, so an absent value reads as 0.
             */
            private int model;
            private int sjs;
            private String create_time_show;
            private String update_time;
            private AdBean ad;
            private List<DataBeanA> data;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAbstracts() {
                return abstracts;
            }

            public String getAuthor() {
                return author;
            }

            public String getBanner() {
                return banner;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getShare_img() {
                return share_img;
            }

            public String getTag() {
                return tag;
            }

            public String getSpecial() {
                return special;
            }

            public String getRoute() {
                return route;
            }

            /** The route arrives URL-encoded; this is the page address to open. */
            public String getRouteDecode() {
                // A null route yields an empty string instead of null, so a caller can test the
                // result with isEmpty alone.
                if (route == null) {
                    return "";
                }
                try {
                    // Percent escapes become characters and each '+' becomes a space, so "a%2Fb+c"
                    // decodes to "a/b c". A malformed escape, such as a lone "%", makes URLDecoder
                    // throw IllegalArgumentException, which is not caught here and reaches the
                    // caller.
                    return URLDecoder.decode(route, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this fallback to the
                    // raw route is reached only if that lookup fails.
                    return route;
                }
            }

            public int getModel() {
                return model;
            }

            public int getSjs() {
                return sjs;
            }

            public String getCreate_time_show() {
                return create_time_show;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public AdBean getAd() {
                return ad;
            }

            public List<DataBeanA> getData() {
                return data;
            }

            /**
             * Same four parallel lists as AdModel.DataBean, without its sjs field. Serializable so
             * that writing an enclosing DataBean does not fail on this field.
             */
            public static class AdBean implements Serializable {
                private List<String> pic_url;
                private List<String> android_url;
                private List<String> is_tab;
                private List<String> app_tab;

                public List<String> getPic_url() {
                    return pic_url;
                }

                public List<String> getAndroid_url() {
                    return android_url;
                }

                public List<String> getIs_tab() {
                    return is_tab;
                }

                public List<String> getApp_tab() {
                    return app_tab;
                }
            }

            /**
             * Serializable for the same reason: writing a DataBean that holds a list of
             * non-serializable items throws NotSerializableException.
             */
            public static class DataBeanA implements Serializable {
                private String id;
                private String title;
                private String author;
                private String create_time;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getAuthor() {
                    return author;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }
        }
    }
}

/*
 * Holds one page of questions. An envelope carries code and message, a DataBeanX carries
 * current_page, last_page and the question list, and there is one DataBean per question. Every
 * field has a getter and a setter that store and return the value as given, so a list passed in is
 * shared, not copied.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.bean;

import java.util.List;

/**
 * A page of questions with their description, pictures and types.
 */
public class QuestionModel {
    private int code;
    private String msg;
    /**
     * This is null until set, so check it before reading the page fields.
     */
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
     * The paging counters sit beside the list: with page 4 of 4, current_page equals last_page.
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String id;
            private String title;
            /**
             * description_text and description_imgs are kept apart. An entry may have text,
             * pictures, both or neither, and a missing picture list reads as null.
             */
            private String description_text;
            private List<String> description_imgs;
            /**
             * type_id is a string, not an int, so matching it against a numeric type id needs a
             * conversion.
             */
            private String type_id;
            /**
             * count is a string, so adding or sorting counts needs parsing, which throws on null
             * or on non-numeric text.
             */
            private String count;
            /**
             * show_time is held as given; nothing here formats or parses it.
             */
            private String show_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription_text() {
                return description_text;
            }

            public void setDescription_text(String description_text) {
                this.description_text = description_text;
            }

            public List<String> getDescription_imgs() {
                return description_imgs;
            }

            public void setDescription_imgs(List<String> description_imgs) {
                this.description_imgs = description_imgs;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }
    }
}

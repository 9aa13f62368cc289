package com.obtezo.fangdongzhiliao.business.mine.findhouse.bean;

import java.util.List;

/**
 * Paged rent-seeking requests. type 1 whole, 2 shared, 3 either; sex 1 man, 2 woman.
 */
public class FindHouseListModel {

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

        public static class DataBean {
            private String id;
            private String title;
            private int type;
            private int sex;
            private String address;
            private String budget;
            private String in_time;
            private String create_time;
            private String username;
            private String wx_head_pic;
            private String voice;
            private String voice_duration;
            private List<String> pics_list;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getSex() {
                return sex;
            }

            public String getAddress() {
                return address;
            }

            public String getBudget() {
                return budget;
            }

            public String getIn_time() {
                return in_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUsername() {
                return username;
            }

            public String getWx_head_pic() {
                return wx_head_pic;
            }

            public String getVoice() {
                return voice;
            }

            public String getVoice_duration() {
                return voice_duration;
            }

            public List<String> getPics_list() {
                return pics_list;
            }
        }
    }
}

package com.obtezo.fangdongzhiliao.business.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged find-house (rent- and buy-seeking) requests.
 */
public class FindHouseAllModel {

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

        public static class DataBean implements Serializable {
            private String id;
            private String uid;
            private String type;
            private String flag;
            private String title;
            private String content;
            private String address;
            private String budget;
            private String budget_saleL;
            private String budget_saleH;
            private String sex;
            private String in_time;
            private String create_time;
            private String is_check;
            private String is_up;
            private String fail_reason;
            private String username;
            private String wx_head_pic;
            private String voice;
            private String voice_duration;
            private String voice_play;
            private List<String> pics_list;

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getType() {
                return type;
            }

            public String getFlag() {
                return flag;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAddress() {
                return address;
            }

            public String getBudget() {
                return budget;
            }

            public String getBudget_saleL() {
                return budget_saleL;
            }

            public String getBudget_saleH() {
                return budget_saleH;
            }

            public String getSex() {
                return sex;
            }

            public String getIn_time() {
                return in_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIs_check() {
                return is_check;
            }

            public String getIs_up() {
                return is_up;
            }

            public void setIs_up(String is_up) {
                this.is_up = is_up;
            }

            public String getFail_reason() {
                return fail_reason;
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

            public String getVoice_play() {
                return voice_play;
            }

            public void setVoice_play(String voice_play) {
                this.voice_play = voice_play;
            }

            public List<String> getPics_list() {
                return pics_list;
            }
        }
    }
}

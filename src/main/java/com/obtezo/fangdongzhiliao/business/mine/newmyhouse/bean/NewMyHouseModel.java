package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean;

import java.util.List;

/**
 * One page of the user's own listings (mySecondHouseListNew).
 */
public class NewMyHouseModel {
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
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String community_name;
            private String cover_img;
            private List<String> pic_detail;
            private String sale_or_rent;
            private String sale_price;
            private String rent_price_quarter;
            private String status;
            private String check_fail_reason;
            private String collect_nums;
            private String trace_nums;
            private long restart_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCommunity_name() {
                return community_name;
            }

            public String getCover_img() {
                return cover_img;
            }

            public List<String> getPic_detail() {
                return pic_detail;
            }

            public String getSale_or_rent() {
                return sale_or_rent;
            }

            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public String getRent_price_quarter() {
                return rent_price_quarter;
            }

            public void setRent_price_quarter(String rent_price_quarter) {
                this.rent_price_quarter = rent_price_quarter;
            }

            public String getStatus() {
                return status;
            }

            public String getCheck_fail_reason() {
                return check_fail_reason;
            }

            public String getCollect_nums() {
                return collect_nums;
            }

            public String getTrace_nums() {
                return trace_nums;
            }

            public long getRestart_time() {
                return restart_time;
            }
        }
    }
}

/*
 * Maps the mySecondHouseListNew reply into three levels: an envelope with code and msg, a page
 * holder with current_page, last_page and the row list, and one DataBean per listing. Each row
 * carries its title, community, pictures, sale or rent marker with both possible prices, review
 * status and failure reason, two counters and restart_time. Every field has a setter, so besides
 * the binder a caller may change a row in place. Missing keys leave strings and lists null and
 * restart_time 0.
 */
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
        /**
         * Both page numbers are kept, so a caller can tell which page this reply holds and whether
         * it is the last one; current_page 2 with last_page 2 means there is nothing more to load.
         */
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
            private String community_name;
            private String cover_img;
            /**
             * A list kept beside the single cover_img string. It is null, not empty, when the key
             * is missing, so check it before iterating.
             */
            private List<String> pic_detail;
            /**
             * Held as raw text, like the prices beside it. Any choice between sale_price and
             * rent_price_quarter is left to whoever reads this row.
             */
            private String sale_or_rent;
            private String sale_price;
            private String rent_price_quarter;
            private String status;
            /**
             * The text that goes with status. This bean does not link the two, so it may be null
             * or empty whatever status says.
             */
            private String check_fail_reason;
            private String collect_nums;
            private String trace_nums;
            /**
             * The only long field: it holds a number rather than text, so a missing key reads as 0
             * instead of null, and a caller must tell that apart from a real value.
             */
            private long restart_time;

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

            public String getCommunity_name() {
                return community_name;
            }

            public void setCommunity_name(String community_name) {
                this.community_name = community_name;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public List<String> getPic_detail() {
                return pic_detail;
            }

            public void setPic_detail(List<String> pic_detail) {
                this.pic_detail = pic_detail;
            }

            public String getSale_or_rent() {
                return sale_or_rent;
            }

            public void setSale_or_rent(String sale_or_rent) {
                this.sale_or_rent = sale_or_rent;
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

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCheck_fail_reason() {
                return check_fail_reason;
            }

            public void setCheck_fail_reason(String check_fail_reason) {
                this.check_fail_reason = check_fail_reason;
            }

            public String getCollect_nums() {
                return collect_nums;
            }

            public void setCollect_nums(String collect_nums) {
                this.collect_nums = collect_nums;
            }

            public String getTrace_nums() {
                return trace_nums;
            }

            public void setTrace_nums(String trace_nums) {
                this.trace_nums = trace_nums;
            }

            public long getRestart_time() {
                return restart_time;
            }

            public void setRestart_time(long restart_time) {
                this.restart_time = restart_time;
            }
        }
    }
}

/*
 * Maps the unaccountList reply into three nested levels: an envelope with code and msg, a page
 * holder (DataBeanX) with last_page, and the rows (DataBean), each naming a community, a building,
 * a reward and a count with its creation time. A reader reaches the rows through
 * getData().getData(). Either step returns null when the reply lacks that part, so both need a
 * check. Nothing here computes or validates; the values are the reply's text.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.bean;

import java.util.List;

/**
 * One page of income not yet credited (unaccountList): the house it comes from and the reward.
 * Parsed with fastjson, so every field has a setter.
 */
public class RecordBean {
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
         * This is the only paging value kept. A caller can stop asking for more once the page it
         * just loaded equals this number, e.g. page 3 when last_page is 3.
         */
        private int last_page;
        private List<DataBean> data;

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
            private String community_name;
            private String build_name;
            /**
             * reward and nums are held as strings, so any sum or comparison needs parsing first,
             * and a non-numeric value fails at that point rather than here.
             */
            private String reward;
            private String nums;
            private String create_time;

            public String getCommunity_name() {
                return community_name;
            }

            public void setCommunity_name(String community_name) {
                this.community_name = community_name;
            }

            public String getBuild_name() {
                return build_name;
            }

            public void setBuild_name(String build_name) {
                this.build_name = build_name;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getNums() {
                return nums;
            }

            public void setNums(String nums) {
                this.nums = nums;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}

package com.obtezo.fangdongzhiliao.business.newbuild.bean;

import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import java.util.List;

/**
 * How the subscription scores of a new-build project are spread: per score band, the share of
 * subscribers in percent.
 */
public class NewBuildScorePercentModel {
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

    public static class DataBean {
        /**
         * totle is kept as text, so parse it before use.
         */
        private String totle;
        private List<ListBean> list;

        public String getTotle() {
            return totle;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * key names the score band, and value holds its share as percent text.
             */
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * The percentage scaled for a progress bar of 10000 steps, for example "12.5" gives 1250.
             */
            public int getValueTo10000() {
                // Rounding matters: "0.29" times 100 is 28.999999999999996 as a double, so a plain
                // cast would give 28, while rounding gives 29. "100" gives 10000, the full bar.
                return (int) Math.round(NumberUtils.parseDoubleOrZero(value) * 100);
            }
        }
    }
}

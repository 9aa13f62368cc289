package com.obtezo.fangdongzhiliao.business.advertising.bean;

/**
 * Answer of getAdvertReleaseUrl: code "1" when the top-ad order was made, with its id and the price to pay.
 */
public class CreatOrderModel {
    /**
     * code is a string here, so compare it with "1" by equals, not as a number.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String price;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }
    }
}

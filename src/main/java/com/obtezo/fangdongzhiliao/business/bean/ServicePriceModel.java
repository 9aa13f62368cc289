/*
 * Extends HeadBean with a data object whose single field is the price, kept as a string, so
 * callers parse it before any arithmetic.
 */
package com.obtezo.fangdongzhiliao.business.bean;

/**
 * The price of the paid service.
 */
public class ServicePriceModel extends HeadBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}

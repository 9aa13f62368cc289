/*
 * Describes one payment option: a title, a cheapest-option flag and a price, plus a deposit and a
 * prepaid amount that fall back to fixed multiples of the price when zero. Every amount getter
 * truncates its value to int. The nested Price class keeps month, quarter, half-year and year
 * prices separately as text.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.bean;

import java.io.Serializable;

public class PayTypeModel{

    private String title;
    private boolean isMostCheap=false;

    private double price;
    private double deposit_price;//押金
    private double prepaid_price;//预付款

    public String getTitle() {
        return title;
    }

    public boolean isMostCheap() {
        return isMostCheap;
    }

    public void setMostCheap(boolean mostCheap) {
        isMostCheap = mostCheap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The (int) cast drops the fraction, so a price of 1999.9 reads as 1999.
     */
    public int getPrice() {
        return (int) price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getDeposit_price() {
        // Zero means unset. With a price of 1500 the deposit becomes 4500 and is stored, so a
        // later setPrice no longer changes it; if price is still 0, the result stays 0 and is
        // computed again on the next call.
        if(deposit_price==0){
            deposit_price=price*3;
        }
        return (int)deposit_price;
    }

    public void setDeposit_price(double deposit_price) {
        this.deposit_price = deposit_price;
    }

    public int getPrepaid_price() {
        // The same lazy default applies at four times the price, so a price of 1500 gives 6000.
        if(prepaid_price==0){
            prepaid_price=price*4;
        }
        return (int)prepaid_price;
    }

    public void setPrepaid_price(double prepaid_price) {
        this.prepaid_price = prepaid_price;
    }

    /**
     * Only this nested class is Serializable, and its fields start as "" rather than null.
     */
    public static class Price implements Serializable {
        private String price_month = "";
        private String price_quarter = "";
        private String price_half_year = "";
        private String price_year = "";

        public String getPrice_month() {
            return price_month;
        }

        public void setPrice_month(String price_month) {
            this.price_month = price_month;
        }

        public String getPrice_quarter() {
            return price_quarter;
        }

        public void setPrice_quarter(String price_quarter) {
            this.price_quarter = price_quarter;
        }

        public String getPrice_half_year() {
            return price_half_year;
        }

        public void setPrice_half_year(String price_half_year) {
            this.price_half_year = price_half_year;
        }

        public String getPrice_year() {
            return price_year;
        }

        public void setPrice_year(String price_year) {
            this.price_year = price_year;
        }
    }
}

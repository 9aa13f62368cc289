/*
 * Holds the userAccount reply as an envelope (code, msg) around one DataBean of four amounts. The
 * amounts stay strings exactly as sent, so they can be shown without reformatting but must be
 * parsed before any arithmetic. A key missing from the reply leaves its field null.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.bean;

/**
 * Answer of userAccount: the balance, the amounts credited and still pending, and the withdrawals under review.
 * Parsed with fastjson too, so every field has a setter.
 */
public class WalletBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String balance;
        private String income_yet;
        private String income_not;
        /**
         * The property name comes from this getter and setter pair, so it must keep matching the
         * reply's key as spelled; renaming it leaves the value null.
         */
        private String withdraw_aduit;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getIncome_yet() {
            return income_yet;
        }

        public void setIncome_yet(String income_yet) {
            this.income_yet = income_yet;
        }

        public String getIncome_not() {
            return income_not;
        }

        public void setIncome_not(String income_not) {
            this.income_not = income_not;
        }

        public String getWithdraw_aduit() {
            return withdraw_aduit;
        }

        public void setWithdraw_aduit(String withdraw_aduit) {
            this.withdraw_aduit = withdraw_aduit;
        }
    }
}

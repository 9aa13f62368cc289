/*
 * Carries the reply of the score check before posting: a status code with its message, and a data
 * part holding three integers (the user's score, a target and the is_release flag), all exposed
 * through getters only.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.bean;

/**
 * Score check before posting (second_hand_house_new/checkScore).
 */
public class CheckUserScoreModel {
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
        private int is_release;
        private int score;
        private int target;

        public int getIs_release() {
            return is_release;
        }

        public int getScore() {
            return score;
        }

        public int getTarget() {
            return target;
        }
    }
}

/*
 * Wraps the answer to an agree action: a code, a message and a DataBean that carries only the
 * agree count.
 */
package com.obtezo.fangdongzhiliao.business.myqa.bean;

/**
 * Answer of agreeing with a comment: the new agree count (ideaForReply).
 */
public class IdeaForAnswerBean {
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
        /**
         * A String, the same type as the agree_nums of SonBean in QaReplyAndCommentModel, so it
         * can be passed to that setter without conversion.
         */
        private String agree_nums;

        public String getAgree_nums() {
            return agree_nums;
        }

        public void setAgree_nums(String agree_nums) {
            this.agree_nums = agree_nums;
        }
    }
}

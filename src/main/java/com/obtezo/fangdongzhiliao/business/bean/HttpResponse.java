package com.obtezo.fangdongzhiliao.business.bean;

/**
 * A server answer whose data is of type T; success is code 0.
 */
public class HttpResponse<T> extends HeadBean {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Also true when the answer had no code, since the field defaults to 0.
     */
    public boolean isSuccess() {
        return getCode() == 0;
    }
}

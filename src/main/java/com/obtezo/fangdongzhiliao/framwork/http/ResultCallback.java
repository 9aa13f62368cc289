/*
 * Declares callbacks for a request's success value, failure message and completion.
 */
package com.obtezo.fangdongzhiliao.framwork.http;

public interface ResultCallback<T> {

    /**
     * 请求加载后的处理
     */
    void onComplete();

    /**
     * 请求加载成功后的回调处理
     */
    void onSuccess(T t);

    /**
     * 请求加载失败后的回调处理
     */
    void onFailure(String errorMsg);
}

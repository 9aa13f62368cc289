/*
 * Unchecked exception; the no-argument constructor supplies a default server-error message.
 */
package com.obtezo.fangdongzhiliao.framwork.exception;

public class ApiException extends RuntimeException {

    public ApiException() {
        this("服务器异常...");
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

}

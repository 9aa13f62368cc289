/*
 * One shared instance maps an exception to a new Exception whose message is a user text chosen by
 * the exception's type. The original exception is kept as the cause.
 */
package com.velvanor.ylframework.http.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a failed call's exception into a message a user can read.
 */
public class ExceptionHandler {

    private static final ExceptionHandler INSTANCE = new ExceptionHandler();

    public static ExceptionHandler getInstance() {
        return INSTANCE;
    }

    public Exception handle(Exception e) {
        String message;
        if (e instanceof SocketTimeoutException) {
            message = "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            message = "数据解析错误";
        } else if (e != null && e.getMessage() != null && e.getMessage().startsWith("HTTP ")) {
            message = "服务器错误（" + e.getMessage().substring(5) + "）";
        } else {
            message = "网络请求失败";
        }
        return new Exception(message, e);
    }
}

package com.velvanor.ylframework.http.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * What a call reports, on the main thread: onBefore when it is sent, progress on the way, then
 * onResponse with the parsed value or onError.
 */
public abstract class ResultCallback<T> {

    public void onBefore(Request request) {
    }

    /**
     * Called only for a 2xx response whose body was read; value is what readBody returned.
     */
    public abstract void onResponse(Response response, T value);

    /**
     * Covers network failures, cancellation, non-2xx codes and errors while reading the body;
     * request is the one that was sent.
     */
    public abstract void onError(Request request, Exception e);

    /** current: bytes received so far; fraction: share of the whole, 0 to 1. */
    public void onDownloadProgress(float current, float fraction) {
    }

    /** fraction: share of the body sent, 0 to 1. */
    public void onUploadProgress(float fraction) {
    }
}

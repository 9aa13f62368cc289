package com.velvanor.ylframework.http.callback;

/**
 * The app-wide answer to a request. onStart comes first, then onCache (a cached answer, when the
 * cache strategy gives one), then onSuccess with the body or onFailure with a message; uploads and
 * downloads report onProgress on the way.
 */
public abstract class HttpCallback {

    public void onStart() {
    }

    /**
     * The only method a subclass must implement.
     */
    public abstract void onSuccess(String result);

    /**
     * onFailure and onError do nothing by default, so a subclass that overrides neither hears
     * nothing of failures.
     */
    public void onFailure(String message) {
    }

    public void onError(String message) {
    }

    public void onCache(String result) {
    }

    public void onProgress(long current, long total, boolean done) {
    }

    public void showProgress() {
    }

    public void onComplete() {
    }

    public void onFinish() {
    }
}

package com.velvanor.ylframework.http.callback;

/**
 * An HttpCallback for the requests whose callers also finish off in onComplete.
 */
public abstract class RequestCallback extends HttpCallback {
}

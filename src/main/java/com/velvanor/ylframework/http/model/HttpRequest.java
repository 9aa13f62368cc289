package com.velvanor.ylframework.http.model;

import com.velvanor.ylframework.http.params.RequestParams;

/**
 * A form request as the app's HttpRequestManager builds it.
 */
public class HttpRequest extends RequestParams {
}

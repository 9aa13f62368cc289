/*
 * execute appends each parameter to the address as a query pair and sends a GET. readBody returns
 * the whole body as one string.
 */
package com.velvanor.ylframework.http.call;

import android.net.Uri;

import com.squareup.okhttp.Response;
import com.velvanor.ylframework.http.callback.ResultCallback;
import com.velvanor.ylframework.http.params.RequestParams;

import java.io.IOException;
import java.util.Map;

/**
 * A GET request, the parameters in the query string.
 */
public class RequestCall extends BaseCall {

    public RequestCall(RequestParams params) {
        super(params);
    }

    public BaseCall execute(ResultCallback<String> callback) {
        Uri.Builder uri = Uri.parse(params.getUrl()).buildUpon();
        for (Map.Entry<String, String> param : params.getParams().entrySet()) {
            // A null value goes out empty, so {a=null} gives ?a=. appendQueryParameter also
            // percent-encodes keys and values.
            uri.appendQueryParameter(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        return send(builder(uri.build().toString()).get().build(), callback);
    }

    @Override
    protected String readBody(Response response, ResultCallback<String> callback) throws IOException {
        return response.body().string();
    }
}

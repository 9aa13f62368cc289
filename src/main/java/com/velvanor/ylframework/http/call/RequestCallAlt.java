/*
 * executeAlt builds a form-encoded POST body from the parameters and sends it. readBody returns
 * the whole response body as one string.
 */
package com.velvanor.ylframework.http.call;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Response;
import com.velvanor.ylframework.http.callback.ResultCallback;
import com.velvanor.ylframework.http.params.RequestParams;

import java.io.IOException;
import java.util.Map;

/**
 * A POST request with the parameters as a form body.
 */
public class RequestCallAlt extends BaseCall {

    public RequestCallAlt(RequestParams params) {
        super(params);
    }

    public BaseCall executeAlt(ResultCallback<String> callback) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> param : params.getParams().entrySet()) {
            // A null value is sent as an empty field. Fields follow the params map's iteration
            // order.
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        return send(builder(params.getUrl()).post(form.build()).build(), callback);
    }

    @Override
    protected String readBody(Response response, ResultCallback<String> callback) throws IOException {
        return response.body().string();
    }
}

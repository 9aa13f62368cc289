/*
 * Builds a multipart form POST from RequestParams and sends it through BaseCall. Each parameter
 * becomes a text part, with a null value sent as an empty string. Each file pair becomes a part
 * named by its key that carries the file's name. All files share the params' media type, or
 * application/octet-stream when none is set. With no files, an empty text part named "file" is
 * still added. After a successful response, readBody reads the whole body as text and reports full
 * progress before the result is delivered.
 */
package com.velvanor.ylframework.http.call;

import android.util.Pair;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.velvanor.ylframework.http.callback.ResultCallback;
import com.velvanor.ylframework.http.params.RequestParams;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * A multipart POST: each file under its key, plus the form parameters.
 */
public class UploadCall extends BaseCall {

    public UploadCall(RequestParams params) {
        super(params);
    }

    public BaseCall upload(ResultCallback<String> callback) {
        MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Map.Entry<String, String> param : params.getParams().entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        MediaType type = params.getMediaType() != null ? params.getMediaType() : MediaType.parse("application/octet-stream");
        if (params.getFiles() != null) {
            for (Pair<String, File> file : params.getFiles()) {
                multipart.addFormDataPart(file.first, file.second.getName(), RequestBody.create(type, file.second));
            }
        }
        if (params.getFiles() == null || params.getFiles().length == 0) {
            multipart.addFormDataPart("file", "");
        }
        // Content-Type comes from the multipart body itself, with its boundary.
        params.getHeaders().remove("Content-Type");
        // builder copies the headers only now, after Content-Type has been removed, so the
        // multipart body's own type and boundary are what the request carries.
        return send(builder(params.getUrl()).post(multipart.build()).build(), callback);
    }

    @Override
    protected String readBody(Response response, final ResultCallback<String> callback) throws IOException {
        String body = response.body().string();
        // Posted before BaseCall posts onResponse, so the callback sees progress 1 on the main
        // thread before it sees the result.
        post(() -> callback.onUploadProgress(1f));
        return body;
    }
}

/*
 * download sends a GET to the address in params. readBody then streams the response into
 * saveDir/fileName, creating the folder when needed, and returns the file's absolute path.
 * Progress is posted to the callback after each chunk, but only when the server gave a content
 * length.
 */
package com.velvanor.ylframework.http.call;

import com.squareup.okhttp.Response;
import com.velvanor.ylframework.http.callback.ResultCallback;
import com.velvanor.ylframework.http.params.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A GET whose body is saved as saveDir/fileName; the value handed on is the saved file's path.
 */
public class DownloadCall extends BaseCall {

    public DownloadCall(RequestParams params) {
        super(params);
    }

    public BaseCall download(ResultCallback<String> callback) {
        return send(builder(params.getUrl()).get().build(), callback);
    }

    @Override
    protected String readBody(Response response, final ResultCallback<String> callback) throws IOException {
        File dir = new File(params.getSaveDir());
        // If the folder is missing and mkdirs fails, the call ends with an IOException before
        // anything is written.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, params.getFileName());
        final long total = response.body().contentLength();
        byte[] buffer = new byte[8192];
        long received = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                received += n;
                // A final copy of received for the lambda, since received itself keeps changing in
                // the loop.
                final long current = received;
                // contentLength is -1 when the length is unknown, and then no progress is posted.
                // For example, 4096 of 16384 bytes gives a fraction of 0.25.
                if (total > 0) {
                    post(() -> callback.onDownloadProgress(current, current * 1f / total));
                }
            }
        }
        return target.getAbsolutePath();
    }
}

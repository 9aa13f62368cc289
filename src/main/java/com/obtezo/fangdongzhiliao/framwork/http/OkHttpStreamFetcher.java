/*
 * Fetches an image URL's bytes for Glide through an OkHttp client and exposes the response body as
 * a length-checked input stream. Glide calls loadData, which builds the request with the
 * GlideUrl's headers and executes it synchronously. It later calls cleanup, which closes the
 * stream and body that loadData left in instance fields. getId supplies the URL's cache key.
 */
package com.obtezo.fangdongzhiliao.framwork.http;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class OkHttpStreamFetcher implements DataFetcher {

    private final OkHttpClient client;

    private final GlideUrl url;

    /**
     * Assigned only after a successful response; cleanup closes it when present.
     */
    private InputStream stream;
    private ResponseBody response;

    @Override
    public Object loadData(Priority priority) throws Exception {
        return loadStream(priority);
    }

    public OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    public InputStream loadStream(Priority priority) throws Exception {
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // execute blocks the calling thread until the response arrives.
        Response response = client.newCall(request).execute();
        // The body is stored before the status check so cleanup can still close it when a failed
        // status throws below.
        this.response = response.body();
        if (!response.isSuccessful()) {
            throw new IOException("Request failed with code: " + response.code());
        }

        long contentLength = this.response.contentLength();
        stream = ContentLengthInputStream.obtain(this.response.byteStream(), contentLength);
        return stream;
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                // Close failures are swallowed so cleanup always goes on to close the body.
                stream.close();
            } catch (IOException e) {
            }
        }
        if (response != null) {
            try {
                response.close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public String getId() {
        return url.getCacheKey();
    }

    @Override
    public void cancel() {
    }
}

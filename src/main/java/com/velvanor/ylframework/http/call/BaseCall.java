/*
 * Sends HTTP requests through one OkHttp client that every call shares, and delivers each outcome
 * to a ResultCallback on the Android main thread. A subclass builds its request with builder,
 * which copies the tag and headers from its RequestParams, then passes it to send. send calls
 * onBefore on the caller's thread and queues the call. On OkHttp's worker thread, a non-2xx status
 * or a read failure becomes onError; otherwise readBody extracts a string that is posted to
 * onResponse. cancel acts on the call that the last send stored.
 */
package com.velvanor.ylframework.http.call;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.velvanor.ylframework.http.callback.ResultCallback;
import com.velvanor.ylframework.http.params.RequestParams;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One OkHttp call. Subclasses build the request and read the body; this class sends it and hands
 * the outcome to the callback on the main thread.
 */
public abstract class BaseCall {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static {
        // Runs once when the class loads, so every call shares these connect, read and write
        // limits.
        CLIENT.setConnectTimeout(15, TimeUnit.SECONDS);
        CLIENT.setReadTimeout(30, TimeUnit.SECONDS);
        CLIENT.setWriteTimeout(60, TimeUnit.SECONDS);
    }

    protected final RequestParams params;
    /**
     * Set only by send. cancel before send does nothing, and a later send replaces the field, so
     * cancel then reaches only the newest call.
     */
    private Call call;

    protected BaseCall(RequestParams params) {
        this.params = params;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    protected Request.Builder builder(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (params.getTag() != null) {
            builder.tag(params.getTag());
        }
        // Request.Builder.header replaces any earlier value under the same name, so each key of
        // the params map yields exactly one header.
        for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /** Reads the value out of a successful response; runs off the main thread. */
    protected abstract String readBody(Response response, ResultCallback<String> callback) throws IOException;

    protected BaseCall send(final Request request, final ResultCallback<String> callback) {
        // Runs on the caller's thread before the call is queued, so it always precedes any
        // callback posted below.
        callback.onBefore(request);
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                // OkHttp passes the request that failed; that request is what onError receives.
                post(() -> callback.onError(failed, e));
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // The body is never read on this path, so it is closed here before
                        // throwing. The throw is caught below and reported like a network failure.
                        // For example, a 404 reaches onError as "HTTP 404".
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    // readBody runs on the worker thread and may block while reading. Its string
                    // is taken here so the posted runnable only delivers it.
                    final String value = readBody(response, callback);
                    post(() -> callback.onResponse(response, value));
                } catch (IOException e) {
                    // A failed status or read reports the request that was sent, not the one
                    // attached to the response.
                    post(() -> callback.onError(request, e));
                }
            }
        });
        return this;
    }

    protected static void post(Runnable runnable) {
        // The main handler runs posts in order. So anything readBody posts, such as UploadCall's
        // progress, reaches the main thread before the onResponse posted after readBody returns.
        MAIN.post(runnable);
    }
}

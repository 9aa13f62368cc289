// Stand-in for the Tencent search SDK's TencentSearch: sends the web-service request (geocoding) to the host set with
// setBaseUrl, never to Tencent's host, and hands the parsed answer to the listener on the main looper.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TencentSearch {
    /** Tencent's web-service host, which callers may name in full URLs; serviceUrl maps it to the base URL. */
    public static final String TENCENT_HOST = "https://apis.map.qq.com";
    private static volatile String baseUrl = "http://127.0.0.1:8080";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** Where web-service requests go, scheme, host and port without a trailing slash, e.g. http://127.0.0.1:8080. */
    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** The same URL with Tencent's web-service host replaced by the base URL. */
    public static String serviceUrl(String url) {
        if (url != null && url.startsWith(TENCENT_HOST)) {
            return baseUrl + url.substring(TENCENT_HOST.length());
        }
        return url;
    }

    public void address2geo(final Address2GeoParam param, final HttpResponseListener listener) {
        final String url = baseUrl + "/ws/geocoder/v1/?" + param.toQuery();
        new Thread(() -> {
            int code = -1;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                code = connection.getResponseCode();
                String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                connection.disconnect();
                if (code != 200) {
                    deliverFailure(listener, code, body, null);
                    return;
                }
                final Address2GeoResultObject result = Address2GeoResultObject.fromJson(new JSONObject(body));
                if (result.status != 0) {
                    deliverFailure(listener, result.status, result.message, null);
                    return;
                }
                final int status = code;
                handler.post(() -> listener.onSuccess(status, result));
            } catch (Exception e) {
                deliverFailure(listener, code, e.toString(), e);
            }
        }, "TencentSearch").start();
    }

    private void deliverFailure(final HttpResponseListener listener, final int code, final String message, final Throwable error) {
        handler.post(() -> listener.onFailure(code, message, error));
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}

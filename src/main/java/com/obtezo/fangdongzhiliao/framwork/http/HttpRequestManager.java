/*
 * Builds HttpRequest objects for GET and POST calls and passes them to the inherited CachedRequest
 * methods through one shared instance. Every request gets the current time as its timestamp and
 * the caller's map as its params. The cache variants also set an MD5 cache key and take a cache
 * path only when a CacheConfig is given; otherwise they act like plain get or post. Only plain get
 * rewrites the map web service host.
 */
package com.obtezo.fangdongzhiliao.framwork.http;

import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.cache.CacheConfig;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.http.model.HttpRequest;
import com.velvanor.ylframework.request.CachedRequest;
import com.velvanor.ylframework.utils.DateUtils;
import com.velvanor.ylframework.utils.Md5Utils;

import java.util.Map;

public class HttpRequestManager extends CachedRequest {

    private static final String MAP_WS_HOST = "https://apis.map.qq.com";

    private static HttpRequestManager instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static HttpRequestManager getInstance() {
        if (instance == null) {
            synchronized (CachedRequest.class) {
                instance = new HttpRequestManager();
            }
        }
        return instance;
    }

    public void get(String url, Map<String, String> map, HttpCallback callback) {
        HttpRequest request = new HttpRequest();
        // the map web service's address is a setting, as the app server's BASE_URL is
        request.setUrl(url.replace(MAP_WS_HOST, (String) SharedPrefs.get("MAP_WS_URL", MAP_WS_HOST)));
        request.setTimestamp(DateUtils.getCurrentTimeMillis());
        request.setParams(map);
        requestNetwork(request, callback);
    }

    public void getWithCache(String url, Map<String, String> map, CacheConfig cacheConfig, HttpCallback callback) {
        HttpRequest request = new HttpRequest();
        request.setUrl(url);
        // The key is built from the URL plus the map's string form, so equal params printed in the
        // same order share one entry; a null map concatenates as "null" and still yields a key.
        request.setCacheKey(Md5Utils.md5(url + map));
        request.setTimestamp(DateUtils.getCurrentTimeMillis());
        request.setParams(map);
        // A null config skips the cache: only the network request runs, and the key is set but no
        // CacheConfig is attached.
        if (cacheConfig == null) {
            requestNetwork(request, callback);
        } else {
            request.setCacheConfig(cacheConfig);
            loadCacheFirst(request, callback);
        }
    }

    public void post(String url, Map<String, String> map, HttpCallback callback) {
        HttpRequest request = new HttpRequest();
        request.setUrl(url);
        request.setTimestamp(DateUtils.getCurrentTimeMillis());
        request.setParams(map);
        requestNetworkAlt(request, callback);
    }

    public void postWithCache(String url, Map<String, String> map, CacheConfig cacheConfig, HttpCallback callback) {
        HttpRequest request = new HttpRequest();
        request.setUrl(url);
        request.setCacheKey(Md5Utils.md5(url + map));
        request.setTimestamp(DateUtils.getCurrentTimeMillis());
        request.setParams(map);
        // As in getWithCache, the null config sends the request with the same call as plain post,
        // while a config routes it through loadCacheAsync.
        if (cacheConfig == null) {
            requestNetworkAlt(request, callback);
        } else {
            request.setCacheConfig(cacheConfig);
            loadCacheAsync(request, callback);
        }
    }
}

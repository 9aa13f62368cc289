package com.obtezo.fangdongzhiliao.framwork.http;

import com.velvanor.ylframework.http.cache.CacheConfig;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.http.model.HttpRequest;
import com.velvanor.ylframework.request.CachedRequest;
import com.velvanor.ylframework.utils.DateUtils;
import com.velvanor.ylframework.utils.Md5Utils;

import java.util.Map;

public class HttpRequestManager extends CachedRequest {

    private static HttpRequestManager instance;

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
        request.setUrl(url);
        request.setTimestamp(DateUtils.getCurrentTimeMillis());
        request.setParams(map);
        requestNetwork(request, callback);
    }

    public void getWithCache(String url, Map<String, String> map, CacheConfig cacheConfig, HttpCallback callback) {
        HttpRequest request = new HttpRequest();
        request.setUrl(url);
        request.setCacheKey(Md5Utils.md5(url));
        request.setTimestamp(DateUtils.getCurrentTimeMillis());
        request.setParams(map);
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
        request.setCacheKey(Md5Utils.md5(url));
        request.setTimestamp(DateUtils.getCurrentTimeMillis());
        request.setParams(map);
        if (cacheConfig == null) {
            requestNetworkAlt(request, callback);
        } else {
            request.setCacheConfig(cacheConfig);
            loadCacheAsync(request, callback);
        }
    }
}

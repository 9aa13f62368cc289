/*
 * A mutable set of settings that the call classes read. url and params build the request, saveDir
 * and fileName steer downloads, and cache and cacheKey steer the cache. params and headers start
 * as empty HashMaps, and their setters turn null into a new empty map, so getParams and getHeaders
 * never return null. All other fields stay null or 0 until set.
 */
package com.velvanor.ylframework.http.params;

import android.util.Pair;

import com.squareup.okhttp.MediaType;
import com.velvanor.ylframework.http.cache.CacheConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Everything one call needs: address, form parameters, headers, files to upload, where to save a
 * download, and the cache to use.
 */
public class RequestParams {

    private String url;
    private Object tag;
    /**
     * getParams returns this map itself, so callers may add entries to it directly.
     */
    private Map<String, String> params = new HashMap<>();
    private Map<String, String> headers = new HashMap<>();
    /**
     * Pairs of a name and a file; stays null until setFiles is called.
     */
    private Pair<String, File>[] files;
    private MediaType mediaType;
    private String fileName;
    private String saveDir;
    private String cacheKey;
    private long timestamp;
    private CacheConfig cache;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<String, String>() : params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<String, String>() : headers;
    }

    public Pair<String, File>[] getFiles() {
        return files;
    }

    public void setFiles(Pair<String, File>[] files) {
        this.files = files;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    /** The cache entry's name; the address when none was set. */
    public String getCacheKey() {
        // With no key set, a request is cached under its address. Setting a key lets different
        // addresses share one entry, or one address keep separate entries.
        return cacheKey != null ? cacheKey : url;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public CacheConfig getCache() {
        return cache;
    }

    public void setCacheConfig(CacheConfig cache) {
        this.cache = cache;
    }
}

package com.obtezo.fangdongzhiliao.framwork.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Hands the video players the address to play: a copy already saved in the app's video cache
 * folder when there is one, otherwise the remote address itself.
 */
public class VideoCacheProxy {

    private final File cacheDir;

    public VideoCacheProxy(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        // Whatever fills the cache must name files the same way: the hex of the address's
        // hashCode.
        File cached = new File(cacheDir, Integer.toHexString(url.hashCode()));
        // An empty file counts as no copy.
        if (cached.isFile() && cached.length() > 0) {
            return Uri.fromFile(cached).toString();
        }
        return url;
    }

    public File getCacheDir() {
        return cacheDir;
    }
}

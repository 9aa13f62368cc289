/*
 * Banner video loader. createView supplies the player view, and displayView later receives that
 * same view. displayView points the view at a caching proxy URL, starts a thumbnail load and
 * attaches the state listener. Two static helpers read a representative frame from a video URL:
 * one returns it as bytes and the other as a Bitmap.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;

import com.velvanor.ylframework.utils.BitmapUtils;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.MediaStateListener;
import com.obtezo.fangdongzhiliao.framwork.zbanner.loader.VideoLoader;

import java.util.HashMap;

public class IjkVideoLoader extends VideoLoader {

    @Override
    public void displayView(Context context, Object path, View videoView, MediaStateListener onVideoStateListener) {

        // This cast only works for views made by createView. The path must likewise be a String,
        // or the cast below fails.
        MyJzvdStd mPlayerView = (MyJzvdStd) videoView;

        // 通过缓存代理播放网络视频
        String proxyUrl = MyApplication.getProxy(context).getProxyUrl((String) path);
        mPlayerView.setUp("" + proxyUrl, "");
        // The thumbnail task gets the original path, not the proxy URL.
        new BitmapLoadTask().execute(mPlayerView.thumbImageView, path);
        mPlayerView.setOnVideoStateListener(onVideoStateListener);
    }


    @Override
    public View createView(Context context) {
        return new MyJzvdStd(context);
    }
    /**
     * 抓取视频某帧图片
     */
    public static byte[] getByteFromUrl(String url) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // The header-map overload of setDataSource exists from API 14 and accepts network
            // URLs; the else branch covers older devices.
            if (Build.VERSION.SDK_INT >= 14) {
                media.setDataSource(url, new HashMap <String, String>());
            } else {
                media.setDataSource(url);
            }
            //获取代表帧图片
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught here, so other failures reach the caller.
            // The retriever is still released in finally.
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // bitmap is still null here when the data source was rejected or no frame was returned.
        byte[] bytes = BitmapUtils.bitmapToBytes(bitmap);
        return bytes;
    }
    /**
     * 抓取视频某帧图片
     */
    public static Bitmap getBitmapFormUrl(String url) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                media.setDataSource(url, new HashMap <String, String>());
            } else {
                media.setDataSource(url);
            }
            //获取代表帧图片
            bitmap = media.getFrameAtTime();
            // The finally block releases the retriever before this value reaches the caller.
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every caught failure ends here, so callers must handle a null result.
        return null;
    }

}

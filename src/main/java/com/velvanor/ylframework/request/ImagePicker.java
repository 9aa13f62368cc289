package com.velvanor.ylframework.request;

import android.app.Activity;
import android.content.Context;

import com.velvanor.ylframework.gallery.Controller.GalleryManagerActivity;
import com.velvanor.ylframework.gallery.Utils.CameraHelper;
import com.velvanor.ylframework.gallery.Utils.CaptureListener;
import com.velvanor.ylframework.gallery.Utils.PhotoLoadListener;
import com.velvanor.ylframework.gallery.Utils.PhotoLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking images: opens the camera-or-album chooser (GalleryManagerActivity) and hands the chosen
 * paths to the waiting callback once the chooser stores them.
 */
public class ImagePicker {

    public static final String CAMERA_DIR_NAME = "Camera";
    public static final String ERROR_CAMERA_UNAVAILABLE = "相机不可用";
    public static final String ERROR_CREATE_DIR = "创建文件夹失败";
    public static final String ERROR_QUERY_FAILED = "读取相册失败";
    public static final String ERROR_SDCARD_NOT_FOUND = "未检测到存储卡";

    private static ImagePicker instance;
    /**
     * Only one pick waits at a time. Starting another replaces this callback, and the earlier
     * screen then never hears back.
     */
    private ImagePickCallback callback;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    /** Camera or album, up to maxCount images. */
    public void pickImages(Activity activity, int maxCount, ImagePickCallback callback) {
        start(activity, maxCount, GalleryManagerActivity.TYPE_CAMERA_AND_ALBUM, callback);
    }

    /**
     * Same as pickImages.
     */
    public void pick(Activity activity, int maxCount, ImagePickCallback callback) {
        pickImages(activity, maxCount, callback);
    }

    /**
     * Same as pickImages.
     */
    public void open(Activity activity, int maxCount, ImagePickCallback callback) {
        pickImages(activity, maxCount, callback);
    }

    /** The album only, up to maxCount images. */
    public void selectImages(Activity activity, int maxCount, ImagePickCallback callback) {
        start(activity, maxCount, GalleryManagerActivity.TYPE_ALBUM, callback);
    }

    private void start(Activity activity, int maxCount, int type, ImagePickCallback callback) {
        // Stored before the chooser opens, so that the result can find it.
        this.callback = callback;
        GalleryManagerActivity.start(activity, maxCount, type);
    }

    /** The chooser's result: handed to the waiting callback, which is then cleared. */
    public void setSelectedPaths(List<String> paths) {
        // Cleared before delivering, so a result reaches a pick at most once. Null or empty paths
        // clear the callback without calling it.
        ImagePickCallback waiting = callback;
        callback = null;
        if (waiting != null && paths != null && !paths.isEmpty()) {
            // A copy, so the callback may keep or change the list.
            waiting.deliver(new ArrayList<>(paths));
        }
    }

    public void captureImage(Activity activity, int requestCode, CaptureListener listener) {
        CameraHelper.getInstance(listener).captureImage(activity, requestCode);
    }

    public void loadPhotos(Context context, PhotoLoadListener listener, PhotoLoader.PathFilter filter) {
        PhotoLoader.getInstance().loadImages(context, listener, filter);
    }

    /** Drops the loaders and camera state; a pending callback stays until the result arrives. */
    public void release() {
        PhotoLoader.getInstance().release();
        // Releases a camera helper only when one already exists.
        CameraHelper camera = CameraHelper.getExistingInstance();
        if (camera != null) {
            camera.release();
        }
    }

    /**
     * Receives the chosen paths. Screens override the one of these methods they listen to.
     */
    public abstract static class ImagePickCallback {

        public void onImagesPicked(List<String> paths) {
        }

        public void onImagesSelected(List<String> paths) {
        }

        public void onPicked(List<String> paths) {
        }

        /**
         * All three hooks run in this order. A screen that overrides more than one gets the same
         * list once for each.
         */
        final void deliver(List<String> paths) {
            onImagesPicked(paths);
            onImagesSelected(paths);
            onPicked(paths);
        }
    }
}

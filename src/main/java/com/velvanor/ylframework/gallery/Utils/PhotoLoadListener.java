/*
 * Callbacks from a load: onLoadStart, then either onLoadError when the query fails, or
 * onPhotosLoaded followed by onFoldersLoaded.
 */
package com.velvanor.ylframework.gallery.Utils;

import java.util.List;

/**
 * 照片加载完成的回调
 */
public interface PhotoLoadListener {
    void onLoadStart();

    /**
     * 加载失败
     * @param errorInfo 错误信息
     */
    void onLoadError(String errorInfo);

    /**
     * 加载完成
     *
     */
    void onPhotosLoaded(List<PhotoInfo> dataList);

    /**
     * 文件夹加载完成
     *
     */
    void onFoldersLoaded(List<PhotoFolder> dataList);
}

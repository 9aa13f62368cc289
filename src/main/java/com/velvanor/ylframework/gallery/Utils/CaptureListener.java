package com.velvanor.ylframework.gallery.Utils;

/**
 * 拍照回调接口
 */
public interface CaptureListener {

    /**
     * 拍照开始
     */
    void onStart();
    /**
     * 拍照成功
     *
     * @param filePath 资源文件路径
     */
    void onSuccess(String filePath);

    /**
     * @param errorMsg 错误信息
     */
    void onError(String errorMsg);
}

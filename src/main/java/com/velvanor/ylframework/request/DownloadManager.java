/*
 * Process-wide singleton that downloads a URL into a named file in a directory through
 * DownloadCall, relaying start, progress, success and failure to an HttpCallback. downloadFile
 * builds the RequestParams with a random UUID tag. startDownload then checks them, starts the call
 * and keeps it in task for cancel().
 */
package com.velvanor.ylframework.request;

import com.velvanor.ylframework.http.call.BaseCall;
import com.velvanor.ylframework.http.call.DownloadCall;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.http.callback.ResultCallback;
import com.velvanor.ylframework.http.params.RequestParams;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.UUID;

/**
 * 下载
 *
 */
public class DownloadManager {

  /**
   * Created on the first getInstance call.
   */
  private static DownloadManager instance;
  /**
   * Every download error maps to this one fixed message; the exception is not passed on.
   */
  private static final String ERROR_MESSAGE = "\u4e0b\u8f7d\u5931\u8d25\u8bf7\u91cd\u8bd5";

  public static DownloadManager getInstance() {
    if (instance == null) {
      synchronized (DownloadManager.class) {
        instance = new DownloadManager();
      }
    }
    return instance;
  }
  /**
   * Only the latest download; each startDownload replaces it.
   */
  protected BaseCall task;
  public void cancel() {
    if (task != null) {
      task.cancel();
    }
  }

  /**
   * 文件下载
   */
  public void downloadFile(String fileUrl, String fileName, String saveDir, HttpCallback callback) {
    RequestParams requestBuilder = new RequestParams();
    // A fresh random tag per download, so two downloads of the same URL get distinct tags.
    requestBuilder.setTag(UUID.randomUUID());
    requestBuilder.setUrl(fileUrl);
    requestBuilder.setFileName(fileName);
    requestBuilder.setSaveDir(saveDir);
    startDownload(requestBuilder, callback);
  }

  /**
   * 业务方法
   */
  public void startDownload(RequestParams request, HttpCallback callback) {
    // A missing request, callback, file name or save directory returns silently, with no callback
    // at all.
    if (request == null || callback == null || request.getFileName() == null || request.getSaveDir() == null) {
      return;
    }
    task = new DownloadCall(request).download(new ResultCallback<String>() {
      @Override
      public void onBefore(Request v) {
        callback.onStart();
      }

      @Override
      public void onDownloadProgress(float progress, float total) {
        super.onDownloadProgress(progress, total);
        // progress is only truncated to long, while total is first multiplied by 100; e.g.
        // progress 0.5 and total 2.0 give onProgress(0, 200, false), where UploadManager passes
        // true instead.
        callback.onProgress((long) progress, (long) (total * 100), false);
      }

      @Override
      public void onResponse(Response response, String value) {
        callback.onSuccess(value);
      }

      @Override
      public void onError(Request call, Exception e) {
        callback.onFailure(ERROR_MESSAGE);
      }
    });
  }
}

/*
 * Singleton that uploads image or video files as file parts under the key "file" through
 * UploadCall, reporting start, progress, success and failure to an HttpCallback. List and array
 * entry points produce a List, and toFileParts pairs each file with the key. postImage or
 * postVideo then build RequestParams with a random tag and media type, and executeUpload starts
 * the call and keeps it in task for cancel(). Image uploads first pass the list through an RxJava
 * stream on io threads, so they start off the caller's thread; video uploads start on the caller's
 * thread.
 */
package com.velvanor.ylframework.request;

import android.util.Pair;

import com.velvanor.ylframework.http.call.BaseCall;
import com.velvanor.ylframework.http.call.UploadCall;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.http.callback.ResultCallback;
import com.velvanor.ylframework.http.params.RequestParams;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.functions.Func1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 上传
 *
 */
public class UploadManager {

  /**
   * Created on the first getInstance call.
   */
  private static UploadManager instance;
  /**
   * Every upload error, and a missing request or file array, is reported with this one fixed
   * message.
   */
  private static final String ERROR_MESSAGE = "\u4e0a\u4f20\u5931\u8d25\u8bf7\u91cd\u8bd5";

  public static UploadManager getInstance() {
    if (instance == null) {
      synchronized (UploadManager.class) {
        instance = new UploadManager();
      }
    }
    return instance;
  }
  /**
   * Only the latest upload; each executeUpload replaces it.
   */
  protected BaseCall task;
  public void cancel() {
    if (task != null) {
      task.cancel();
    }
  }

  /**
   * 将文件集合转成键值对的方式
   */
  private Pair<String, File>[] toFileParts(String key, List<File> files) {
    // One pair per file in list order; an empty list gives an empty array, which executeUpload
    // still accepts since it only rejects null.
    Pair[] pairs = new Pair[files.size()];
    for (int i = 0; i < pairs.length; i++) {
      pairs[i] = new Pair(key, files.get(i));
    }
    return pairs;
  }

  /**
   * 图片上传
   */
  public void uploadImages(final String url, List<File> files, final HttpCallback callback) {
    // onStart is called here and again from executeUpload's onBefore, so image-upload callers see
    // it more than once.
    callback.onStart();
    final List<File> fileList = new ArrayList<>();
    Subscriber<File> subscriber = new Subscriber<File>() {
      @Override
      public void onNext(File s) {
        fileList.add(s);
      }

      @Override
      public void onCompleted() {
        // The upload starts only after every file has been emitted and collected.
        postImage(url, toFileParts("file", fileList), callback);
      }

      @Override
      public void onError(Throwable e) {
        // A stream error still uploads the files collected up to that point.
        postImage(url, toFileParts("file", fileList), callback);
      }
    };
    // The identity map passes files through unchanged; both schedulers are io, so collecting and
    // postImage run off the caller's thread.
    Observable.from(files).map(new Func1<File, File>() {
      @Override
      public File call(File file) {
        return file;
      }
    }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(subscriber);
  }

  /**
   * 图片上传
   */
  public void uploadImageArray(String url, File[] files, HttpCallback callback) {
    List<File> list = new ArrayList<>();
    // A null array throws NullPointerException here.
    for (int i = 0; i < files.length; i++) {
      list.add(files[i]);
    }
    uploadImages(url, list, callback);
  }

  /**
   * 视频上传
   */
  public void uploadVideos(String url, List<File> files, HttpCallback callback) {
    // Unlike uploadImages, nothing calls onStart before the upload; start is reported only through
    // onBefore.
    postVideo(url, toFileParts("file", files), callback);
  }

  /**
   * 视频上传
   */
  public void uploadVideoArray(String url, File[] videos, HttpCallback callback) {
    List<File> list = new ArrayList<>();
    for (int i = 0; i < videos.length; i++) {
      list.add(videos[i]);
    }
    uploadVideos(url, list, callback);
  }

  /**
   * 上传视频
   */
  private void postVideo(String url, Pair<String, File>[] files, HttpCallback callback) {
    RequestParams request = new RequestParams();
    request.setUrl(url);
    String tag = UUID.randomUUID().toString();
    request.setTag(tag);
    request.setFiles(files);
    request.setMediaType(MediaType.parse("video/*"));
    //设置header
    Map<String, String> headers = new HashMap();
    headers.put("Charset", "utf-8");//编码为UTF-8
    headers.put("connection", "keep-alive");//保持连接
    headers.put("Content-Type", "multipart/form-data");
    executeUpload(request, callback);
  }


  /**
   * 上传
   */
  private void postImage(String url, Pair<String, File>[] files, HttpCallback callback) {
    RequestParams request = new RequestParams();
    request.setUrl(url);
    String tag = UUID.randomUUID().toString();
    request.setTag(tag);
    request.setFiles(files);
    request.setMediaType(MediaType.parse("image/*"));
    //设置header
    Map<String, String> headers = new HashMap();
    headers.put("Charset", "utf-8");//编码为UTF-8
    headers.put("connection", "keep-alive");//保持连接
    headers.put("Content-Type", "multipart/form-data");
    request.setHeaders(headers);
    executeUpload(request, callback);
  }

  /**
   * 上传的逻辑
   */
  private void executeUpload(RequestParams request, HttpCallback callback) {
    if (request == null || callback == null || request.getFiles() == null) {
      callback.onFailure(ERROR_MESSAGE);
      return;
    }
    task = new UploadCall(request).upload(new ResultCallback<String>() {
      @Override
      public void onBefore(Request v) {
        callback.onStart();
      }

      @Override
      public void onUploadProgress(float progress) {
        super.onUploadProgress(progress);
        // The first argument is fixed at 100 and the second is progress times 100; e.g. progress
        // 0.25 gives onProgress(100, 25, true).
        callback.onProgress(100, (long) (progress * 100), true);
      }

      @Override
      public void onResponse(Response response, String value) {
        callback.onSuccess(value);
      }

      @Override
      public void onError(Request call, Exception e) {
        // The exception itself is dropped; only the fixed message reaches the callback.
        callback.onFailure(ERROR_MESSAGE);
      }
    });
  }
}

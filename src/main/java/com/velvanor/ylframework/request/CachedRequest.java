/*
 * Sends HTTP requests through RequestCall or RequestCallAlt and passes the outcome to an
 * HttpCallback, optionally reading a per-request cache first. The two loadCache methods read the
 * cache on an io thread. On the main thread they then hand the cached text, or null when the read
 * throws, to handleCacheResult or its Alt twin. These choose by cache mode whether to answer from
 * the cache, also go to the network, or stop. Every network path stores its call in the shared
 * task field so cancel() can stop the latest request, and errors become a message via notifyError
 * before reaching onFailure.
 */
package com.velvanor.ylframework.request;

import android.text.TextUtils;

import com.velvanor.ylframework.http.call.BaseCall;
import com.velvanor.ylframework.http.call.RequestCall;
import com.velvanor.ylframework.http.call.RequestCallAlt;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.http.callback.ResultCallback;
import com.velvanor.ylframework.http.exception.ExceptionHandler;
import com.velvanor.ylframework.http.params.RequestParams;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 网络请求，带有缓存策略的网络请求
 * 项目封装采用的是回调的方式
 * 根据需要可以采用rxjava观察者模式
 *
 */
public class CachedRequest {

  /**
   * Holds only the most recently started call; each request method overwrites it, so an earlier
   * call can no longer be cancelled through this field.
   */
  protected BaseCall task;

  /**
   * Does nothing if no request has been started yet.
   */
  protected void cancel() {
    if (task != null) {
      task.cancel();
    }
  }

  /**
   * 请求网络的方式
   */
  protected void requestNetwork(RequestParams request, HttpCallback callback) {
    // Null input returns silently: no call is made and task keeps its previous value.
    if (request == null || callback == null) return;
    // onBefore is mapped to onStart, so start is reported by the call itself, unlike the cache
    // paths, which call onStart directly.
    task = new RequestCall(request).execute(new ResultCallback<String>() {

      @Override public void onBefore(Request call) {
        callback.onStart();
      }

      @Override public void onResponse(Response response, String value) {
        callback.onSuccess(value);
      }

      @Override public void onError(Request call, Exception e) {
        notifyError(e, callback);
      }
    });
  }

  /**
   * 请求网络的方式
   */
  protected void requestNetworkAlt(RequestParams request, HttpCallback callback) {
    if (request == null || callback == null) return;
    // Same mapping as requestNetwork; only the call class and method differ.
    task = new RequestCallAlt(request).executeAlt(new ResultCallback<String>() {

      @Override public void onBefore(Request call) {
        callback.onStart();
      }

      @Override public void onResponse(Response response, String value) {
        callback.onSuccess(value);
      }

      @Override public void onError(Request call, Exception e) {
        notifyError(e, callback);
      }
    });
  }

  /**
   * 加载策略，先加载缓存，然后请求网络 ，最后再刷新UI
   * 回调进行缓存策略步骤操作，调用了handleCacheResult
   * 根据需要可以采用rxjava观察者模式
   */
  protected void loadCacheFirst(final RequestParams request, final HttpCallback callback) {
    //回调开始
    if (request == null || callback == null) return;
    // Start is reported before the cache is read; the network callback in handleCacheResult leaves
    // onBefore empty so it is not reported again.
    callback.onStart();
    //读取缓存
    Subscriber<String> subscriber = new Subscriber<String>() {
      @Override
      public void onNext(String s) {
        handleCacheResult(request, s, callback);
      }

      @Override
      public void onCompleted() {

      }

      // A failed cache read is treated like an empty one: null falls through to the network for
      // modes 1 and 2, and reports failure for mode 3.
      @Override
      public void onError(Throwable e) {
        //即使异常，也要缓存策略，读取网络
        handleCacheResult(request, null, callback);
      }
    };
    // The read runs on an io thread through subscribeOn, and results arrive on the main thread, so
    // every callback method here runs on the UI thread.
    Observable.just(request).map(new Func1<RequestParams, String>() {
      @Override
      public String call(RequestParams req) {
        return req.getCache().read(req);
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(subscriber);
  }

  /**
   * 加载策略，异步加载缓存，第一时间加载 ，然后请求网络 ，最后再刷新UI
   * 回调进行缓存策略步骤操作，调用了handleCacheResultAlt
   * 根据需要可以采用rxjava观察者模式
   */
  protected void loadCacheAsync(final RequestParams request, final HttpCallback callback) {
    if (request == null || callback == null) return;
    //回调开始
    callback.onStart();
    // subscribeOn placed before map has the same effect: the read runs on io, and both Action1
    // handlers run on the main thread, the second one taking the role of onError.
    Observable.just(request).subscribeOn(Schedulers.io()).map(new Func1<RequestParams, String>() {
      @Override
      public String call(RequestParams req) {
        return req.getCache().read(req);
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
      @Override
      public void call(String s) {
        handleCacheResultAlt(request, s, callback);
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        handleCacheResultAlt(request, null, callback);
      }
    });
  }


  /**
   * 处理缓存策略
   */
  private void handleCacheResult(final RequestParams request, String s, final HttpCallback callback) {
    //缓存策略如果只有缓存 直接返回
    int type = request.getCache().getCacheMode();
    // Example: mode 1 with cached "abc" gives onSuccess("abc") and no request; mode 1 with null or
    // "" falls through to the network below.
    if (type == 1 && !TextUtils.isEmpty(s)) {
      callback.onSuccess(s);
      return;
    }
    // With mode 2 and cached text, the callback can get onCache followed later by onSuccess or
    // onFailure from the network.
    if (type == 2 && !TextUtils.isEmpty(s)) {
      //先回调缓存，再请求网络
      callback.onCache(s);
    } else if (type == 3) {
      //只返回缓存，不请求网络
      if (TextUtils.isEmpty(s)) {
        // Mode 3 never reaches the network; an empty or failed read yields this fixed message.
        callback.onFailure("\u7f13\u5b58\u51fa\u9519");
      } else {
        callback.onSuccess(s);
      }
      return;
    }
    //请求网络
    task = new RequestCall(request).execute(new ResultCallback<String>() {
      @Override
      public void onResponse(Response response, String value) {
        //缓存到本地
        request.getCache().write(request,value);
        callback.onSuccess(value);
      }

      @Override
      public void onError(Request call, Exception e) {
        notifyError(e, callback);
      }

      // Left empty because the loader already called onStart.
      @Override
      public void onBefore(Request call) {
      }
    });
  }
  /**
   * 处理缓存策略
   */
  private void handleCacheResultAlt(final RequestParams request, String s, final HttpCallback callback) {
    //缓存策略如果只有缓存 直接返回
    int type = request.getCache().getCacheMode();
    // Same decision table as handleCacheResult; only the network call below differs.
    if (type == 1 && !TextUtils.isEmpty(s)) {
      callback.onSuccess(s);
      return;
    }
    if (type == 2 && !TextUtils.isEmpty(s)) {
      //先回调缓存，再请求网络
      callback.onCache(s);
    } else if (type == 3) {
      //只返回缓存，不请求网络
      if (TextUtils.isEmpty(s)) {
        callback.onFailure("\u7f13\u5b58\u51fa\u9519");
      } else {
        callback.onSuccess(s);
      }
      return;
    }
    //请求网络
    task = new RequestCallAlt(request).executeAlt(new ResultCallback<String>() {
      @Override
      public void onResponse(Response response, String value) {
        //缓存到本地
        request.getCache().write(request,value);
        callback.onSuccess(value);
      }

      @Override
      public void onError(Request call, Exception e) {
        notifyError(e, callback);
      }

      @Override
      public void onBefore(Request call) {

      }
    });
  }

  /**
   * Reports the message of the exception that ExceptionHandler returns, not the message of e
   * itself.
   */
  private void notifyError(Exception e, final HttpCallback callback) {
    String message = ExceptionHandler.getInstance().handle(e).getMessage();
    callback.onFailure(message);
  }
}

/*
 * Backs the create-viewpoint screen. It posts the viewpoint form to an endpoint chosen by the
 * caller, uploads attached images, and uploads one attached file. Results go to three LiveData
 * holders: headData for the submit, imageData once per uploaded image, and fileData for the file,
 * whose events are also passed on to an optional caller callback. Every JSON reply is parsed with
 * Gson, and a failure stores null, so observers must handle null.
 */
package com.obtezo.fangdongzhiliao.business.theme.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.UploadManager;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.theme.view.CreateViewPointContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CreateViewPointViewModel extends BaseViewModel implements CreateViewPointContract.Presenter {
    private MutableLiveData<UpLoadImageBean> imageData = new MutableLiveData<>();
    private MutableLiveData<HeadBean> headData = new MutableLiveData<>();
    private MutableLiveData<UpLoadFileBean> fileData = new MutableLiveData<>();

    public CreateViewPointViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpLoadImageBean> getImageData() {
        return imageData;
    }

    public MutableLiveData<HeadBean> getHeadData() {
        return headData;
    }

    public MutableLiveData<UpLoadFileBean> getFileData() {
        return fileData;
    }

    @Override
    public void uploadFiles(List<String> paths) {
        // A new single-thread executor is made per call, and each path is its own task with a
        // one-file list, so uploads start one at a time in list order. An empty list submits
        // nothing.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            List<File> files = new ArrayList<>();
            files.add(file);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new HttpCallback() {
                            @Override
                            public void onSuccess(String result) {
                                UpLoadImageBean bean = new Gson().fromJson(result, UpLoadImageBean.class);
                                // Unlike the add-comment view model, a null bean from an empty
                                // body is still posted, so observers see null here both for an
                                // error and for an empty reply.
                                imageData.setValue(bean);
                            }

                            @Override
                            public void onError(String errorCode) {
                                imageData.setValue(null);

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    } catch (Exception e) {
                        // An exception while starting an upload is only printed, and imageData
                        // gets no value for that path.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void submitViewPoint(Map<String, String> params, String type) {
        // type is used directly as the request URL, so the caller picks the endpoint, and params
        // are sent unchanged.
        HttpRequestManager.getInstance().post(type, params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                HeadBean bean = new Gson().fromJson(result, HeadBean.class);
                headData.setValue(bean);
            }

            @Override
            public void onError(String errorCode) {
                headData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @Override
    public void uploadFile(List<LocalMedia> selectList,final HttpCallback callback) {
        // Only the first selected item is uploaded. An empty list does nothing, and the callback
        // is never called.
        if (selectList.size() > 0) {
            List<File> files = new ArrayList<>();
            File file = new File(selectList.get(0).getPath());
            // The limit is 52,428,800 bytes (50 × 1024 × 1024). A 60 MB file (62,914,560 bytes)
            // gets a toast and the same message through callback.onError, and fileData is not
            // touched. File.length() is 0 for a missing path, so such a path passes.
            if (file.length() > 50 * 1024 * 1024) {
                ToastUtils.showShortToast(getApplication(), "上传失败，请上传50M以内的文件");
                if (callback != null) {
                    callback.onError("上传失败，请上传50M以内的文件");
                }
            } else {
                files.add(file);
                // The file goes to baseUrl + "Resource/uploadFile" via uploadVideos. Each outcome
                // is written to fileData first and then forwarded to the callback.
                UploadManager.getInstance().uploadVideos(ApiUrls.baseUrl + "Resource" + "/uploadFile", files, new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        UpLoadFileBean bean = new Gson().fromJson(result, UpLoadFileBean.class);
                        fileData.setValue(bean);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode) {
                        fileData.setValue(null);
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean done) {
                        // The default progress handling runs first, then the caller gets the same
                        // progress, total and done values.
                        super.onProgress(progress, total, done);
                        if (callback != null) {
                            callback.onProgress(progress, total, done);
                        }
                    }
                });
            }
        }
    }
}

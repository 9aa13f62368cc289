/*
 * Backs the add-comment screen for a topic. It posts the comment form and uploads the images or
 * the one file attached to it. Replies reach the screen through three LiveData holders rather than
 * return values: submitComment fills headData, uploadFiles fills imageData, and uploadFile fills
 * fileData and also forwards each upload event to the caller's own HttpCallback. Every JSON reply
 * is parsed with Gson, and a failure sets the matching holder to null, so observers must read null
 * as "no result".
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
import com.obtezo.fangdongzhiliao.business.theme.view.AddThemeCommentContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @Description: 话题评论
 */
public class AddThemeCommentViewModel extends BaseViewModel implements AddThemeCommentContract.Presenter{
    private MutableLiveData<HeadBean> headData = new MutableLiveData<>();
    /**
     * Set once per image given to uploadFiles, so one call can produce several updates for an
     * observer.
     */
    private MutableLiveData<UpLoadImageBean> imageData = new MutableLiveData<>();
    /**
     * Set before the caller's callback is told, so an observer and the callback both see each
     * upload outcome.
     */
    private MutableLiveData<UpLoadFileBean> fileData = new MutableLiveData<>();

    public AddThemeCommentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<HeadBean> getHeadData() {
        return headData;
    }

    public MutableLiveData<UpLoadImageBean> getImageData() {
        return imageData;
    }

    public MutableLiveData<UpLoadFileBean> getFileData() {
        return fileData;
    }

    @Override
    public void submitComment(Map<String, String> params) {
        // Sends params unchanged to the comment endpoint and adds no fields of its own, so the
        // caller must supply every field the server needs.
        HttpRequestManager.getInstance().post(ApiUrls.getCommentUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                HeadBean bean = new Gson().fromJson(result,HeadBean.class);
                headData.setValue(bean);
            }

            @Override
            public void onError(String errorCode) {
                // The error code is shown to the user as it is, and then headData is cleared.
                ToastUtils.showShortToast(getApplication(), errorCode);
                headData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void uploadFiles( List<String> paths) {
        // Each call makes a new single-thread executor, and each path becomes its own task holding
        // a one-file list, so uploads are started one at a time in list order. For paths ["a","b"]
        // two uploads are made and imageData is set once for each. An empty list submits nothing.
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
                                // Gson returns null for an empty body, and such a reply is
                                // skipped, so imageData keeps its previous value.
                                if(bean!=null){
                                    imageData.setValue(bean);
                                }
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
    public void uploadFile(List<LocalMedia> selectList,final HttpCallback callback) {
        // Only the first selected item is uploaded, and an empty list does nothing without calling
        // the callback.
        if (selectList.size() > 0) {
            List<File> files = new ArrayList<>();
            File file = new File(selectList.get(0).getPath());
            // The limit is 50 × 1024 × 1024 = 52,428,800 bytes, so a 60 MB file (62,914,560 bytes)
            // is rejected with a toast. Here the callback is not told of the rejection and
            // fileData is left unchanged. File.length() gives 0 for a missing path, so such a path
            // passes this check.
            if (file.length() > 50 * 1024 * 1024) {
                ToastUtils.showShortToast(getApplication(), "上传失败，请上传50M以内的文件");
            } else {
                files.add(file);
                UploadManager.getInstance().uploadVideos(ApiUrls.baseUrl+"Resource" + "/uploadFile", files, new HttpCallback() {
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
                        // The default progress handling runs before the caller receives the same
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

/*
 * Uploads images into four slots, plus one video or file, for a building setup form. The image
 * methods take a list and queue one single-file task per entry on a new single-thread executor.
 * Each reply is parsed with fastjson, or replaced by null on failure, and setSlot writes it into
 * the slot for the caller's image type, so later files replace earlier ones in the same slot. The
 * file upload sends only the first selected item and refuses anything above 50 MB. It stores the
 * Gson-parsed reply in fileUpload and forwards every callback event to an optional HttpCallback.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.UploadManager;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildOneCContract;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SetBuildOneCViewModel extends BaseViewModel implements SetBuildOneCContract.SetBuildOneCPresenter {
    private MutableLiveData<UpLoadImageBean> imageSlot1 = new MutableLiveData<>();
    private MutableLiveData<UpLoadImageBean> imageSlot2 = new MutableLiveData<>();
    private MutableLiveData<UpLoadImageBean> imageSlot3 = new MutableLiveData<>();

    private MutableLiveData<UpLoadImageBean> imageSlot4 = new MutableLiveData<>();
    private MutableLiveData<UpLoadFileBean> fileUpload = new MutableLiveData<>();

    private final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();

    public SetBuildOneCViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpLoadImageBean> getSecondImageUpload() {
        return imageSlot2;
    }

    public MutableLiveData<UpLoadImageBean> getFirstImageUpload() {
        return imageSlot1;
    }

    public MutableLiveData<UpLoadImageBean> getThirdImageUpload() {
        return imageSlot3;
    }

    public MutableLiveData<UpLoadImageBean> getFourthImageUpload() {
        return imageSlot4;
    }

    public MutableLiveData<UpLoadFileBean> getFileUpload() {
        return fileUpload;
    }

    @Override
    public void uploadLocalMedia(List<LocalMedia> images, final int imageType) {
        ExecutorService poolExecutor = Executors.newSingleThreadExecutor();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia localMedia = images.get(i);
            File file = new File(localMedia.getPath());
            // A fresh list for each file lets each lambda capture its own effectively final list,
            // so every task uploads exactly one file.
            List<File> files = new ArrayList<>();
            files.add(file);
            poolExecutor.execute(() -> uploadMediaFiles(files, imageType));
        }
    }

    private void uploadMediaFiles(List<File> files, final int imageType) {
        // Only exceptions thrown while starting the upload are caught here. Such a failure just
        // prints a stack trace, and setSlot is not called from this method.
        try {
            UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new HttpCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String jsonResult) {
                    UpLoadImageBean bean = JSON.parseObject(jsonResult, UpLoadImageBean.class);
                    setSlot(imageType, bean);
                }

                @Override
                public void onFailure(String errorMsg) {
                    setSlot(imageType, null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** Hands an upload's result, or null when it failed, to the slot of its image type. */
    private void setSlot(int imageType, UpLoadImageBean bean) {
        // A type outside 1 to 4 matches no case, so the result is dropped.
        switch (imageType) {
            case 1:
                imageSlot1.setValue(bean);
                break;
            case 2:
                imageSlot2.setValue(bean);
                break;
            case 3:
                imageSlot3.setValue(bean);
                break;
            case 4:
                imageSlot4.setValue(bean);
                break;
        }
    }

    @Override
    public void uploadImagePath(List<String> imagePaths, final int imageType) {
        ExecutorService poolExecutor = Executors.newSingleThreadExecutor();
        for (int i = 0; i < imagePaths.size(); i++) {
            String localMedia = imagePaths.get(i);
            File file = new File(localMedia);
            List<File> files = new ArrayList<>();
            files.add(file);
            poolExecutor.execute(() -> uploadPathFiles(files, imageType));
        }
    }

    private void uploadPathFiles(List<File> files, final int imageType) {
        try {
            UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new HttpCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String jsonResult) {
                    UpLoadImageBean bean = JSON.parseObject(jsonResult, UpLoadImageBean.class);
                    setSlot(imageType, bean);
                }

                @Override
                public void onFailure(String errorMsg) {
                    setSlot(imageType, null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void uploadLocalMedia(List<LocalMedia> selectMedia, HttpCallback callback) {
        if (selectMedia.size() > 0) {
            List<File> files = new ArrayList<>();
            LocalMedia localMedia = selectMedia.get(0);
            File file = new File(localMedia.getPath());
            // The limit 50 * 1024 * 1024 is 52,428,800 bytes. A file of 52,428,801 bytes is
            // refused with a toast before any request; no callback is called and fileUpload keeps
            // its value. File.length() returns 0 for a missing file, so a missing path passes this
            // check.
            if (file.length() > (50 * 1024 * 1024)) {
                ToastUtils.showShortToast(getApplication(), "上传失败，请上传50M以内的文件");
                return;
            }
            files.add(file);
            // The URL is built by appending a fixed path to ApiUrls.baseUrl, rather than taken
            // from an ApiUrls getter like the other requests.
            UploadManager.getInstance().uploadVideos(ApiUrls.baseUrl + "Resource/uploadFile", files, new HttpCallback() {
                @Override
                public void onStart() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onProgress(long total, long progress, boolean isDone) {
                    // The superclass progress handler runs before the caller's callback, which is
                    // optional at every step.
                    super.onProgress(total, progress, isDone);
                    if (callback != null) {
                        callback.onProgress(total, progress, isDone);
                    }

                }

                @Override
                public void onSuccess(String jsonResult) {
                    UpLoadFileBean upLoadImageBean = new Gson().fromJson(jsonResult, UpLoadFileBean.class);
                    // fileUpload is set before the caller's onSuccess runs, so the LiveData
                    // already holds the bean when that callback fires.
                    fileUpload.setValue(upLoadImageBean);
                    if (callback != null) {
                        callback.onSuccess(jsonResult);
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    fileUpload.setValue(null);
                    if (callback != null) {
                        callback.onFailure(errorMsg);
                    }
                }
            });

        }


    }
}

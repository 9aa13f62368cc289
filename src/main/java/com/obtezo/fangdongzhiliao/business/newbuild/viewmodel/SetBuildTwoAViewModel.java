/*
 * Uploads images into two slots, then submits the building form as either a new building or an
 * edit. uploadImages queues one single-file upload per path on a new single-thread executor. Each
 * fastjson-parsed reply, or null on failure, goes to the slot named by slotType. submitForm picks
 * the add or edit endpoint from the map and posts the Gson-parsed reply, or null, to saveResult,
 * which getHeadResult exposes.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.UploadManager;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildTwoAContract;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SetBuildTwoAViewModel extends BaseViewModel implements SetBuildTwoAContract.SetBuildTwoAPresenter {
    private MutableLiveData<UpLoadImageBean> imageSlot1 = new MutableLiveData<>();
    private MutableLiveData<UpLoadImageBean> imageSlot2 = new MutableLiveData<>();
    private MutableLiveData<HeadBean> saveResult = new MutableLiveData<>();

    public SetBuildTwoAViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpLoadImageBean> getFirstImageUpload() {
        return imageSlot1;
    }

    public MutableLiveData<UpLoadImageBean> getSecondImageUpload() {
        return imageSlot2;
    }

    public MutableLiveData<HeadBean> getHeadResult() {
        return saveResult;
    }

    @Override
    public void uploadImages(List<String> images, final int slotType) {
        ExecutorService poolExecutor = Executors.newSingleThreadExecutor();
        for (int i = 0; i < images.size(); i++) {
            String localMedia = images.get(i);
            File file = new File(localMedia);
            // A new list for each path gives each lambda its own effectively final one-file list.
            List<File> files = new ArrayList<>();
            files.add(file);
            poolExecutor.execute(() -> uploadFiles(files, slotType));
        }
    }

    private void uploadFiles(List<File> files, final int slot) {
        try {
            UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new HttpCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String jsonResult) {
                    UpLoadImageBean bean = JSON.parseObject(jsonResult, UpLoadImageBean.class);
                    switch (slot) {
                        case 1:
                            imageSlot1.setValue(bean);
                            break;
                        case 2:
                            imageSlot2.setValue(bean);
                            break;
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    switch (slot) {
                        case 1:
                            imageSlot1.setValue(null);
                            break;
                        case 2:
                            imageSlot2.setValue(null);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void submitForm(Map<String, String> map) {
        String url = ApiUrls.getAddBuildUrl();
        // Example: a map with new_house_id "12" goes to the edit URL. A missing, null or empty
        // new_house_id keeps the add URL.
        if (!StringUtils.isEmpty(map.get("new_house_id"))) {
//            编辑模式下
            url = ApiUrls.getEditBuildUrl();
        }
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                HeadBean headBean = new Gson().fromJson(jsonResult, HeadBean.class);
                saveResult.setValue(headBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed submit shows no toast here. The null in saveResult is the only signal,
                // so the observer must handle it.
                saveResult.setValue(null);
            }
        });
    }
}

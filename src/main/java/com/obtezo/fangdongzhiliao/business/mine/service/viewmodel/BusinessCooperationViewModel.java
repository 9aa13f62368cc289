/*
 * Backs the business cooperation screen with three separate server calls, each feeding its own
 * LiveData: submitParams fills headInfo, uploadImages fills uploadResult and queryCode fills
 * codeImage. Each method posts its request and returns at once. The results arrive later through
 * callbacks that parse the JSON with Gson and set the matching LiveData. Callers observe the
 * getters, and the three calls can run in any order because none of them touches another's field.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.RequestCallback;
import com.velvanor.ylframework.request.UploadManager;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.mine.service.contract.BusinessView;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessCooperationViewModel extends BaseViewModel implements BusinessView.CooperationViewModel{
    /**
     * Written once per uploaded file, not once per batch.
     */
    private MutableLiveData<UpLoadImageBean> uploadResult = new MutableLiveData<>();
    private MutableLiveData<HeadBean> headInfo = new MutableLiveData<>();
    private MutableLiveData<CodeImgModel> codeImage = new MutableLiveData<>();

    public BusinessCooperationViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpLoadImageBean> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<HeadBean> getHeadInfo() {
        return headInfo;
    }

    public MutableLiveData<CodeImgModel> getCodeImage() {
        return codeImage;
    }

    @Override
    public void submitParams(Map<String,String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.getCooperationUrl(), params, new RequestCallback() {
            @Override
            public void onSuccess(String s) {
                HeadBean bean = new Gson().fromJson(s, HeadBean.class);
                headInfo.setValue(bean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String s) {
                headInfo.setValue(null);
                // Besides clearing headInfo, shows the failure message s as a short toast.
                ToastUtils.showShortToast(getApplication(), s);
            }
        });
    }

    @Override
    public void uploadImages(List<String> paths) {

        // Each path gets its own single-file upload, so three paths start three requests and set
        // uploadResult up to three times, once per callback, with null for each failed file. An
        // empty list sends nothing.
        for (int i = 0; i < paths.size(); i++) {
            List<File> files = new ArrayList<>();
            File file = new File(paths.get(i));
            files.add(file);
            UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new RequestCallback() {
                @Override
                public void onSuccess(String s) {
                    UpLoadImageBean map = new Gson().fromJson(s, UpLoadImageBean.class);
                    uploadResult.setValue(map);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onFailure(String s) {
                    uploadResult.setValue(null);
                }
            });
        }
    }

    @Override
    public void queryCode(String city, String type) {
        Map<String,String> params = new HashMap<>();
        // city and type are sent as given, without the null defaults that AddCodeViewModel.query
        // applies.
        params.put("city",city);
        params.put("type",type);
        HttpRequestManager.getInstance().post(ApiUrls.getWxqUrl(), params, new RequestCallback() {
            @Override
            public void onSuccess(String s) {
                CodeImgModel model = new Gson().fromJson(s,CodeImgModel.class);
                codeImage.setValue(model);
            }

            @Override
            public void onComplete() {

            }

            // Failure sets nothing, so codeImage keeps its previous value, or stays unset if no
            // result has arrived yet.
            @Override
            public void onFailure(String s) {
            }
        });
    }
}

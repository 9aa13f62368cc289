/*
 * Shows one counselor's profile and lets the user like that counselor. loadDetail and
 * likeCounselor each post the given uid, parse the reply with Gson and set it on counselorDetail
 * or headBean. Either one sets null when its request fails. The two are independent, so a like
 * does not refresh the profile on its own.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorDetailContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class CounselorDetailViewModel extends BaseViewModel implements CounselorDetailContract.CounselorDetailPresenter {
    private MutableLiveData<V2CounselorDetailModel> counselorDetail = new MutableLiveData<>();
    /**
     * LiveData notifies active observers on every setValue, so a repeated like delivers its reply
     * again even when it equals the last one.
     */
    private MutableLiveData<HeadBean> headBean = new MutableLiveData<>();

    public CounselorDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<V2CounselorDetailModel> getCounselorDetail() {
        return counselorDetail;
    }

    /**
     * Posts the parsed HeadBean from likeCounselor, or null on network error.
     */
    public MutableLiveData<HeadBean> getHeadBean() {
        return headBean;
    }

    @Override
    public void loadDetail(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        HttpRequestManager.getInstance().post(ApiUrls.getIsDynatownUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                V2CounselorDetailModel bean = gson.fromJson(json, V2CounselorDetailModel.class);
                // Each call replaces the stored profile; for overlapping calls with different
                // uids, the reply that arrives last wins.
                counselorDetail.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // Null means the request failed, so observers need a null check before reading any
                // field.
                counselorDetail.setValue(null);
            }
        });
    }

    @Override
    public void likeCounselor(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        HttpRequestManager.getInstance().post(ApiUrls.getDynatownZanUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                HeadBean bean = gson.fromJson(json, HeadBean.class);
                // The parsed HeadBean is set as is; checking its code for success is left to the
                // observer.
                headBean.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                headBean.setValue(null);
            }
        });
    }
}

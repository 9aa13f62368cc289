/*
 * Loads a community's detail and a set of background images, and sends a new logo for a community.
 * Each of these is one POST request whose JSON reply is parsed by Gson into a bean and published
 * on its own LiveData holder. The view reads the three holders through the getters and observes
 * them. A holder gets the parsed bean on success and null on failure, so observers must treat null
 * as a failed call. The calls share no state apart from their holders and can be made in any
 * order.
 */
package com.obtezo.fangdongzhiliao.business.theme.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.BackGroundImageModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeInfoChangeContract;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class ThemeInfoChangeViewModel extends BaseViewModel implements ThemeInfoChangeContract.Presenter {

    /**
     * Holds the last community detail from loadThemeDetail, or null after a failed request.
     */
    private MutableLiveData<ThemeDetailModel> themeDetailLiveData;
    private MutableLiveData<BackGroundImageModel> backgroundLiveData;
    private MutableLiveData<HeadBean> headLiveData;

    /**
     * All holders are created once here, so each getter always returns the same instance and a
     * view can observe it before any load starts.
     */
    public ThemeInfoChangeViewModel(@NonNull Application application) {
        super(application);
        this.themeDetailLiveData = new MutableLiveData<>();
        this.backgroundLiveData = new MutableLiveData<>();
        this.headLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ThemeDetailModel> getThemeDetail() {
        return themeDetailLiveData;
    }

    public MutableLiveData<BackGroundImageModel> getBackground() {
        return backgroundLiveData;
    }

    public MutableLiveData<HeadBean> getHead() {
        return headLiveData;
    }

    @Override
    public void loadThemeDetail(String cid) {
        Map<String, String> paramsMap = new HashMap<>();
        // Every request in this class sends channel "5".
        paramsMap.put("channel","5");
        paramsMap.put("cid",cid);
        // The uid is read from SharedPrefs with 0 passed as the default, then turned into a
        // string, so 0 becomes "0".
        paramsMap.put("uid", String.valueOf(SharedPrefs.get("uid",0)));

        // Fetches the community detail for cid.
        HttpRequestManager.getInstance().post(ApiUrls.getCommunityDetailsUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                ThemeDetailModel themeDetailModel = gson.fromJson(s,ThemeDetailModel.class);
                // setValue, not postValue, is used, so LiveData requires this callback to run on
                // the main thread.
                themeDetailLiveData.setValue(themeDetailModel);
            }

            @Override
            public void onFailure(String s) {
                // The error text s is dropped; observers only see null.
                themeDetailLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadBackgroundImages() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel","5");

        HttpRequestManager.getInstance().post(ApiUrls.getAdImagesUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                BackGroundImageModel backGroundImageModel = gson.fromJson(s,BackGroundImageModel.class);
                backgroundLiveData.setValue(backGroundImageModel);
            }

            @Override
            public void onFailure(String s) {
                backgroundLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void changeInfo(String head, String cid) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel","5");
        paramsMap.put("uid", String.valueOf(SharedPrefs.get("uid",0)));
        paramsMap.put("cid",cid);
        paramsMap.put("logo",head);

        HttpRequestManager.getInstance().post(ApiUrls.getEditCommunityUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                HeadBean headBean = gson.fromJson(s,HeadBean.class);
                headLiveData.setValue(headBean);
            }

            @Override
            public void onFailure(String s) {
                headLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}

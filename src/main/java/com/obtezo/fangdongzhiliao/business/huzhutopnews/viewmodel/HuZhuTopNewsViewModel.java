/*
 * Fetches the top-news tag list for the current city and publishes the parsed TopNewsTagModel on
 * tagLiveData. A failed request publishes null instead, so observers must handle both cases.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsTagContract;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsTagModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class HuZhuTopNewsViewModel extends BaseViewModel implements TopNewsTagContract.Presenter {
    /**
     * Holds only the newest tag response; each loadTags call overwrites it when its request
     * completes.
     */
    private MutableLiveData<TopNewsTagModel> tagLiveData = new MutableLiveData<>();

    public HuZhuTopNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TopNewsTagModel> getTagLiveData() {
        return tagLiveData;
    }

    /**
     * The only parameter is the city read from AppConfig.city when the call is made, so a later
     * city change needs another call.
     */
    @Override
    public void loadTags() {
        Map<String, String> map = new HashMap<>();
        map.put("city",AppConfig.city);
        HttpRequestManager.getInstance().post(ApiUrls.getTopNewsTagUrl(), map, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String retbody) {
                // Gson maps the raw body onto TopNewsTagModel; setValue needs the callback to run
                // on the main thread.
                TopNewsTagModel topNewsTagModel = new Gson().fromJson(retbody, TopNewsTagModel.class);
                tagLiveData.setValue(topNewsTagModel);
            }

            @Override
            public void onFailure(String statusCode) {
                tagLiveData.setValue(null);
            }
        });
    }
}

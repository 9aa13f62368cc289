/*
 * Requests houses similar to a given one and publishes the parsed result through a LiveData that
 * observers reach via getSimilarList. loadSimilarHouses builds form parameters and posts them
 * through the shared HttpRequestManager. On success the JSON is parsed into
 * NewHouseListSimilarModel, and the model is published only when it is non-null and its code is 0.
 * Empty responses, other codes and failures leave the LiveData unchanged, so observers receive
 * nothing for that request.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.housedetails.contract.SimilarHouseContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class SimilarViewModel extends BaseViewModel implements SimilarHouseContract.SimilarHousePresenter {


    public SimilarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * getSimilarList always returns this same instance, so observers registered before a load
     * receive later results. Each setValue replaces the previous value rather than appending to
     * it.
     */
    private MutableLiveData<NewHouseListSimilarModel> similarList = new MutableLiveData<>();

    public MutableLiveData<NewHouseListSimilarModel> getSimilarList() {
        return similarList;
    }


    @Override
    public void loadSimilarHouses(String bid, int page) {
        Map<String, String> amap = new HashMap();
        amap.put("bid", bid);
        amap.put("type", "1");
        // The page is sent as a decimal string, so page 2 becomes "2". The type and channel values
        // are fixed for every request.
        amap.put("page", page + "");
        amap.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getSimilarHouseUrl(), amap, new HttpCallback() {
            @Override
            public void onSuccess(String json1) {
                if (!TextUtils.isEmpty(json1)) {
                    NewHouseListSimilarModel model = JsonUtils.fromJson2(json1, NewHouseListSimilarModel.class);
                    // A parsed model with any code other than 0 is dropped without notifying
                    // observers.
                    if (model != null && model.getCode() == 0) {
                        similarList.setValue(model);
                    }
                }
            }

            @Override
            public void onFailure(String errorInfo) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}

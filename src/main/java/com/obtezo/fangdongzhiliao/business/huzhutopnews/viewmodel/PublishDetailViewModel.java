/*
 * Fetches one published item's detail by id and exposes it through a single LiveData holder.
 * loadPublishDetail sends the id with channel "5", and Gson parses the JSON response into
 * PublishDetailModel, which is set on detailData. A failed request sets null instead. Nothing is
 * cached, so each call issues a fresh request, and whichever response arrives last overwrites the
 * value.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.PublishDetailContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.PublishDetailModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class PublishDetailViewModel extends BaseViewModel implements PublishDetailContract.Presenter {

    private MutableLiveData<PublishDetailModel> detailData = new MutableLiveData<>();

    public PublishDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PublishDetailModel> getDetailData() {
        return detailData;
    }

    @Override
    public void loadPublishDetail(String id) {
        Map<String, String> params = new HashMap<>();                                               //搜索条件
        // The id is put into the map as given, so a null id is stored as a null value.
        params.put("id", id);
        params.put("channel", "5");

        HttpRequestManager.getInstance().post(ApiUrls.getPublishInfoUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String data) {

                PublishDetailModel singlePublishModel = new Gson().fromJson(data, PublishDetailModel.class);
                detailData.setValue(singlePublishModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Null tells observers the request failed; the error message is discarded.
                detailData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}

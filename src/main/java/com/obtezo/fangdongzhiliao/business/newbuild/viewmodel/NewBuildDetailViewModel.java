/*
 * Loads the detail of one new-build project by id and publishes it through detail.
 * loadNewBuildDetail posts the id with channel 5, parses the reply into NewBuildDetailModel with
 * Gson, and sets it. A failed request sets null instead, so a null value means there is nothing to
 * show.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildDetailContract2;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 新房详情控制器
 */
public class NewBuildDetailViewModel extends BaseViewModel implements NewBuildDetailContract2.Presenter {

    private MutableLiveData<NewBuildDetailModel> detail=new MutableLiveData<>();

    public NewBuildDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewBuildDetailModel> getDetail() {
        return detail;
    }

    @Override
    public void loadNewBuildDetail(String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // Each call replaces the previous detail; for overlapping calls with different ids, the
        // reply that arrives last wins.
        params.put("id", houseId);
        HttpRequestManager.getInstance().post(ApiUrls.getBuildInfoUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                NewBuildDetailModel bean = gson.fromJson(json, NewBuildDetailModel.class);
                detail.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // No toast is shown here, so any message on failure is left to the observer of
                // detail.
                detail.setValue(null);
            }
        });
    }

}

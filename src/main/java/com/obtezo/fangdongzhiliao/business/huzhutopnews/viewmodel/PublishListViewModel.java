/*
 * Loads one page of published items, ten per page, and exposes it through publishListData.
 * loadPublish converts the page number to a string and posts it with channel "5". Gson then turns
 * the JSON response into PublishModel, and a failure sets null instead. Each page replaces the
 * previous value, so a caller that shows a growing list has to merge pages itself.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.PublishContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.PublishModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class PublishListViewModel extends BaseViewModel implements PublishContract.Presenter {

    private MutableLiveData<PublishModel> publishListData = new MutableLiveData<>();

    public PublishListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PublishModel> getListData() {
        return publishListData;
    }

    @Override
    public void loadPublish(int page) {
        Map params = new HashMap();                                                                 //搜索条件
        params.put("list_rows", "10");
        // page is sent as its decimal string, so 2 becomes "2". There is no range check, so a
        // value of 0 or below goes to the server unchanged.
        params.put("page", page + "");
        params.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getPublishListUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String data) {

                PublishModel publishModel = new Gson().fromJson(data, PublishModel.class);
                publishListData.setValue(publishModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Null marks a failed load, and the error text is not passed on.
                publishListData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}

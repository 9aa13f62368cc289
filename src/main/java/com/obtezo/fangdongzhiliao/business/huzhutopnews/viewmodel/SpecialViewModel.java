/*
 * Loads pages of news belonging to one special topic, identified by id, into specialNewsData.
 * loadNewsPage posts to the same endpoint that InformationNewsViewModel.searchNews uses for
 * keyword searches. It filters by special instead of category and sends model "1" where that
 * search sends "2". Gson parses the response into TopNewsModel, a failure sets null, and each page
 * overwrites the last.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsPageContract;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class SpecialViewModel extends BaseViewModel implements TopNewsPageContract.Presenter {

    private MutableLiveData<TopNewsModel> specialNewsData = new MutableLiveData<>();

    public SpecialViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TopNewsModel> getNewsData() {
        return specialNewsData;
    }

    @Override
    public void loadNewsPage(String id, int page) {
        Map params = new HashMap();                                                                 //搜索条件
        params.put("channel", "5");
        params.put("special", id);
        // page plus an empty string gives the decimal form, so page 3 is sent as "3"; each page
        // asks for ten items.
        params.put("page", page + "");
        params.put("list_rows", "10");
        params.put("model", "1");

        HttpRequestManager.getInstance().post(ApiUrls.getAppBannerUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String data) {

                TopNewsModel newsModel = new Gson().fromJson(data, TopNewsModel.class);
                specialNewsData.setValue(newsModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Null tells observers the load failed; the error text is dropped.
                specialNewsData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}

/*
 * Loads one paged news list, filtered by a specials value, into a single MutableLiveData for the
 * screen to observe. It calls the same list URL as MainInformationViewModel.loadTypedNews, but
 * sends specials instead of a type and sends no city.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsPageContract;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class SpecialNewViewModel extends BaseViewModel implements TopNewsPageContract.Presenter {

    private MutableLiveData<MainInformationModel> specialNews = new MutableLiveData<>();

    public SpecialNewViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MainInformationModel> getSpecialNews() {
        return specialNews;
    }

    @Override
    public void loadNewsPage(String specials, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // The specials argument is sent unchanged, so the caller decides which value to filter on.
        params.put("specials", specials);
        params.put("page", page + "");
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemListUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                MainInformationModel hotUser = new Gson().fromJson(result, MainInformationModel.class);
                // Each page replaces the last, so the observer must merge pages itself.
                specialNews.setValue(hotUser);
            }

            @Override
            public void onFailure(String result) {
                // Failure posts null, which observers must treat as a failed load.
                specialNews.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

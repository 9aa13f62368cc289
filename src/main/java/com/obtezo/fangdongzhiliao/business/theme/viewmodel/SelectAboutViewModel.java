/*
 * Runs a paged search for the item picker and returns the raw server reply as a string for the
 * screen to parse. The integer type chooses both the endpoint and the name of the search field.
 * Results and errors go to searchData, where null means the request failed.
 */
package com.obtezo.fangdongzhiliao.business.theme.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.theme.view.SelectAboutContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class SelectAboutViewModel extends BaseViewModel implements SelectAboutContract.Presenter {
    private MutableLiveData<String> searchData = new MutableLiveData<>();

    public SelectAboutViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getSearchData() {
        return searchData;
    }

    @Override
    public void select(int type, int page, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("page", page + "");
        // Pages hold 10 rows, and city is always sent empty.
        params.put("list_rows", "10");
        params.put("city", "");
        String url = "";
        // Type 1 uses the news list, type 2 the house list, and type 3 the second-hand house list.
        // For any other value no search field is added and url keeps its initial value.
        switch (type) {
            case 1:
                params.put("keyword", keyword);
                url = ApiUrls.getNewsSystemListUrl();
                break;
            case 2:
                // The house list takes the term under "search", while the other two endpoints take
                // it under "keyword".
                params.put("search", keyword);
                url = ApiUrls.getHouseListUrl();
                break;
            case 3:
                params.put("keyword", keyword);
                url = ApiUrls.getSecondHandHouseListUrl();
                break;
        }
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The body is passed on unparsed, so the observer must know which of the three
                // reply shapes it is reading.
                searchData.setValue(result);
            }

            @Override
            public void onError(String errorCode) {
                searchData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}

/*
 * Fetches one page of the user's collection or attention list from the server and publishes the
 * raw response through a LiveData. loadData chooses the endpoint from the type code and posts the
 * shared paging parameters. Observers of getResult receive the body string on success and null on
 * failure.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.contract.FocusContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class AttentionViewModel extends BaseViewModel implements FocusContract.FocusPresenter {

    /**
     * Observers must handle null, which marks a failed request.
     */
    private MutableLiveData<String> result = new MutableLiveData<>();

    public MutableLiveData<String> getResult() {
        return result;
    }

    public AttentionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(int page, int type) {
        Map<String, String> params = new HashMap<>();
        // Uses the uid "0" when none is stored.
        params.put("uid", (String) SharedPrefs.get("uid", "0"));
        params.put("page", page + "");
        // Page size: each request asks for ten rows.
        params.put("list_rows", "10");
        params.put("chanel", "5");
        String url = "";
        // Types 1 and 2 both go to myCollection and differ only in the type parameter sent. Types
        // 3 and 4 use their own endpoints and send no type.
        switch (type) {
            case 1:
                params.put("type", type + "");
                url = ApiUrls.myCollection;
                break;
            case 2:
                params.put("type", type + "");
                url = ApiUrls.myCollection;
                break;
            case 3:
                url = ApiUrls.getMyAttentionUrl();
                break;
            case 4:
                url = ApiUrls.collectRent;
                break;
        }
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                result.setValue(s);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String s) {
                result.setValue(null);
            }
        });
    }

}

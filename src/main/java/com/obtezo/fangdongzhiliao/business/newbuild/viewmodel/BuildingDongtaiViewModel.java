/*
 * Fetches one page of a building's dynamics and exposes the result through dynamicData for the UI
 * to observe. loadDynamics posts a form with a fixed channel and 10 rows per page, and Gson parses
 * the reply into V2HouseDynamicModel before it is set. A network error sets null, so observers can
 * tell failure from a loaded page.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.BuildingDongtaiContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class BuildingDongtaiViewModel extends BaseViewModel implements BuildingDongtaiContract.DongtaiPresenter {

    private MutableLiveData<V2HouseDynamicModel> dynamicData = new MutableLiveData<>();

    public BuildingDongtaiViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<V2HouseDynamicModel> getDynamicData() {
        return dynamicData;
    }

    @Override
    public void loadDynamics(String bid, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("list_rows", "10");
        // The page is sent as a decimal string, so page 2 becomes "2". Each call replaces the
        // previous value rather than appending, so merging pages is left to the observer.
        params.put("page", page + "");
        params.put("bid", bid);
        HttpRequestManager.getInstance().post(ApiUrls.getHouseDynamicUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                V2HouseDynamicModel bean = gson.fromJson(json, V2HouseDynamicModel.class);
                // LiveData allows setValue only on the main thread, and observers are notified
                // right away; malformed JSON makes fromJson throw here rather than reach onError.
                dynamicData.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                dynamicData.setValue(null);
            }
        });
    }
}

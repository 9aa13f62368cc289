/*
 * Loads two lists for the advertising screen: the user's adverts one page at a time, and a short
 * list of their houses. Each list has its own LiveData. Each load method builds a form map keyed
 * by the uid from SharedPrefs, posts it through the shared HttpRequestManager and parses a
 * successful JSON reply with Gson into the matching model before setting it. A failure sets null,
 * so observers must read null as a failed load. The two calls are independent and can be repeated;
 * whichever response arrives last overwrites the value.
 */
package com.obtezo.fangdongzhiliao.business.advertising.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertListContract;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告界面ViewModel
 */
public class AdvertFragmentViewModel extends BaseViewModel implements AdvertListContract.Presenter {
    /**
     * Holds a single page of adverts; each new page replaces the last, so keeping earlier pages
     * across loads is left to the observer.
     */
    private MutableLiveData<AdvertListModel> advertListData;
    private MutableLiveData<NewMyHouseModel> newMyHouseData;

    public AdvertFragmentViewModel(@NonNull Application application) {
        super(application);
        advertListData = new MutableLiveData<>();
        newMyHouseData = new MutableLiveData<>();
    }

    public MutableLiveData<AdvertListModel> getAdvertList() {
        return advertListData;
    }

    public MutableLiveData<NewMyHouseModel> getNewMyHouse() {
        return newMyHouseData;
    }

    @Override
    public void loadAdvertList(String status, int page) {
        // The page size is fixed at 10 rows, and page is turned into text by string concatenation,
        // so page 3 is sent as "3".
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("status", status);
        map.put("type", "1");
        map.put("page", page + "");
        map.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getMyAdvertListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // LiveData.setValue only works on the main thread, so this callback must be
                // delivered there.
                AdvertListModel advertListModel = new Gson().fromJson(response, AdvertListModel.class);
                advertListData.setValue(advertListModel);
            }

            // A failed request posts null, so the fragment can stop its spinner and step its page
            // back.
            @Override
            public void onFailure(String message) {
                advertListData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadMyHouses() {
        // Only page 1 is requested, with at most 2 houses of status 3, and type is sent as an
        // empty value rather than left out.
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("status", "3");
        map.put("list_rows", "2");
        map.put("page", "1");
        map.put("type", "");
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                NewMyHouseModel newMyHouseModel = new Gson().fromJson(response, NewMyHouseModel.class);
                // A new reply replaces the previous house list outright; nothing is merged.
                newMyHouseData.setValue(newMyHouseModel);
            }

            @Override
            public void onFailure(String message) {

                newMyHouseData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

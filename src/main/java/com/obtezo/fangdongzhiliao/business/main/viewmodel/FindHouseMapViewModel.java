/*
 * Supplies the map search screen with filtered houses, house tags and the province/city list, each
 * through its own LiveData. filterMapHouses sends the caller's filter map and then copies its
 * "type" value onto the parsed result. That way observers know which request type a response
 * belongs to. Tags are published as the raw response string, unlike the other two results, which
 * are parsed models. On failure, houses and cities are reset to null with a toast, while tags stay
 * unchanged.
 */
package com.obtezo.fangdongzhiliao.business.main.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.advertising.bean.ProvinceCityModel;
import com.obtezo.fangdongzhiliao.business.main.bean.MapFindHouseModel;
import com.obtezo.fangdongzhiliao.business.main.contract.MapFindHouseContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class FindHouseMapViewModel extends BaseViewModel implements MapFindHouseContract.Presenter {
    private MutableLiveData<MapFindHouseModel> houses = new MutableLiveData<>();
    /**
     * Holds unparsed JSON, so each observer has to parse the tag structure itself.
     */
    private MutableLiveData<String> tags = new MutableLiveData<>();
    private MutableLiveData<ProvinceCityModel> cities = new MutableLiveData<>();

    public FindHouseMapViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MapFindHouseModel> getHouses() {
        return houses;
    }

    public MutableLiveData<String> getTags() {
        return tags;
    }

    public MutableLiveData<ProvinceCityModel> getCities() {
        return cities;
    }

    @Override
    public void filterMapHouses(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.getMapHouseUrl(), params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {

                MapFindHouseModel mapFindHouseModel = com.alibaba.fastjson.JSON.parseObject(t, MapFindHouseModel.class);
                // params is read when the response arrives, not when the request is sent. A caller
                // that changes the same map in the meantime changes the type recorded on the
                // result. If "type" is absent, null is set.
                mapFindHouseModel.setType(params.get("type"));
                houses.setValue(mapFindHouseModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                houses.setValue(null);
                ToastUtils.showShortToast(getContext(), errorMsg);
            }
        });
    }

    @Override
    public void loadTags(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        String url = ApiUrls.BASE_URL + "Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                // The response body is passed through untouched, with no check of its content.
                tags.setValue(t);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void loadProvinceCities() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // Every city request sends type "2" with channel "5".
        params.put("type", "2");
        HttpRequestManager.getInstance().post(ApiUrls.getCitiesUrl(), params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                // The parsed list replaces any earlier value.
                ProvinceCityModel provinceCityModel = new Gson().fromJson(t, ProvinceCityModel.class);
                cities.setValue(provinceCityModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                cities.setValue(null);
                ToastUtils.showShortToast(getContext(), errorMsg);
                ToastUtils.showShortToast(getContext(), errorMsg + " 获取城市信息失败");
            }
        });
    }
}

/*
 * Loads data for a building setup form: the detail of one building by id, and a list of provinces,
 * cities and areas. Both calls post a small map, parse the JSON reply with Gson and publish the
 * bean to their own LiveData. A failed request publishes null, and only loadCities also shows the
 * error as a toast. The two calls are independent and may run in any order.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.ProvinceCityAreaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildOneAContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class SetBuildOneAViewModel extends BaseViewModel implements SetBuildOneAContract.Presenter {

    private MutableLiveData<V2NewBuildingDetailModel> buildingDetail = new MutableLiveData<>();
    private MutableLiveData<ProvinceCityAreaModel> provinceCityAreas = new MutableLiveData<>();

    public SetBuildOneAViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ProvinceCityAreaModel> getProvinceCityAreas() {
        return provinceCityAreas;
    }

    public MutableLiveData<V2NewBuildingDetailModel> getBuildingDetail() {
        return buildingDetail;
    }

    @Override
    public void loadBuildingDetail(String buildingId) {
        final Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel", "5");
        paramsMap.put("id", buildingId);
        // Concatenation with "" turns the stored uid, with 0 passed as the default, into a string.
        paramsMap.put("uid", SharedPrefs.get("uid", 0) + "");
        HttpRequestManager.getInstance().post(ApiUrls.getHouseInfoUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                V2NewBuildingDetailModel detailModel = new Gson().fromJson(jsonResult, V2NewBuildingDetailModel.class);
                buildingDetail.setValue(detailModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A null detail means the request failed. Unlike loadCities, no toast is shown.
                buildingDetail.setValue(null);
            }
        });

    }

    @Override
    public void loadCities() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel", "5");
        paramsMap.put("type", "3");
        HttpRequestManager.getInstance().post(ApiUrls.getCitiesUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                ProvinceCityAreaModel bean = new Gson().fromJson(jsonResult, ProvinceCityAreaModel.class);
                provinceCityAreas.setValue(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                provinceCityAreas.setValue(null);
                ToastUtils.showShortToast(getApplication(), errorMsg);
            }
        });

    }

}

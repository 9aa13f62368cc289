/*
 * Loads the pictures of one building by asking for page 1, with list_rows 99, under the given id.
 * The Gson-parsed reply goes to picList, or null when the request fails, and each call replaces
 * the previous value.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2BuildingPicModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.BuildingDongtaiMoreContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class V2BuildingPicViewModel extends BaseViewModel implements BuildingDongtaiMoreContract.BuildingDongtaiMorePresenter {
    private MutableLiveData<V2BuildingPicModel> picList = new MutableLiveData<V2BuildingPicModel>();

    public V2BuildingPicViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<V2BuildingPicModel> getPicList() {
        return picList;
    }

    @Override
    public void loadPictures(String buildingId) {
        Map<String, String> paramsMap = new HashMap<>();
        // Only page 1 with 99 rows is requested. No method here asks for later pages.
        paramsMap.put("list_rows", "99");
        paramsMap.put("page", "1");
        paramsMap.put("channel", "5");
        // buildingId is put in as given. HashMap accepts a null value, so a null id is not
        // rejected at this point.
        paramsMap.put("id", buildingId);
        HttpRequestManager.getInstance().post(ApiUrls.getApartmentUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                V2BuildingPicModel newBuildingModel = new Gson().fromJson(jsonResult, V2BuildingPicModel.class);
                picList.setValue(newBuildingModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                picList.setValue(null);
            }
        });

    }
}

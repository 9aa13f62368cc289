/*
 * Holds two independent HTTP-backed LiveData streams, brand icons and house lists, for
 * ThirdHousePresenter. Each load posts its query, parses the body with Gson and publishes the
 * model when its code is 0. An error code or a transport failure publishes null and shows a toast.
 * The presenter observes both streams and relies on that null to roll back its page counter.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.contract.ThirdHouseContract;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class ThirdHouseViewModel extends BaseViewModel implements ThirdHouseContract.Presenter {

    private MutableLiveData<BrandIconModel> brandIcons = new MutableLiveData<>();
    /**
     * Stores only the latest response, not which page it answers; page tracking lives in
     * ThirdHousePresenter.
     */
    private MutableLiveData<NewHouseListModel> houseList = new MutableLiveData<>();

    public ThirdHouseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BrandIconModel> getBrands() {
        return brandIcons;
    }
    public MutableLiveData<NewHouseListModel> getHouses() {
        return houseList;
    }

    @Override
    public void loadBrands() {
        Map<String, String> maps = new HashMap<>();
        // Brands are fetched once as a single page with list_rows 99; unlike houses, no page
        // counter is kept.
        maps.put("page", "1");
        maps.put("list_rows", "99");

        HttpRequestManager.getInstance().post(ApiUrls.getThirdBrandUrl(), maps, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                BrandIconModel brandIconModel = new Gson().fromJson(data, BrandIconModel.class);
                if (brandIconModel.getCode() == 0) {
                    brandIcons.setValue(brandIconModel);
                } else {
                    brandIcons.setValue(null);
                    ToastUtils.showShortToast(getApplication(), brandIconModel.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShortToast(getApplication(), message);
                brandIcons.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadHouses(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.listNew, params, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                NewHouseListModel newHouseListModel = new Gson().fromJson(data, NewHouseListModel.class);
                if (newHouseListModel.getCode() == 0) {
                    // LiveData keeps this value, so an observer that subscribes later also
                    // receives it.
                    houseList.setValue(newHouseListModel);
                } else {
                    houseList.setValue(null);
                    ToastUtils.showShortToast(getApplication(), newHouseListModel.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShortToast(getApplication(), message);
                // This null is what makes the presenter undo its page increment.
                houseList.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}

/*
 * Fetches the brand icon list over HTTP and publishes it through a LiveData that outlives view
 * recreation. loadBrands posts a fixed query and parses the reply with Gson. It sets the LiveData
 * to the model when the code is 0. On an error code or a transport failure it sets null and shows
 * a toast, so observers treat null as failure.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.thirdbrand.contract.SelectBrandContract;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class SelectBrandViewModel extends BaseViewModel implements SelectBrandContract.Presenter {

    /**
     * Keeps the last published value, so an observer that subscribes later receives it straight
     * away.
     */
    private MutableLiveData<BrandIconModel> brandIcons = new MutableLiveData<>();

    public SelectBrandViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BrandIconModel> getBrands() {
        return brandIcons;
    }

    @Override
    public void loadBrands() {
        Map<String, String> maps = new HashMap<>();
        // No later page is ever requested, so the brand list is whatever this one response with
        // list_rows 99 holds.
        maps.put("page", "1");
        maps.put("list_rows", "99");

        HttpRequestManager.getInstance().post(ApiUrls.getThirdBrandUrl(), maps, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                BrandIconModel brandIconModel = new Gson().fromJson(data, BrandIconModel.class);
                if (brandIconModel.getCode() == 0) {
                    // LiveData.setValue may only be called on the main thread.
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
}

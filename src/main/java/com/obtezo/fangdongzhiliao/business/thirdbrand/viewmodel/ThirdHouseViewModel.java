package com.obtezo.fangdongzhiliao.business.thirdbrand.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.contract.ThirdHouseContract;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds brand icons and the house list for the third-party house screen.
 */
public class ThirdHouseViewModel extends BaseViewModel implements ThirdHouseContract.Presenter {

    private l<BrandIconModel> brandIcons = new l<>();
    /**
     * Each response replaces the previous value; pages are not merged here.
     */
    private l<NewHouseListModel> houseList = new l<>();

    public ThirdHouseViewModel(@ag Application application) {
        super(application);
    }

    public l<BrandIconModel> getBrands() {
        return brandIcons;
    }
    public l<NewHouseListModel> getHouses() {
        return houseList;
    }

    @Override
    public void getLayoutId() {
        Map<String, String> maps = new HashMap<>();
        maps.put("page", "1");
        maps.put("list_rows", "99");

        // Same request and null-on-error rule as the brand picker's view model.
        HttpManager.getInstance().request(ApiUrls.getThirdBrandUrl(), maps, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                BrandIconModel brandIconModel = new Gson().fromJson(data, BrandIconModel.class);
                if (brandIconModel.getCode() == 0) {
                    brandIcons.b(brandIconModel);
                } else {
                    brandIcons.b(null);
                    ToastUtils.showShortToast(getApplication(), brandIconModel.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShortToast(getApplication(), message);
                brandIcons.b(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadHouses(Map<String, String> params) {
        // The caller's params are sent as they are; paging and city are set by the presenter.
        HttpManager.getInstance().request(ApiUrls.listNew, params, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                NewHouseListModel newHouseListModel = new Gson().fromJson(data, NewHouseListModel.class);
                // Code 0 posts the list; otherwise null is posted and the server message is
                // toasted.
                if (newHouseListModel.getCode() == 0) {
                    houseList.b(newHouseListModel);
                } else {
                    houseList.b(null);
                    ToastUtils.showShortToast(getApplication(), newHouseListModel.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShortToast(getApplication(), message);
                // Null here still reaches the presenter's observer, which hides the loading state.
                houseList.b(null);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}

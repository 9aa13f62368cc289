/*
 * Loads a house's detail and the detail for a coordinate pair, and passes them to a
 * NewHouseDetailCallback view. Both requests post form parameters through HttpRequestManager and
 * parse the reply with fastjson. Code 0 hands the model to the view, and any other code shows the
 * reply's msg as a toast. Only loadDetail shows the progress indicator. Request handling matches
 * HouseDetailPresenter, but the results go to a different view callback interface.
 */
package com.obtezo.fangdongzhiliao.business.newsell.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.NewHouseDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class NewHouseDetailPresenter extends BasePresenter {
    NewHouseDetailCallback view;

    public NewHouseDetailPresenter(Activity activity, NewHouseDetailCallback newHouseDetailView) {
        super(activity);
        this.view = newHouseDetailView;
    }

    public void loadDetail(String bid) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("bid", bid);
        hashMap.put("channel", "5");
        // uid falls back to 0 when SharedPrefs holds none, so the request is still sent for a user
        // who has no stored uid.
        hashMap.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        HttpRequestManager.getInstance().post(ApiUrls.detailsNew, hashMap, new HttpCallback() {
            @Override
            public void onStart() {
                NewHouseDetailPresenter.this.showProgress();
            }

            @Override
            public void onSuccess(String str) {
                // Hidden before parsing, so the indicator goes away on both success and error
                // codes.
                NewHouseDetailPresenter.this.hideProgress();
                NewHouseDetailModel newHouseDetailModel = JSON.parseObject(str, NewHouseDetailModel.class);
                if (newHouseDetailModel.getCode() == 0) {
                    NewHouseDetailPresenter.this.view.onHouseDetailLoaded(newHouseDetailModel);
                    return;
                }
                // Reached only for a non-zero code, because the success branch returns early.
                ToastUtils.showShortToast(NewHouseDetailPresenter.this.activity, newHouseDetailModel.getMsg());
            }

            @Override
            public void onFailure(String str) {
                NewHouseDetailPresenter.this.hideProgress();
                ToastUtils.showShortToast(NewHouseDetailPresenter.this.activity, str);
            }
        });
    }

    /**
     * No progress indicator is shown, and network failures are ignored without any message.
     */
    public void loadLocation(String latitude, String longitude) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("channel", "5");
        // latitude and longitude are sent as the strings given; this method checks neither range
        // nor format.
        hashMap.put("latitude", latitude);
        hashMap.put("longitude", longitude);
        HttpRequestManager.getInstance().post(ApiUrls.locationDetail, hashMap, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                LocationDetailModel locationDetailModel = JSON.parseObject(str, LocationDetailModel.class);
                if (locationDetailModel.getCode() == 0) {
                    NewHouseDetailPresenter.this.view.onLocationDetailLoaded(locationDetailModel);
                    return;
                }
                // A reply with a non-zero code still shows its msg, even though network failures
                // stay silent.
                ToastUtils.showShortToast(NewHouseDetailPresenter.this.activity, locationDetailModel.getMsg());
            }

            @Override
            public void onFailure(String str) {
            }
        });
    }
}

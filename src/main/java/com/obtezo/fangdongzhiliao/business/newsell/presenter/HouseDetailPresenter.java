/*
 * Fetches a house's detail and the detail for a coordinate pair, and passes them to a
 * HouseDetailCallback view. Both requests post form parameters through the shared
 * HttpRequestManager and parse the reply with fastjson. Code 0 hands the model to the view, and
 * any other code shows the reply's msg as a toast. loadDetail wraps its request in the
 * BasePresenter progress indicator, while loadLocation runs with none. The two methods share no
 * state and can be called in any order.
 */
package com.obtezo.fangdongzhiliao.business.newsell.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.HouseDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class HouseDetailPresenter extends BasePresenter {
    HouseDetailCallback view;

    public HouseDetailPresenter(Activity activity, HouseDetailCallback houseDetailCallback) {
        super(activity);
        this.view = houseDetailCallback;
    }

    public void loadDetail(String bid) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("bid", bid);
        hashMap.put("channel", "5");
        // uid is read from SharedPrefs with 0 as the default, so a device with no stored uid sends
        // uid=0.
        hashMap.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        HttpRequestManager.getInstance().post(ApiUrls.detailsNew, hashMap, new HttpCallback() {
            @Override
            public void onStart() {
                HouseDetailPresenter.this.showProgress();
            }

            @Override
            public void onSuccess(String str) {
                // Hidden before parsing, so the indicator goes away whether the reply reports
                // success or an error code.
                HouseDetailPresenter.this.hideProgress();
                NewHouseDetailModel newHouseDetailModel = JSON.parseObject(str, NewHouseDetailModel.class);
                if (newHouseDetailModel.getCode() == 0) {
                    HouseDetailPresenter.this.view.onHouseDetailLoaded(newHouseDetailModel);
                    return;
                }
                // Reached only for a non-zero code, because the success branch returns early.
                ToastUtils.showShortToast(HouseDetailPresenter.this.activity, newHouseDetailModel.getMsg());
            }

            @Override
            public void onFailure(String str) {
                HouseDetailPresenter.this.hideProgress();
                // str is the failure text from the HTTP layer and is shown to the user unchanged.
                ToastUtils.showShortToast(HouseDetailPresenter.this.activity, str);
            }
        });
    }

    /**
     * Network failures are ignored without any message, and rejected replies show the server's
     * message.
     */
    public void loadLocation(String latitude, String longitude) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("channel", "5");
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
                    HouseDetailPresenter.this.view.onLocationLoaded(locationDetailModel);
                    return;
                }
                // Unlike a network failure, a reply with a non-zero code still shows its msg.
                ToastUtils.showShortToast(HouseDetailPresenter.this.activity, locationDetailModel.getMsg());
            }

            @Override
            public void onFailure(String str) {
            }
        });
    }
}

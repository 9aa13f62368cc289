/*
 * Loads the current user's coupons for a chosen status into a single LiveData. loadCoupons posts a
 * form map through the shared HttpRequestManager and parses a successful reply with Gson into
 * UserCouponModel before setting it. A failure sets null and shows the server message as a short
 * toast.
 */
package com.obtezo.fangdongzhiliao.business.advertising.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.CouponContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class CouponFragmentViewModel extends BaseViewModel implements CouponContract.Callback {

    private MutableLiveData<UserCouponModel> couponData;

    public CouponFragmentViewModel(@NonNull Application application) {
        super(application);
        couponData = new MutableLiveData<>();
    }

    public MutableLiveData<UserCouponModel> getCoupons() {
        return couponData;
    }


    @Override
    public void loadCoupons(String status) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        map.put("status", status);
        // All coupons of one status come in a single request: page 1 with up to 99 rows, so
        // coupons past the 99th are not fetched and there is no paging.
        map.put("list_rows", "99");
        map.put("page", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getUserCouponListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                UserCouponModel userCouponModel = new Gson().fromJson(response, UserCouponModel.class);
                couponData.setValue(userCouponModel);
            }
            @Override
            public void onFailure(String message) {
                // Observers get null as the failure signal; the toast is given the application
                // context because a ViewModel holds no Activity.
                couponData.setValue(null);
                ToastUtils.showShortToast(getApplication(),message);
            }
            @Override
            public void onComplete() {

            }
        });
    }
}

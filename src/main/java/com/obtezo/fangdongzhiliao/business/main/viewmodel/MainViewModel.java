/*
 * Runs the main screen's start-up requests: an update check, user info, sign-in and the splash
 * advert. The update check also triggers loadPriceMask. Update data, user info and the advert are
 * each published on their own LiveData. Sign-in only shows a toast, and the price mask is written
 * into SharedPrefs for other code to read. Each request runs independently, so responses can
 * arrive in any order. Failures of the update check, user info, sign-in and price-mask requests
 * are ignored, leaving earlier values in place. Only the splash advert posts null on failure.
 */
package com.obtezo.fangdongzhiliao.business.main.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.CheckUpDataBean;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.PriceMaskModel;
import com.obtezo.fangdongzhiliao.business.main.bean.SplashAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.UserInfoBean;
import com.obtezo.fangdongzhiliao.business.main.contract.MainContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class MainViewModel extends BaseViewModel implements MainContract.Presenter {
    private MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();
    private MutableLiveData<CheckUpDataBean> checkUpData = new MutableLiveData<>();
    /**
     * Holds the latest advert, or null after a failed request.
     */
    private MutableLiveData<SplashAdModel> splashAd = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SplashAdModel> getSplashAd() {
        return splashAd;
    }

    public MutableLiveData<CheckUpDataBean> getCheckUpData() {
        return checkUpData;
    }

    @Override
    public void checkUpdate(String version) {
        // The price mask is refreshed every time an update check runs. Both requests are in flight
        // at once and do not depend on each other.
        loadPriceMask();
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // The version string is sent exactly as the caller passes it.
        params.put("version", version);
        HttpRequestManager.getInstance().post(ApiUrls.CHECK_UPDATE_URL, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                CheckUpDataBean dataBean = com.alibaba.fastjson.JSON.parseObject(t, CheckUpDataBean.class);
                // The parsed result is posted as-is, so observers decide whether an update is
                // needed.
                checkUpData.setValue(dataBean);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    @Override
    public void loadUserInfo() {
        Map<String, String> params = new HashMap<>();
        // Defaults uid to 0 when none is saved, as signIn does.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        String url = ApiUrls.BASE_URL + "User/getUserInfo";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                UserInfoBean userInfoBean = com.alibaba.fastjson.JSON.parseObject(t, UserInfoBean.class);
                // The parsed info replaces earlier values on every success; a failure leaves the
                // last value in place.
                userInfo.setValue(userInfoBean);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void signIn() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        // Sign-in sends channel "1", while the other requests in this class send "5".
        params.put("channel", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getSignUrl(), params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                HeadBean headBean = new Gson().fromJson(t, HeadBean.class);
                // A toast with the server message appears only when the code is 1. Other codes and
                // failures are silent.
                if (headBean.getCode() == 1) {
                    ToastUtils.showShortToast(getContext(), headBean.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void loadSplashAd() {
        // The map is declared without type parameters, but only String keys and values are put
        // into it.
        Map params = new HashMap<String, String>();
        params.put("channel", "5");
        // Concatenating with "" turns whatever is stored into text. When no city is saved, the
        // default "" is sent.
        params.put("city", "" + SharedPrefs.get("city", ""));
        // Region and province are always sent as empty strings.
        params.put("region", "");
        params.put("province", "");
        HttpRequestManager.getInstance().post(ApiUrls.getAdsUrl(), params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                SplashAdModel splashAdModel = new Gson().fromJson(t, SplashAdModel.class);
                splashAd.setValue(splashAdModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Posts null so observers can go on without an advert.
                splashAd.setValue(null);
            }
        });
    }

    private void loadPriceMask() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // Fired only from checkUpdate, never on its own.
        HttpRequestManager.getInstance().post(ApiUrls.getPriceMaskUrl(), params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                PriceMaskModel priceMaskModel = new Gson().fromJson(t, PriceMaskModel.class);
                // The mask price is stored under the preference key "1"
                SharedPrefs.put("1", priceMaskModel.getData().getMask_price());
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }
}

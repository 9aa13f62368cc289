/*
 * Fetches slide pictures from the home-page endpoint and hands them to a BannerCallback.
 * loadBanners posts a fixed parameter map through the shared HttpRequestManager. The response
 * string is parsed with fastjson into a BannerBean and passed to the callback. Any request error
 * reaches the callback as null. The presenter holds no state besides the callback, so each call
 * issues a fresh request.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.BannerBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.BannerCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class BannerPresenter extends BasePresenter {
    private BannerCallback callback;

    public BannerPresenter(Activity activity, BannerCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public void loadBanners() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("type", "4");
        final String url = ApiUrls.baseUrl + "home_page/getSlidePic";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BannerBean result = JSON.parseObject(response, BannerBean.class);
                callback.showBanners(result);
            }

            @Override
            public void onError(String errorMessage) {
                // Null signals failure, so showBanners implementations must accept a null
                // argument.
                callback.showBanners(null);
            }

            @Override
            public void onStart() {

            }
        });
    }
}

/*
 * Fetches one find-house detail record from the rent-info endpoint and hands it to a
 * FindDetailCallback, showing a progress indicator while the request runs. The callback always
 * gets a single call per request: the parsed bean when the server code is 0, and null for any
 * other code or a transport error, so the view handles both outcomes in one place.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.FindDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class FindDetailLoadPresenter extends BasePresenter {
    private FindDetailCallback view;

    public FindDetailLoadPresenter(Activity activity, FindDetailCallback view) {
        super(activity);
        this.view = view;
    }

    public void loadDetail(String id){
        Map<String,String> params=new HashMap<>();
        params.put("access_token","YOUR_ACCESS_TOKEN_1");
        params.put("channel","5");
        params.put("id",id);
        // The uid is read from preferences and defaults to 1 when none is stored; it is sent as
        // text, so a stored 42 goes out as "42".
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        HttpRequestManager.getInstance()
                .post(ApiUrls.rentInfo, params, new HttpCallback() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Progress is hidden before parsing so the indicator is gone by the time
                        // the view is notified.
                        hideProgress();
                        FindDetailBean result = JSON.parseObject(response,FindDetailBean.class);
                        if (result.getCode()==0){
                            view.showFindDetail(result);
                        }else {
                            view.showFindDetail(null);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        hideProgress();
                        // A transport error reaches the view as null, exactly like a nonzero
                        // server code, so the view cannot tell the two apart.
                        view.showFindDetail(null);
                    }

                });
    }
}

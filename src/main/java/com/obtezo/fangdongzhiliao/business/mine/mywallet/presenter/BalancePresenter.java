/*
 * Loads the user's account data from the server and hands the parsed WalletBean to a
 * WalletListener. A progress indicator is shown before the POST and hidden when it ends. A failure
 * only hides the indicator, so the listener gets no call.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.callback.WalletListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class BalancePresenter extends BasePresenter {

    private WalletListener view;

    public BalancePresenter(Activity activity, WalletListener view) {
        super(activity);
        this.view = view;
    }

    public void loadBalance() {
        // The progress indicator is hidden in both onSuccess and onFailure; onFinish does nothing.
        showProgress();
        Map<String, String> map = new HashMap<>();
        // The uid is read from ConfigPrefs, defaulting to 1 when absent, and sent with channel 5.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.userAccount, map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                hideProgress();
                // The response is parsed with fastjson and passed straight to the listener, so the
                // listener receives whatever the parse yields.
                WalletBean data = JSON.parseObject(result, WalletBean.class);
                view.onWalletLoaded(data);
            }

            @Override
            public void onFailure(String error) {
                hideProgress();

            }

            @Override
            public void onFinish() {
            }

        });
    }
}

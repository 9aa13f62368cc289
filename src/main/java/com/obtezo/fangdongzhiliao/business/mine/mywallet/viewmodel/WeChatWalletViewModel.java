/*
 * Fetches the user's wallet account and submits withdrawals by POST, publishing parsed results
 * through two LiveData objects that observers read via the getters. Both requests send the uid
 * saved in SharedPrefs, or 0 when none is stored, along with channel "5". On failure only a toast
 * is shown and the LiveData keeps its previous value, so observers hear only of successful
 * responses.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.contract.WalletContract;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class WeChatWalletViewModel extends BaseViewModel implements WalletContract.WalletPresenter {

    public WeChatWalletViewModel(@NonNull Application application) {super(application);}

    //提现结果LiveData
    private MutableLiveData<HeadBean> headLiveData = new MutableLiveData<>();
    //钱包信息LiveData
    private MutableLiveData<WalletBean> walletLiveData = new MutableLiveData<>();

    public MutableLiveData<HeadBean> getHeadLiveData() {
        return headLiveData;
    }

    public MutableLiveData<WalletBean> getWalletLiveData() {
        return walletLiveData;
    }

    @Override
    public void loadWallet() {
        Map<String,String> map = new HashMap<>();
        map.put("uid",String.valueOf(SharedPrefs.get("uid",0)));
        map.put("channel","5");
        HttpRequestManager.getInstance().post(ApiUrls.userAccount, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Parsed with fastjson here, while withdraw uses Gson. setValue may only be called
                // on the main thread, so this relies on the callback being delivered there.
                WalletBean bean = JSON.parseObject(response, WalletBean.class);
                walletLiveData.setValue(bean);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShortToast(getApplication(), message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void withdraw(String money, String openid) {
        Map map = new HashMap();
        map.put("channel","5");
        map.put("uid",SharedPrefs.get("uid",0) + "");
        map.put("amount",money);
        // The amount and openid are passed through unchanged from the caller.
        map.put("openid",openid);

        HttpRequestManager.getInstance().post(ApiUrls.withdraw, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                HeadBean bean = new Gson().fromJson(response, HeadBean.class);
                // Observers get the result first; the toast then shows the msg from the same
                // response.
                headLiveData.setValue(bean);
                ToastUtils.showShortToast(getApplication(), bean.getMsg());
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShortToast(getApplication(), message);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

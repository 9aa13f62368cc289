/*
 * Loads one posting by id and exposes it through a single LiveData. Unlike
 * SetFindViewModel.loadSellFindHouse, it publishes any model that parses, whatever its code, so
 * observers must check the code themselves. A transport error publishes null and toasts the error
 * text.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.ShareSellContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class ShareFindViewModel extends BaseViewModel implements ShareSellContract.Presenter {
    private MutableLiveData<SellFindHouseModel> sellFindLiveData = new MutableLiveData<>();

    public ShareFindViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SellFindHouseModel> getSellFindLiveData() {
        return sellFindLiveData;
    }

    @Override
    public void loadSellFindHouse(String houseId) {
        Map<String, String> params = new HashMap<>();
        // The uid falls back to 1 when none is stored, and the channel is fixed at 5, matching the
        // request SetFindViewModel sends for the same posting.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        params.put("channel", "5");
        params.put("id", houseId);
        HttpRequestManager.getInstance().post(ApiUrls.rentInfo, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                SellFindHouseModel sellFindHouseModel = com.alibaba.fastjson.JSON.parseObject(s, SellFindHouseModel.class);
                sellFindLiveData.setValue(sellFindHouseModel);
            }

            @Override
            public void onError(String s) {
                sellFindLiveData.setValue(null);
                ToastUtils.showShortToast(getApplication(), s);
            }
        });
    }
}

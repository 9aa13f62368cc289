/*
 * Loads a find-house listing through FindHouseAllContract.Presenter. The caller's parameter map is
 * posted unchanged, and the Gson-parsed reply is published to findHouseData for observers of
 * getFindHouseData.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.FindHouseAllContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.Map;

public class MyFindViewModel extends BaseViewModel implements FindHouseAllContract.Presenter {
    public MyFindViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<FindHouseAllModel> findHouseData = new MutableLiveData<>();

    public MutableLiveData<FindHouseAllModel> getFindHouseData() {
        return findHouseData;
    }

    @Override
    public void loadFindHouseAll(Map<String, String> param) {
        HttpRequestManager.getInstance().post(ApiUrls.myRentListAll, param, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                FindHouseAllModel model = new Gson().fromJson(result, FindHouseAllModel.class);
                findHouseData.setValue(model);
            }

            @Override
            public void onFailure(String msg) {
                findHouseData.setValue(null);
                ToastUtils.showShortToast(getApplication(),msg);
            }
        });
    }
}

/*
 * Runs a new-house search for a screen. searchNewHouses posts the caller's parameters to
 * ApiUrls.listNew, parses the reply into NewHouseListModel and publishes it on houseListLiveData,
 * which the screen observes through getHouseList. On failure it shows the error text as a short
 * toast and publishes null, so observers must handle null.
 */
package com.obtezo.fangdongzhiliao.business.main.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.contract.NewHouseSearchContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.Map;

public class SearchViewModel extends BaseViewModel implements NewHouseSearchContract.Presenter {
    private MutableLiveData<NewHouseListModel> houseListLiveData=new MutableLiveData<>();
    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewHouseListModel> getHouseList() {
        return this.houseListLiveData;
    }

    /**
     * The map is sent as given: the caller builds every query field, and this method adds none.
     */
    @Override
    public void searchNewHouses(Map<String, String> map) {
        HttpRequestManager.getInstance().post(ApiUrls.listNew,map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                NewHouseListModel listModel=new Gson().fromJson(response, NewHouseListModel.class);
                houseListLiveData.setValue(listModel);
            }

            @Override
            public void onError(String s) {
                // The toast uses the Application context, so no Activity is needed to show it.
                ToastUtils.showShortToast(getApplication(),s);
                houseListLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}

/*
 * Requests a page of suggested houses and publishes the parsed result through LiveData, which
 * observers read via getHouses. loadHouses builds the form fields, including the stored uid, and
 * posts them through the shared request manager. On success the callback parses the JSON into
 * FindHouseAllModel and sets it as the LiveData value. On error it sets null and shows the error
 * text as a toast, so observers must handle a null value.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.contract;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class UserSuggestViewModel extends BaseViewModel implements UserSuggestContract.Model {

    private MutableLiveData<FindHouseAllModel> houses = new MutableLiveData<>();

    public UserSuggestViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<FindHouseAllModel>  getHouses(){
        return houses;
    }
    @Override
    public void loadHouses(String type,String page) {

        Map<String, String> map = new HashMap<>();
        // The page size is fixed at five rows and channel at 5; callers supply only the page and
        // type.
        map.put("list_rows", "5");
        map.put("page", page);
        map.put("channel", "5");
        // Concatenating with an empty string turns whatever SharedPrefs returns for uid, with 0
        // passed as the default, into a form value.
        map.put("uid", "" + SharedPrefs.get("uid",0));
        map.put("type", type);
        HttpRequestManager.getInstance().post(ApiUrls.getRentSuggestUrl(), map,  new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String json) {
                FindHouseAllModel userSuggestModel = new Gson().fromJson(json,
                        FindHouseAllModel.class);

                houses.setValue(userSuggestModel);
            }

            @Override
            public void onError(String popup) {
                // Null is published so observers still get a value when the load fails.
                houses.setValue(null);
                ToastUtils.showShortToast(getApplication(), popup);
            }



        } );
    }
}

/*
 * Fetches the user's trace list from the userTrace endpoint and publishes it through LiveData.
 * loadFeet posts a request with the stored uid, and loading-state events wrap the call. Only a
 * parsed response with code 0 is stored in feetData, and a failure raises the empty-data state
 * instead.
 */
package com.obtezo.fangdongzhiliao.business.mine.myfeet.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.bean.NewFeetModel;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.contract.FeetContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.JsonUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class FeetViewModel extends BaseViewModel implements FeetContract.FeetPresenterContract {
    /**
     * Observed by FeetPresenter; within this class it is set only from onSuccess, and only to a
     * non-null model.
     */
    private MutableLiveData<NewFeetModel> feetData = new MutableLiveData<>();
    public FeetViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<NewFeetModel> getFeetData() {
        return feetData;
    }

    @Override
    public void loadFeet() {

        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        // With no stored uid, the default 0 is sent.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("channel", String.valueOf(5));

        HttpRequestManager.getInstance().post(ApiUrls.userTrace, params, new HttpCallback() {

            @Override
            public void onStart() {
                postShowLoading();
            }

            @Override
            public void onSuccess(String object) {
                postHideLoading();
                // An empty body, a null parse result or a non-zero code ends here with the spinner
                // hidden, but with no value published and no empty-data state.
                if (TextUtils.isEmpty(object)) return;
                NewFeetModel newFeetModel = JsonUtils.fromJson2(object, NewFeetModel.class);
                if (newFeetModel != null && newFeetModel.getCode() == 0){
                    // setValue, unlike postValue, may only be called on the main thread, so this
                    // relies on the callback arriving there.
                    feetData.setValue(newFeetModel);
                }
            }


            @Override
            public void onFailure(String error) {
                postHideLoading();
                postEmptyData();
            }
        });
    }

}

/*
 * Loads the details of one letter for the stored user and publishes them through a LiveData.
 * loadCollect posts the letter id, the uid from SharedPrefs, and fixed letter_type and channel
 * values to the letter-details endpoint. Only a non-empty response that parses and carries code 0
 * reaches collectData. onError and onComplete do nothing, so a failed request leaves the last
 * value in place.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserCollectBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.contract.CollectContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.JsonUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class CollectViewModel extends BaseViewModel implements CollectContract.ErrorView {


    /**
     * Holds the latest successful result; this class never sets it to null.
     */
    private MutableLiveData<UserCollectBean> collectData = new MutableLiveData<>();



    public CollectViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserCollectBean> getCollectData() {
        return collectData;
    }

    @Override
    public void loadCollect(String letterId) {
        Map<String, String> map = new HashMap<>();
        map.put("letter_id",letterId);
        // uid is read with a default of 0, so when no uid is stored the request sends "0".
        map.put("uid",String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("letter_type","4");
        map.put("channel","5");
        String url = ApiUrls.baseUrl + "message/getLetterDetails";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // An empty or null response returns before parsing and leaves collectData
                // unchanged.
                if (TextUtils.isEmpty(response))return;
                UserCollectBean result = JsonUtils.fromJson2(response, UserCollectBean.class);
                    if(result!=null) {
                        // A non-zero code counts as failure and, like a parse failure, posts
                        // nothing.
                        if (result.getCode()==0){
                            collectData.setValue(result);
                        }
                    }

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String error) {
            }

        });
    }
}

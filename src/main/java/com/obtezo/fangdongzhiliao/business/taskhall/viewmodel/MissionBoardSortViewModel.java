/*
 * Fetches one page of ranking data from the draw-list endpoint and publishes it through a LiveData
 * that observers read via getSortData. loadSortList builds the request from the stored uid, a
 * fixed channel, the caller's type and page, and a page size of 10. The callback decides what
 * reaches observers.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDrawSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDrawContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class MissionBoardSortViewModel extends BaseViewModel implements ScoreDrawContract.Presenter {

    private MutableLiveData<ScoreDrawSortModel> sortLiveData = new MutableLiveData();


    public MissionBoardSortViewModel(@NonNull Application application) {
        super(application);
    }



    public MutableLiveData<ScoreDrawSortModel> getSortData() {
        return sortLiveData;
    }

    @Override
    public void loadSortList(String type, final int page) {
        Map<String, String> map = new HashMap<>();
        // The uid comes from SharedPrefs and defaults to 0 when none is stored.
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        map.put("type", type);
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getDrawListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // Only a response with code 0 is published. Other codes show the server message
                // and leave the LiveData unchanged, and a null parse result, which Gson returns
                // for empty input, is ignored.
                ScoreDrawSortModel model = new Gson().fromJson(s, ScoreDrawSortModel.class);
                if (model !=null){
                    if (model.getCode() ==0){
                        sortLiveData.setValue(model);
                    }else{
                        ToastUtils.showShortToast(getApplication(),model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                // A failed request gives observers null, unlike a rejected response, which posts
                // nothing.
                sortLiveData.setValue(null);
                ToastUtils.showShortToast(getApplication(),s);
            }

            @Override
            public void onFinish() {
            }
        });

    }
}

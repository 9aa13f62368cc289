/*
 * Loads one page of the score ranking and exposes it through scoreSorts. loadSortList posts uid,
 * type and page to the score-list endpoint and parses the reply into ScoreSortModel. Code 0
 * publishes the model, another code toasts the server message, and a transport error publishes
 * null and toasts the error. Because setValue is used rather than postValue, Android only allows
 * these callbacks to run on the main thread.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreSortContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * desc : 排行
 */
public class ScoreSortViewModel extends BaseViewModel implements ScoreSortContract.Presenter {

    /**
     * Last published ranking page, or null after a transport error.
     */
    private MutableLiveData<ScoreSortModel> scoreSorts = new MutableLiveData<>();

    public ScoreSortViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ScoreSortModel> getScoreSorts() {
        return scoreSorts;
    }

    @Override
    public void loadSortList(String type, int page) {

        Map<String, String> params = new HashMap<>();
        // Missing uid falls back to 0 before being sent as text.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("channel", "5");
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getScoreListUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String resultJson) {
                ScoreSortModel listModel = new Gson().fromJson(resultJson, ScoreSortModel.class);
                // A null parse result is ignored, so observers get no update in that case.
                if (listModel != null) {
                    if (listModel.getCode() == 0)
                        scoreSorts.setValue(listModel);
                    else
                        ToastUtils.showShortToast(ScoreSortViewModel.this.getApplication(), listModel.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                // Null tells observers that this load produced nothing, and the toast shows the
                // reason.
                scoreSorts.setValue((ScoreSortModel) null);
                ToastUtils.showShortToast(ScoreSortViewModel.this.getApplication(), error);
            }
        });
    }

}

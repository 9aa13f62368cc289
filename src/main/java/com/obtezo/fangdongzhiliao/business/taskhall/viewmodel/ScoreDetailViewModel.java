/*
 * Loads one page of the user's score detail records and exposes it through scoreDetails.
 * loadScoreDetailList posts uid, type and page to the user-score endpoint. A code of 0 publishes
 * the parsed list, another code shows the server message as a toast, and a transport error
 * publishes null and toasts the error text. Observers therefore have to treat null as a failed
 * load.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDetailListContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * desc : 分数明细
 */
public class ScoreDetailViewModel extends BaseViewModel implements ScoreDetailListContract.Presenter {

    /**
     * Receives a list on success and null on a transport error; a server rejection leaves it
     * unchanged.
     */
    private MutableLiveData<ScoreDetailListModel> scoreDetails = new MutableLiveData<>();

    public ScoreDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ScoreDetailListModel> getScoreDetails() {
        return scoreDetails;
    }

    @Override
    public void loadScoreDetailList(String type, int page) {

        Map<String, String> params = new HashMap<>();
        // uid comes from stored preferences, with 0 as the fallback.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("channel", "5");
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getUserScoreListUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String resultJson) {
                ScoreDetailListModel listModel = new Gson().fromJson(resultJson, ScoreDetailListModel.class);
                // A null parse result, which Gson gives for an empty body, is dropped silently.
                if (listModel != null) {
                    if (listModel.getCode() == 0)
                        scoreDetails.setValue(listModel);
                    else
                        ToastUtils.showShortToast(ScoreDetailViewModel.this.getApplication(), listModel.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                // Setting null still notifies observers, so they learn of the failure as well as
                // the user seeing the toast.
                scoreDetails.setValue((ScoreDetailListModel) null);
                ToastUtils.showShortToast(ScoreDetailViewModel.this.getApplication(), error);
            }
        });
    }

}

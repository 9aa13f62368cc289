/*
 * Fetches one page of MoneySortModel ranking data from the endpoint given by
 * ApiUrls.getTaskShareUrl() and publishes it through moneyLiveData, which observers read via
 * getMoneyData. loadSortList sends the stored uid, a fixed channel, the caller's type and page,
 * and a page size of 10.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.MoneySortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.MoneySortContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class MoneyBoardSortViewModel extends BaseViewModel implements MoneySortContract.Presenter {

    private MutableLiveData<MoneySortModel> moneyLiveData = new MutableLiveData();


    public MoneyBoardSortViewModel(@NonNull Application application) {
        super(application);
    }



    public MutableLiveData<MoneySortModel> getMoneyData() {
        return moneyLiveData;
    }

    @Override
    public void loadSortList(String type, final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        map.put("type", type);
        // page is sent as its decimal string, so 3 becomes "3". Callers choose the page number,
        // and nothing here tracks it.
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getTaskShareUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                MoneySortModel model = new Gson().fromJson(s, MoneySortModel.class);
                if (model !=null){
                    // Code 0 publishes the model. Other codes show the server message and post
                    // nothing, and a null parse result is ignored.
                    if (model.getCode() ==0){
                        moneyLiveData.setValue(model);
                    }else{
                        ToastUtils.showShortToast(getApplication(),model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                // A failed request posts null, so observers get a value on failure but not on a
                // rejected response. setValue must run on the main thread, so this relies on the
                // HTTP callbacks arriving there.
                moneyLiveData.setValue(null);
                ToastUtils.showShortToast(getApplication(),s);
            }

            @Override
            public void onFinish() {
            }

        });

    }
}

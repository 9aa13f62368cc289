/*
 * Loads find-house listings from the rent-list endpoint using filters supplied by the caller, and
 * reports the parsed model to a FindHouseListCallback. A server code of 0 delivers the model; any
 * other code or a transport error delivers null, so the view treats both as a failed load.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindHouseListModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.FindHouseListCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.Map;

public class FindHouseListPresenter extends BasePresenter {
    private FindHouseListCallback view;

    public FindHouseListPresenter(Activity activity, FindHouseListCallback view) {
        super(activity);
        this.view = view;
    }

    /**
     * The params map is posted unchanged, so paging and filter keys are the caller's
     * responsibility; no progress indicator is shown.
     */
    public void loadList(Map<String,String> params){
        HttpRequestManager.getInstance()
                .post(ApiUrls.rentList, params, new HttpCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response) {

                        FindHouseListModel result = JSON.parseObject(response,FindHouseListModel.class);
                        if (result.getCode()==0){
                            view.showFindHouseList(result);
                        }else {
                            view.showFindHouseList(null);
                        }
                    }

                    @Override
                    public void onError(String message) {

                        view.showFindHouseList(null);
                    }
                });

    }
}

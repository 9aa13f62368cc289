/*
 * Asks the server which of the user's houses can be refreshed, then refreshes a chosen set,
 * passing code-0 replies to a RefreshView. Both calls post the uid from preferences, with a
 * default of 1, and show progress until the reply arrives. Non-zero codes and failures close the
 * progress without telling the view.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.CanRefreshBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.UpImageBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.RefreshView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class RefreshPresenter extends BasePresenter {

    RefreshView view;

    public RefreshPresenter(Activity activity, RefreshView view) {
        super(activity);
        this.view = view;
    }

    public void loadHouseList() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        // The URL is built from the base address plus a fixed path rather than from a named
        // ApiUrls constant.
        String url = ApiUrls.baseUrl + "Refresh/getHouseList";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String res) {
                hideProgress();
                CanRefreshBean bean = JSON.parseObject(res, CanRefreshBean.class);
                if (bean.getCode() == 0) {
                    view.onRefreshResult(bean);
                }
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
            }
        });
    }

    /**
     * secondIds is posted unchanged as second_ids, so the caller decides its format. A code-0
     * reply is handed to onImageUploaded.
     */
    public void refreshHouses(String secondIds) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("second_ids", secondIds);
        String url = ApiUrls.baseUrl + "Refresh/fresh";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String res) {
                hideProgress();
                // The refresh reply is read as UpImageBean, the same type HouseImagePresenter uses
                // for the picture check.
                UpImageBean bean = JSON.parseObject(res, UpImageBean.class);
                if (bean.getCode() == 0) {
                    view.onImageUploaded(bean);
                }
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
            }
        });
    }
}

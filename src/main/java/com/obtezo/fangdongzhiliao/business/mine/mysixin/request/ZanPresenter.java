/*
 * Posts a like-letter detail request for the stored user and passes the Gson-parsed reply straight
 * to the ZanView. The request is asynchronous: loadZanDetail returns at once, and showZan runs
 * later from the success callback.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserZanBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.ZanView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the detail of a like letter, using letter_type 2 on the shared detail endpoint.
 */
public class ZanPresenter extends BasePresenter {

    /**
     * Set once in the constructor and read only inside the callback, after loadZanDetail has
     * returned.
     */
    private ZanView view;

    public ZanPresenter(Activity activity, ZanView view) {
        super(activity);
        this.view = view;
    }

    public void loadZanDetail(String letter_id) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        // The uid comes from ConfigPrefs as an int; with none stored, the request is sent for uid
        // 1.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("letter_id", letter_id);
        map.put("letter_type","2");
        map.put("channel", "5");
        // Only letter_type tells this request apart from the other detail queries on the same
        // endpoint.
        String url = ApiUrls.baseUrl + "message/getLetterDetails";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {

                // Any parse failure throws, and the silent onError means the view is never told on
                // failure.
                UserZanBean userZan = new Gson().fromJson(json, UserZanBean.class);
                // Gson returns null for an empty body, so showZan can receive null here.
                view.showZan(userZan);

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}

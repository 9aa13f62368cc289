/*
 * Fetches one letter's collect details from message/getLetterDetails, using letter_type 4 and the
 * stored user id, and hands the Gson-parsed UserCollectBean to the CollectView.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserCollectBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.CollectView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class CollectPresenter extends BasePresenter {

    private CollectView view;

    public CollectPresenter(Activity activity, CollectView view) {
        super(activity);
        this.view = view;
    }

    public void loadCollectDetail(String letter_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("letter_id", letter_id);
        // SharedPrefs.get returns the stored uid as an Object; the cast expects an Integer to have
        // been stored, and 0 is sent when none is.
        map.put("uid", "" + ((Integer) SharedPrefs.get("uid", 0)).intValue());
        map.put("letter_type", "4");
        map.put("channel", "5");
        String url = ApiUrls.baseUrl + "message/getLetterDetails";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {

                    // Gson gives null for an empty body, so showCollect can receive null.
                    UserCollectBean userCollect = new Gson().fromJson(json, UserCollectBean.class);
                    view.showCollect(userCollect);


            }

            // Failures are dropped: the view gets no callback, so whatever state it shows stays
            // unchanged.
            @Override
            public void onError(String msg) {

            }
        });
    }

}

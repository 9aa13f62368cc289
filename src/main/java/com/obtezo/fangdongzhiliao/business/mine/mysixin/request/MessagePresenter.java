/*
 * Loads one letter's message details from message/getLetterDetails with letter_type 5 and hands
 * the Gson-parsed MessageBean to the MessageView, whose showMessage runs only when the request
 * succeeds.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.MessageBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.MessageView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter extends BasePresenter {

    private MessageView view;

    public MessagePresenter(Activity activity, MessageView view) {
        super(activity);
        this.view = view;
    }

    public void loadMessageDetail(String letter_id) {
        Map<String, String> map = new HashMap<>();
        // The uid comes from ConfigPrefs rather than SharedPrefs, and 1 is sent when none is
        // stored.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("letter_id", letter_id);
        map.put("letter_type","5");
        map.put("channel", "5");
        String url = ApiUrls.baseUrl + "message/getLetterDetails";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {

                // Parsed without a check: Gson gives null for an empty body, so showMessage must
                // accept null, and a non-null bean is forwarded without looking at any response
                // code.
                MessageBean message = new Gson().fromJson(json, MessageBean.class);
                view.showMessage(message);

            }

            // Errors are ignored, so after a failure showMessage is never called and no toast
            // appears.
            @Override
            public void onError(String msg) {

            }
        });
    }

}

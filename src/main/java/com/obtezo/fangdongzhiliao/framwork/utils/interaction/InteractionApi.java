package com.obtezo.fangdongzhiliao.framwork.utils.interaction;

import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a user interaction (a share, a like, a comment...) to the server by its type code, for
 * the interaction statistics. Nothing is reported for a guest; the answer is not needed.
 */
public class InteractionApi {

    public static void postInteraction(String type) {
        // Guests are skipped before any request is built.
        if (MyApplication.isNotLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Read with an Integer default, so a uid stored under another type gives 0.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("type", type);
        params.put("channel", "5");
        // onSuccess is empty; nothing waits on the result.
        HttpRequestManager.getInstance().post(ApiUrls.baseUrl + "Interaction/postInteraction", params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
            }
        });
    }
}

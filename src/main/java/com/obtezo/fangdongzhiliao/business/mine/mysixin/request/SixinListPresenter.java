/*
 * Fetches the current user's letter list from message/getMyLetterList and passes the parsed
 * SixinNewBean to the SixinNewView, or null after a failed request, so the view hears back on both
 * paths.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinNewBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.SixinNewView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class SixinListPresenter extends BasePresenter {

    private SixinNewView view;

    public SixinListPresenter(Activity activity, SixinNewView view) {
        super(activity);
        this.view = view;
    }

    public void loadLetterList(){
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        // The user id is read from ConfigPrefs, and 1 is sent when none is stored.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));

        String url = ApiUrls.baseUrl + "message/getMyLetterList";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                // No response code is checked: whatever the server returns is parsed and
                // forwarded, so the view also receives error payloads as a bean.
                SixinNewBean sixinNew = new Gson().fromJson(json,SixinNewBean.class);
                view.showSixinNew(sixinNew);
            }

            @Override
            public void onError(String msg) {
                // The view is called with null first, and then the base presenter's showToast
                // displays the message.
                view.showSixinNew(null);
                showToast(msg);
            }
        });

    }
}

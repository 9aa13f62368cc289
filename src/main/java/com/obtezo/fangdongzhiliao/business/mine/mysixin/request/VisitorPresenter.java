/*
 * Loads the visitors of one letter from message/getLetterDetails with letter_type 3 and passes the
 * parsed VisitorBean to the VisitorView. On a network error it passes null and shows the message
 * as a toast. VisitorActivity relies on that null callback to close its refresh header.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.VisitorBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.VisitorView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class VisitorPresenter extends BasePresenter {

    private VisitorView view;

    public VisitorPresenter(Activity activity, VisitorView view) {
        super(activity);
        this.view = view;
    }

    public void loadVisitorDetail(String letter_id) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        // The uid comes from ConfigPrefs, and 1 is sent when none is stored.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("letter_id", letter_id);
        map.put("letter_type","3");
        map.put("channel", "5");
        String url = ApiUrls.baseUrl + "message/getLetterDetails";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {

                // Gson yields null for an empty body, which the activity handles like a failure; a
                // non-null bean is used without checking a response code.
                VisitorBean visitor = new Gson().fromJson(json, VisitorBean.class);
                view.showVisitor(visitor);

            }

            @Override
            public void onError(String msg) {
                // Without this call the activity's refresh header would stay open after a failure,
                // because only showVisitor stops it.
                view.showVisitor(null);
                ToastUtils.showShortToast(activity, msg);
            }
        });
    }

}

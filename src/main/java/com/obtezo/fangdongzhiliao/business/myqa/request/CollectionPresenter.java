/*
 * Loads one ten-row page of entries for the stored uid from the Question/getSC endpoint and passes
 * the Gson-parsed CollectionBean to a CollectionListener. Unlike the other list presenters here,
 * it shows no progress indicator. On error it reports null to the listener and then toasts the
 * error text.
 */
package com.obtezo.fangdongzhiliao.business.myqa.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.myqa.bean.CollectionBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.CollectionListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class CollectionPresenter extends BasePresenter {
    CollectionListener view;
    public CollectionPresenter(Activity a, CollectionListener view) {
        super(a);
        this.view = view;
    }

    public void loadCollections(int page) {
        String url = ApiUrls.baseUrl + "Question/getSC";
        Map <String,String>params=new HashMap<String,String>();
        params.put("access_token","YOUR_ACCESS_TOKEN_1");
        // uid defaults to 1 when the preferences hold none.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("list_rows","10");
        // The page number is sent as given; nothing here checks that it is positive.
        params.put("page",""+page);
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String textBody) {
                CollectionBean collectionBean = new Gson().fromJson(textBody,CollectionBean.class);
                view.onCollectionsLoaded(collectionBean);

            }

            @Override
            public void onError(String error) {
                // Null is delivered before the toast, so the listener always learns of the
                // failure, while the error text itself only reaches the toast.
                view.onCollectionsLoaded(null);
                ToastUtils.showShortToast(activity,error);
            }
        });
    }

}

/*
 * Requests one ten-row page from the question-list endpoint with type 1 for the stored uid. It
 * passes the Gson-parsed QaListBean to a QaListListener, or null on error. It shows no progress
 * indicator, so any loading state belongs to the view.
 */
package com.obtezo.fangdongzhiliao.business.myqa.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.QaListListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class QaListPresenter extends BasePresenter {
   /**
    * Receives every result, including null after a failed request.
    */
   QaListListener view;
    public QaListPresenter(Activity a, QaListListener view) {
        super(a);
        this.view=view;
    }

    public void loadQaPage(int page){
        Map <String,String>params=new HashMap<String,String>();
        params.put("access_token","YOUR_ACCESS_TOKEN_1");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("list_rows","10");
        params.put("page", String.valueOf(page));
        params.put("type","1");
        // key is always sent as an empty string; callers cannot pass a search term through this
        // method.
        params.put("key","");
        String answerListUrl= ApiUrls.questionList;

        HttpRequestManager.getInstance().post(answerListUrl, params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String textBody) {
                QaListBean qaListBean=new Gson().fromJson(textBody,QaListBean.class);
                view.onQaListBeanLoaded(qaListBean);
            }

            @Override
            public void onError(String error) {
                // Failure maps to null; the error string is discarded.
                view.onQaListBeanLoaded(null);
            }
        });
    }
}

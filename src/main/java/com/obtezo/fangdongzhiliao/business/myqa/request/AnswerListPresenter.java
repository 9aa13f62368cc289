/*
 * Fetches one page from the question-list endpoint for the stored uid, parses it with Gson into an
 * AnswerBean and hands it to an AnswerListener. loadAnswers builds the form parameters, posts
 * them, shows the base presenter's progress indicator while the request runs, and reports null on
 * error, so the listener must accept a null bean.
 */
package com.obtezo.fangdongzhiliao.business.myqa.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.myqa.bean.AnswerBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.AnswerListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class AnswerListPresenter extends BasePresenter {
    AnswerListener view;
    public AnswerListPresenter(Activity a, AnswerListener view) {
        super(a);
        this.view=view;
    }
    public void loadAnswers(int page){
        Map <String,String>params=new HashMap<String,String>();
        params.put("access_token","YOUR_ACCESS_TOKEN_1");
        // The uid comes from the stored preferences and falls back to 1 when none is saved.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("list_rows","10");
        params.put("page", String.valueOf(page));
        // Type 2 is the only parameter that differs from QaListPresenter's request, which posts
        // the same fields to the same endpoint with type 1.
        params.put("type","2");
        params.put("key","");
        String answerListUrl= ApiUrls.questionList;
        HttpRequestManager.getInstance().post(answerListUrl, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                AnswerBean answerBean=new Gson().fromJson(textBody,AnswerBean.class);
                view.onAnswersLoaded(answerBean);

            }

            @Override
            public void onError(String error) {
                hideProgress();
                // Null is the only failure signal the listener gets; the error text is dropped.
                view.onAnswersLoaded(null);
            }
        });
    }
}

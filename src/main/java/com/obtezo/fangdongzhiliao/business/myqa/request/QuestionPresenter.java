/*
 * Posts new questions and pages through the question type list for a QuestionTypeListener.
 * postQuestion reads the uid through SharedPrefs rather than ConfigPrefs and reports the
 * fastjson-parsed HeadBean. loadQuestionTypes requests ten types per call and moves its page
 * counter forward after each success, wrapping back to the first page once the last page has been
 * delivered. Both show the base presenter's progress while the request runs and hide it on success
 * or error.
 */
package com.obtezo.fangdongzhiliao.business.myqa.request;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionType;
import com.obtezo.fangdongzhiliao.business.myqa.listener.QuestionTypeListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class QuestionPresenter extends BasePresenter {
    QuestionTypeListener view;
    /**
     * Next page to request from loadQuestionTypes. It starts at 1 and is advanced only by a
     * successful response.
     */
    private int page=1;
    public QuestionPresenter(Activity a, QuestionTypeListener view){
        super(a);
        this.view=view;
    }

    public void postQuestion(String description,String title,String type){
        Map <String,String>params=new HashMap<String,String>();;
        params.put("access_token","YOUR_ACCESS_TOKEN_1");
        // uid is whatever SharedPrefs.get returns for the key with 0 as its default, turned into a
        // string.
        params.put("uid", ""+ SharedPrefs.get("uid",0));
        params.put("title",title);//问题标题
        params.put("description",description);//问下的详细描述
        params.put("type_id",type);//问题分类id
        HttpRequestManager.getInstance().post(ApiUrls.askQuestion, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                HeadBean head=JSON.parseObject(textBody,HeadBean.class);
                // The listener gets the head on every success; an error only hides the progress.
                view.onHeadResult(head);

            }

            @Override
            public void onError(String error) {
                hideProgress();
            }
        });
    }

    public void loadQuestionTypes(){
        Map<String,String> params=new HashMap<String,String>();
        params.put("access_token","YOUR_ACCESS_TOKEN_2");
        // Sends the counter's current value, so consecutive calls walk through the pages.
        params.put("page",String.valueOf(page));
        params.put("list_rows","10");
        HttpRequestManager.getInstance().post(ApiUrls.questionType, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                QuestionType questionType=JSON.parseObject(textBody,QuestionType.class);
                // The view gets this page before the counter moves, so a listener that calls
                // loadQuestionTypes again from here requests the same page.
                view.onQuestionTypeLoaded(questionType);
                // Example: last_page 3 and current_page 1 set page to 2. When current_page reaches
                // 3, the else branch resets page to 1, so the next call starts over.
                if(questionType.getData().getLast_page()>questionType.getData().getCurrent_page()){
                    page++;
                }else {
                    page=1;
                }

            }

            @Override
            public void onError(String error) {
                // A failed call leaves page unchanged, so the next call retries the same page.
                hideProgress();
            }
        });

    }
}

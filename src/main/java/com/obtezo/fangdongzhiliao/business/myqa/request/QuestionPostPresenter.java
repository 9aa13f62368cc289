package com.obtezo.fangdongzhiliao.business.myqa.request;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.HeadCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class QuestionPostPresenter extends BasePresenter {
    HeadCallback view;

    public QuestionPostPresenter(Activity a, HeadCallback view) {
        super(a);
        this.view=view;
    }

    /**
     * Posts a new question. Unlike the reply presenter, it shows no toast on success; a failure's
     * message is shown as a toast.
     */
    public void postQuestion(String description,String title,String type){
        Map<String,String> params=new HashMap<>();;
        params.put("access_token","YOUR_ACCESS_TOKEN_1");
        // A missing stored "uid" falls back to 1, not 0 or -1.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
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
                view.onHeadReceived(head);
            }

            @Override
            public void onFailure(String error) {
                // A failure does not reach the view; the user gets its message as a toast.
                hideProgress();
                ToastUtils.showShortToast(activity,error);
            }
        });

    }
}

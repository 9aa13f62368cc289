/*
 * Posts a reply to a question for the stored uid and reports the Gson-parsed HeadBean to a
 * HeadListener. Progress shows while the request runs. On success the listener receives the head
 * before its message is toasted; on failure the error text is toasted without calling the
 * listener.
 */
package com.obtezo.fangdongzhiliao.business.myqa.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.HeadListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class QaReplyPresenter extends BasePresenter {
    private  HeadListener view;
    public QaReplyPresenter(Activity a, HeadListener view) {
        super(a);
        this.view=view;
    }

    public void postReply(String reply,String qid){
        Map<String,String> params=new HashMap<String,String>();
        // No access token is sent; uid defaults to 1.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("qid",qid);//问题id
        params.put("reply",reply);//回复内容
        HttpRequestManager.getInstance().post(ApiUrls.replyQuestion, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                HeadBean head=new Gson().fromJson(textBody,HeadBean.class);
                // The head is delivered whatever its code, so checking success is left to the
                // listener.
                view.onHeadLoaded(head);
                ToastUtils.showShortToast(activity,head.getMsg());
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
                ToastUtils.showShortToast(activity,error);
            }
        });
    }
}

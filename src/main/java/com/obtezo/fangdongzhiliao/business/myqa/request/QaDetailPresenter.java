/*
 * Wraps two question calls for a QaInfoListener. loadDetails posts a caller-built parameter map to
 * Question/getDetails and delivers a Gson-parsed QaInfoBean. addCollection builds its own map with
 * the stored uid and posts it to Question/addSC, then delivers the parsed BeanHead. Both show the
 * base presenter's progress while in flight and hide it on success or error. The listener hears
 * nothing on failure: loadDetails stays silent and addCollection only toasts.
 */
package com.obtezo.fangdongzhiliao.business.myqa.request;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.myqa.bean.BeanHead;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaInfoBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.QaInfoListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class QaDetailPresenter extends BasePresenter {
    QaInfoListener view;
    public QaDetailPresenter(Activity a, QaInfoListener view) {
        super(a);
        this.view = view;
    }

    /**
     * The caller owns the whole request body, including any token and uid; the map is posted
     * unchanged.
     */
    public void loadDetails(Map<String, String> map) {
        String url = ApiUrls.baseUrl + "Question/getDetails";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                QaInfoBean head =new Gson().fromJson(textBody, QaInfoBean.class);
                view.onQaInfoLoaded(head);
            }

            @Override
            public void onError(String error) {
                // No listener call on error, so a view waiting on onQaInfoLoaded receives nothing.
                hideProgress();
            }
        });
    }
    public void addCollection(String qid) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_3");
        // uid falls back to 1 if the preferences hold none.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("qid", qid);
        String url = ApiUrls.baseUrl + "Question/addSC";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                BeanHead head = new Gson().fromJson(textBody, BeanHead.class);
                // The parsed head is passed on without checking its content, so the listener
                // decides whether the collect succeeded.
                view.onBeanHeadLoaded(head);
            }

            @Override
            public void onError(String error) {
                hideProgress();
                ToastUtils.showShortToast(activity, error);
            }
        });
    }
}

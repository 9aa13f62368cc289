/*
 * Drives a find-house detail screen through a MultiDetailCallback by loading the detail record,
 * its comment list and its follow state, and by posting a report. Each method builds its own
 * parameter map, posts it through the shared HttpRequestManager and answers asynchronously. The
 * calls are independent and share only the activity used for preferences, progress and toasts.
 * Detail and comment failures reach the view as null, while follow failures surface only as a
 * toast and report results only as a toast of the server message.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.MultiDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class FindDetailPresenter extends BasePresenter {
    private MultiDetailCallback view;

    public FindDetailPresenter(Activity activity, MultiDetailCallback view) {
        super(activity);
        this.view = view;
    }

    /**
     * Sends the same request as FindDetailLoadPresenter.loadDetail but shows no progress; code 0
     * yields the bean, and any other code or an error yields null.
     */
    public void loadDetail(String id){
        Map<String,String> params=new HashMap<>();
        params.put("access_token","YOUR_ACCESS_TOKEN_1");
        params.put("channel","5");
        params.put("id",id);
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        HttpRequestManager.getInstance()
                .post(ApiUrls.rentInfo, params, new HttpCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response) {
                        FindDetailBean result = JSON.parseObject(response,FindDetailBean.class);
                        if (result.getCode()==0){
                            view.showFindDetail(result);
                        }else {
                            view.showFindDetail(null);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.showFindDetail(null);
                    }

                });
    }



    /**
     * 加载评论列表
     */
    public void loadComments(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_2");
        // The comments endpoint takes the id under the key build_id, not id.
        params.put("build_id", id);
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("type", "4");
        // Only the first page of up to 40 comments is requested; this method has no paging state.
        params.put("limit", "40");//每页条数
        params.put("page", "1");     //页数
        String url = ApiUrls.baseUrl + "Comments/getCommentsList";

        HttpRequestManager.getInstance()
                .post(url, params, new HttpCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The comment list is passed on without checking its response code, unlike
                        // loadDetail, so the view must inspect the code itself; only a transport
                        // error produces null.
                        CommenListBean result=new Gson().fromJson(response,CommenListBean.class);
                        view.showComments(result);
                    }

                    @Override
                    public void onError(String message) {
                        view.showComments(null);
                    }

                });
    }

    /**
     * 关注
     */
    public void loadAttention(String id){
        Map params=new HashMap();
        params.put("access_token", "YOUR_ACCESS_TOKEN_2");
        // Here a missing uid defaults to 0, whereas the other requests in this file default to 1.
        params.put("uid", ConfigPrefs.getPrefs(activity).getInt("uid", 0)+"");
        params.put("id", id);
        params.put("channel", "5");

        HttpRequestManager.getInstance().post(ApiUrls.collectRent, params,new HttpCallback(){
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                AttentionBean attentionBean=new Gson().fromJson(response,AttentionBean.class);
                // The parsed bean goes to the view whatever its server code.
                view.showAttention(attentionBean);
            }

            @Override
            public void onError(String message) {
                hideProgress();
                // On failure the view is not called at all; the user only sees the error message
                // as a toast.
                ToastUtils.showShortToast(activity, message);
            }

        });

    }

    /**
     * Posts the caller-built report parameters as given; the result is shown only as a toast of
     * the server message, and a transport error produces no feedback.
     */
    public void submitHead(Map<String, String> params){
        HttpRequestManager.getInstance()
                .post(ApiUrls.addReportNew, params, new HttpCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response) {
                        HeadBean baseModel = JSON.parseObject(response,HeadBean.class);
                        ToastUtils.showShortToast(activity, baseModel.getMsg());
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }

}

/*
 * Serves a viewpoint detail screen. It fetches the viewpoint itself, a page of comments, and a
 * fixed list of good articles, and it posts operate requests for a relation. Each method sends one
 * POST with channel "5" and, for user-specific calls, the uid from SharedPrefs. The Gson-parsed
 * reply goes to a dedicated LiveData holder: a bean on success, null on failure. Holders are
 * created once in the constructor and exposed through getters, so observers can attach before any
 * request is made. Every response replaces the holder's previous value.
 */
package com.obtezo.fangdongzhiliao.business.theme.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.theme.view.ViewPointDetailContract;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.GoodArticleModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointDetailModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class ViewPointDetailViewModel extends BaseViewModel implements ViewPointDetailContract.Presenter {

    /**
     * Holds one page of comments, replaced on each loadComments reply.
     */
    private MutableLiveData<CommentListModel> commentsLiveData;
    private MutableLiveData<ViewPointDetailModel> viewPointLiveData;
    /**
     * Receives the reply of every operate call, whatever its type and operate values.
     */
    private MutableLiveData<ThemeOperateModel> operateLiveData;
    private MutableLiveData<ThemeDetailModel> themeDetailLiveData;
    private MutableLiveData<GoodArticleModel> goodArticleLiveData;

    /**
     * Creating all holders here guarantees the getters never return null.
     */
    public ViewPointDetailViewModel(@NonNull Application application) {
        super(application);
        this.commentsLiveData = new MutableLiveData<>();
        this.viewPointLiveData = new MutableLiveData<>();
        this.operateLiveData = new MutableLiveData<>();
        this.themeDetailLiveData = new MutableLiveData<>();
        this.goodArticleLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<CommentListModel> getComments() {
        return commentsLiveData;
    }

    public MutableLiveData<ViewPointDetailModel> getViewPoint() {
        return viewPointLiveData;
    }

    public MutableLiveData<ThemeOperateModel> getOperate() {
        return operateLiveData;
    }

    public MutableLiveData<ThemeDetailModel> getThemeDetail() {
        return themeDetailLiveData;
    }

    public MutableLiveData<GoodArticleModel> getGoodArticles() {
        return goodArticleLiveData;
    }

    @Override
    public void loadViewPointDetail(String id) {
        // Fills the viewpoint holder. It does not fill the operate holder.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel","5");
        paramsMap.put("id",id);
        // The uid comes from SharedPrefs with 0 passed as the default, so a missing uid is sent as
        // "0".
        paramsMap.put("uid", String.valueOf(SharedPrefs.get("uid",0)));

        HttpRequestManager.getInstance().post(ApiUrls.getViewpointDetailsUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                ViewPointDetailModel viewPointDetailModel = gson.fromJson(s,ViewPointDetailModel.class);
                viewPointLiveData.setValue(viewPointDetailModel);
            }

            @Override
            public void onFailure(String s) {
                viewPointLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void unpraise(String id) {

    }

    @Override
    public void operate(String relationId, String type, String operate) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel", "5");
        paramsMap.put("relation_id",relationId);
        paramsMap.put("uid", String.valueOf(SharedPrefs.get("uid",0)));
        paramsMap.put("type",type);
        paramsMap.put("operate",operate);
        HttpRequestManager.getInstance().post(ApiUrls.getOperateUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                ThemeOperateModel themeOperateModel = gson.fromJson(s,ThemeOperateModel.class);
                // setValue is used, so LiveData requires this callback on the main thread.
                operateLiveData.setValue(themeOperateModel);
            }

            @Override
            public void onFailure(String s) {
                operateLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadComments(String relation_id, int page) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel","5");
        paramsMap.put("relation_id",relation_id);
        paramsMap.put("uid", String.valueOf(SharedPrefs.get("uid",0)));
        // Integer to string by concatenation: page 2 is sent as "2".
        paramsMap.put("page",""+page);
        // A fixed page size of five comments; page 3 covers items 11 to 15.
        paramsMap.put("list_rows","5");
        paramsMap.put("type","3");

        HttpRequestManager.getInstance().post(ApiUrls.getCommentListUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                CommentListModel commentListModel = gson.fromJson(s,CommentListModel.class);
                commentsLiveData.setValue(commentListModel);
            }

            @Override
            public void onFailure(String s) {
                commentsLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadGoodArticles() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channel","5");
        paramsMap.put("page","1");
        paramsMap.put("list_rows","10");
        paramsMap.put("type","");

        HttpRequestManager.getInstance().post(ApiUrls.getGoodArticleListUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                GoodArticleModel goodArticleModel = gson.fromJson(s,GoodArticleModel.class);
                goodArticleLiveData.setValue(goodArticleModel);
            }

            @Override
            public void onFailure(String s) {
                goodArticleLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}

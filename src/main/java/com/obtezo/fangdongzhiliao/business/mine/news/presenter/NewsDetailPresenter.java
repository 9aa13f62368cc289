/*
 * Posts the news-detail, comment-list and zanOrHate requests through HttpRequestManager, parses
 * each JSON reply with Gson and hands the model to the NewsDetailView given at construction. Every
 * request sends the uid read from SharedPrefs with default 0; the detail and comment requests also
 * send channel 5. Only the detail request drives the BasePresenter progress indicator, showing it
 * on start and hiding it on success or failure. The comment and zanOrHate callbacks give the view
 * null on failure, while a failed or rejected detail request never reaches the view.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewSDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;
import com.obtezo.fangdongzhiliao.business.mine.news.contract.NewsDetailView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailPresenter extends BasePresenter {

    /**
     * Receiver of every parsed result; set once in the constructor and used from the HTTP
     * callbacks.
     */
    private NewsDetailView view;

    public NewsDetailPresenter(Activity activity, NewsDetailView view) {
        super(activity);
        this.view = view;
    }

    /**
     * Fetches one news item by id; when the reply fails or is rejected, progress is hidden and the
     * view is not called, so the screen keeps what it showed before.
     */
    public void loadDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("id", id);
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        HttpRequestManager.getInstance().post(ApiUrls.newsInfo, params, new HttpCallback() {
            @Override
            public void onSuccess(String jsonString) {
                hideProgress();
                NewSDetailModel detailModel = new Gson().fromJson(jsonString, NewSDetailModel.class);
                // only forward a successful response that carries an actual news item
                if (detailModel.getCode() == 0 && detailModel.getData() != null && detailModel.getData().getId() != null) {
                    view.showDetail(detailModel);
                }
            }

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
            }
        });
    }

    /**
     * Requests one page of comments for buildId at 40 rows per page, with type passed through
     * unchanged; unlike loadDetail, the reply code is not checked before the bean goes to the
     * view.
     */
    public void loadComments(String buildId, String type, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("build_id", buildId);
        params.put("type", type);
        params.put("page", page + "");
        params.put("list_rows", "40");
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        // The endpoint is built from ApiUrls.baseUrl plus a fixed path, and this request shows no
        // progress indicator.
        HttpRequestManager.getInstance().post(ApiUrls.baseUrl + "Comments/getCommentsList", params, new HttpCallback() {
                    @Override
                    public void onSuccess(String jsonString) {
                        CommenListBean commenListBean = new Gson().fromJson(jsonString, CommenListBean.class);
                        view.showComments(commenListBean);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(String error) {
                        // Null is the view's only signal that the comment request failed, so
                        // showComments has to accept it.
                        view.showComments(null);
                    }

                });
    }

    /**
     * Posts a zanOrHate of the given type for one news message; the parsed reply is forwarded
     * without a code check, and null is sent on failure.
     */
    public void zanOrHate(String newsMessageId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        params.put("news_message_id", newsMessageId);
        params.put("type", type);
        HttpRequestManager.getInstance().post(ApiUrls.newsZanOrHate, params, new HttpCallback() {
            @Override
            public void onSuccess(String jsonString) {
                ZanOrHateModel zanOrHateModel = new Gson().fromJson(jsonString, ZanOrHateModel.class);
                view.showZanOrHate(zanOrHateModel);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String error) {
                view.showZanOrHate(null);
            }
        });
    }
}

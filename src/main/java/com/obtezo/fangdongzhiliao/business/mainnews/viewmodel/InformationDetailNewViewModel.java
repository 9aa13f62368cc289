/*
 * Backs a news article detail screen with five independent POST requests: article detail, one page
 * of comments, hot news, a like, and an ad. Each method builds a parameter map, hands it to
 * HttpRequestManager with an anonymous HttpCallback, parses the reply with Gson into its bean and
 * sets it on its own MutableLiveData, which the screen reads through the getters. No call order is
 * required, and the requests share nothing beyond reading uid or city from SharedPrefs. If two
 * calls to the same method overlap, observers keep whichever response is handled last.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemCommentListModel;
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemLikeBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mainnews.contract.MainNewsDetailContract;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.HotNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationDetailModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class InformationDetailNewViewModel extends BaseViewModel implements MainNewsDetailContract.DetailPresenter {

    /**
     * Every holder starts with no value, so an observer attached before its request finishes gets
     * nothing until the first success or failure is posted.
     */
    private MutableLiveData<MainInformationDetailModel> detail = new MutableLiveData<>();
    private MutableLiveData<NewSystemCommentListModel> comments = new MutableLiveData<>();
    private MutableLiveData<HotNewsModel> hotNews = new MutableLiveData<>();
    private MutableLiveData<NewSystemLikeBean> like = new MutableLiveData<>();
    private MutableLiveData<AdModel> ad = new MutableLiveData<>();

    public InformationDetailNewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters hand out the mutable holders themselves, so any code holding this ViewModel
     * could also post into them.
     */
    public MutableLiveData<MainInformationDetailModel> getDetail() {
        return detail;
    }

    public MutableLiveData<HotNewsModel> getHotNews() {
        return hotNews;
    }

    public MutableLiveData<NewSystemCommentListModel> getComments() {
        return comments;
    }

    public MutableLiveData<NewSystemLikeBean> getLike() {
        return like;
    }

    public MutableLiveData<AdModel> getAd() {
        return ad;
    }

    //文章详情
    @Override
    public void loadDetail(String id) {
        // Fetches the article detail into detail; channel "5" matches the other news requests here.
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("id", id);
        // Concatenating with an empty string turns whatever SharedPrefs returns into text, so a
        // stored uid of 42 is sent as "42".
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemDetailsUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // A fresh Gson parses each response, and text that is not valid JSON for the bean
                // makes Gson throw inside the callback instead of reaching detail.
                MainInformationDetailModel hotUser = new Gson().fromJson(result, MainInformationDetailModel.class);
                detail.setValue(hotUser);

            }

            @Override
            public void onFailure(String result) {
                // Null is the only failure signal observers get, because the error text in result
                // is dropped, so a null detail must be read as a failed load.
                detail.setValue(null);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //评论列表
    @Override
    public void loadComments(String relation_id, int page) {
        // Loads one page of comments into comments; page size is fixed at 10 rows.
        Map<String, String> params = new HashMap<>();
        params.put("relation_id", relation_id);
        params.put("list_rows", "10");
        // The caller owns paging: nothing here records which page was last requested, and each
        // response replaces the previous value in comments instead of adding to it.
        params.put("page", page + "");
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        params.put("type", "1");
        // This request sends channel "1" and type "1", unlike the channel "5" used by the other
        // requests in this class.
        params.put("channel", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsCommentListUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                NewSystemCommentListModel hotUser = new Gson().fromJson(result, NewSystemCommentListModel.class);
                comments.setValue(hotUser);

            }

            // Unlike the other failure handlers here, this one posts nothing, so comments keeps
            // its last value and observers get no notification that the page failed.
            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //热门新闻
    @Override
    public void loadHotNews() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // City comes from SharedPrefs with "上海市" passed as the second argument, and it is turned
        // into text the same way as uid.
        params.put("city", SharedPrefs.get("city", "上海市") + "");
        // Only the first page of three rows is ever requested, so hot news has no paging.
        params.put("list_rows", "3");
        params.put("page", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getHotNewsUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                HotNewsModel hotUser = new Gson().fromJson(result, HotNewsModel.class);
                hotNews.setValue(hotUser);

            }

            @Override
            public void onFailure(String result) {
                hotNews.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //点赞
    @Override
    public void likeNews(String id) {
        // Posts the like for relation_id and hands the server's reply to like.
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        // The argument goes out under relation_id here, whereas loadDetail sends its argument
        // under id.
        params.put("relation_id", id);
        HttpRequestManager.getInstance().post(ApiUrls.getNewsLikeUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                NewSystemLikeBean hotUser = new Gson().fromJson(result, NewSystemLikeBean.class);
                // The reply bean is posted as received, and whether the like took effect is left
                // to its contents and to the observer.
                like.setValue(hotUser);
            }

            @Override
            public void onFailure(String result) {
                like.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //广告
    @Override
    public void loadAd() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // The ad request sends type "2" and the city but no uid, so it carries nothing about the
        // current user.
        params.put("type", "2");
        params.put("city", SharedPrefs.get("city", "上海市") + "");

        HttpRequestManager.getInstance().post(ApiUrls.getAdUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                AdModel hotUser = new Gson().fromJson(result, AdModel.class);
                ad.setValue(hotUser);

            }

            @Override
            public void onFailure(String result) {
                ad.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

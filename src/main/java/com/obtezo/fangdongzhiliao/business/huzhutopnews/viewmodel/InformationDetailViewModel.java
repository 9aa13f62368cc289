/*
 * Backs an article detail screen with five independent requests: the article itself, its comments,
 * three recommended articles, a zan or hate action and an ad. Each method posts form parameters
 * through HttpRequestManager, parses the body with Gson into its own model, and publishes it on
 * its own MutableLiveData, or publishes null on failure. The methods share no state apart from
 * these holders, so they can be called in any order. Several of them also send the stored uid.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.InformationDetailContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.InformationDetailModel;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class InformationDetailViewModel extends BaseViewModel implements InformationDetailContract.Presenter {

    /**
     * Each holder keeps only its latest response, so repeated calls replace data rather than add
     * to it; comments for page 2 overwrite page 1.
     */
    private MutableLiveData<InformationDetailModel> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<CommenListBean> commentsLiveData = new MutableLiveData<>();
    private MutableLiveData<TopNewsModel> recommendLiveData = new MutableLiveData<>();
    private MutableLiveData<ZanOrHateModel> zanLiveData = new MutableLiveData<>();
    private MutableLiveData<AdModel> adLiveData = new MutableLiveData<>();

    public InformationDetailViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<InformationDetailModel> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<TopNewsModel> getRecommendLiveData() {
        return recommendLiveData;
    }

    public MutableLiveData<CommenListBean> getCommentsLiveData() {
        return commentsLiveData;
    }

    public MutableLiveData<ZanOrHateModel> getZanLiveData() {
        return zanLiveData;
    }

    public MutableLiveData<AdModel> getAdLiveData() {
        return adLiveData;
    }

    @Override
    public void loadDetail(String newsId) {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("id", newsId);
        // The stored uid is read on every call and defaults to 0, so with none saved the request
        // carries "0"; appending "" turns the value into text.
        map.put("uid", SharedPrefs.get("uid", 0) + "");
        HttpRequestManager.getInstance().post(ApiUrls.getAdNewsDetailsUrl(), map, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String retbody) {
                // Only onFailure publishes null; a parsed model is published unchecked, so callers
                // must inspect its contents.
                InformationDetailModel informationDetailModel = new Gson().fromJson(retbody, InformationDetailModel.class);
                detailLiveData.setValue(informationDetailModel);
            }

            @Override
            public void onFailure(String statusCode) {
                detailLiveData.setValue(null);
            }
        });
    }

    /**
     * Fetches a page of comments, 10 per page, and posts to commentsLiveData.
     */
    @Override
    public void loadComments(String newsId, int page) {
        // The article id is sent as build_id; with list_rows 10, page 3 asks for the third group
        // of ten.
        Map<String, String> map = new HashMap<>();
        map.put("build_id", newsId);
        map.put("list_rows", "10");
        map.put("page", page + "");
        map.put("uid", SharedPrefs.get("uid", 0) + "");
        map.put("type", "8");
        // Unlike the other calls, this endpoint is built by appending a path to ApiUrls.baseUrl.
        HttpRequestManager.getInstance().post(ApiUrls.baseUrl + "Comments/getCommentsList", map, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String retbody) {
                CommenListBean bean = new Gson().fromJson(retbody, CommenListBean.class);
                commentsLiveData.setValue(bean);
            }

            @Override
            public void onFailure(String statusCode) {
                commentsLiveData.setValue(null);
            }
        });
    }


    /**
     * Fills recommendLiveData with a TopNewsModel: page 1, three rows.
     */
    @Override
    public void loadTopNews() {
        // All parameters are fixed apart from city and uid, so every call requests the same first
        // page of category 1.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("category", "1");
        // With no city saved, the default city text is sent; the + "" converts the stored value to
        // a string.
        map.put("city", SharedPrefs.get("city", "上海市") + "");//上海市
        map.put("list_rows", "3");
        map.put("page", "1");
        map.put("model", "1");
        map.put("uid", SharedPrefs.get("uid", 0) + "");
        // This is the same endpoint ArticleViewModel uses for article lists, limited here to three
        // rows.
        HttpRequestManager.getInstance().post(ApiUrls.getAppBannerUrl(), map, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String retbody) {
                TopNewsModel topNewsModel = new Gson().fromJson(retbody, TopNewsModel.class);
                recommendLiveData.setValue(topNewsModel);
            }

            @Override
            public void onFailure(String statusCode) {
                recommendLiveData.setValue(null);
            }
        });
    }

    /**
     * Posts to newsZanOrHate and fills zanLiveData.
     */
    @Override
    public void zanOrHate(String newsId) {
        // The article id goes in news_message_id with classify 2 and type 1; the result of the
        // action lands in zanLiveData.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("uid", SharedPrefs.get("uid", 0) + "");
        map.put("classify", "2");
        map.put("news_message_id", newsId);//文章id
        map.put("type", "1");
        HttpRequestManager.getInstance().post(ApiUrls.newsZanOrHate, map, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String retbody) {
                ZanOrHateModel zanOrHateModel = new Gson().fromJson(retbody, ZanOrHateModel.class);
                zanLiveData.setValue(zanOrHateModel);
            }

            // As with every request here, a failure replaces the previous value with null.
            @Override
            public void onFailure(String statusCode) {
                zanLiveData.setValue(null);
            }
        });
    }

    /**
     * Requests the ad url and fills adLiveData.
     */
    @Override
    public void loadAd() {
        // Asks for type 2 ads in channel 5 for the stored city, falling back to the same default
        // city as loadTopNews.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("type", "2");
        map.put("city", SharedPrefs.get("city", "上海市") + "");
        HttpRequestManager.getInstance().post(ApiUrls.getAdUrl(), map, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String retbody) {
                AdModel adModel = new Gson().fromJson(retbody, AdModel.class);
                adLiveData.setValue(adModel);
            }

            @Override
            public void onFailure(String statusCode) {
                adLiveData.setValue(null);
            }
        });
    }
}

/*
 * Backs the news home screen with five LiveData holders, each filled by an HTTP POST whose JSON
 * response Gson parses into the matching model. The tag, scroll and banner loads are independent
 * and can be called in any order. searchNews picks one of two endpoints depending on whether the
 * keyword is empty, so a single call writes either newsListData or topNewsData, never both. Every
 * failure writes null into the holder that request would have filled, so observers must treat null
 * as a failed or empty load. None of the onComplete hooks does any work.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsHomeContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsTagModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Each load method feeds exactly one field: loadTags fills tagData, loadScroll fills scrollData
 * and loadBanner fills bannerData.
 */
public class InformationNewsViewModel extends BaseViewModel implements NewsHomeContract.Presenter {
    /**
     * The getters return these exact instances rather than read-only LiveData views, so the view
     * layer observes the same objects the callbacks write to.
     */
    private MutableLiveData<TopNewsTagModel> tagData = new MutableLiveData<>();
    private MutableLiveData<ScrollBean> scrollData = new MutableLiveData<>();
    private MutableLiveData<NewsImageBannerModel> bannerData = new MutableLiveData<>();
    /**
     * Only the non-empty-keyword branch of searchNews fills this holder.
     */
    private MutableLiveData<TopNewsModel> topNewsData = new MutableLiveData<>();
    /**
     * Only the empty-keyword branch of searchNews fills this holder.
     */
    private MutableLiveData<NewsListModel> newsListData = new MutableLiveData<>();

    public InformationNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TopNewsTagModel> getTagData() {
        return tagData;
    }

    public MutableLiveData<NewsListModel> getNewsListData() {
        return newsListData;
    }

    public MutableLiveData<ScrollBean> getScrollData() {
        return scrollData;
    }

    public MutableLiveData<TopNewsModel> getTopNewsData() {
        return topNewsData;
    }

    public MutableLiveData<NewsImageBannerModel> getBannerData() {
        return bannerData;
    }

    @Override
    public void loadTags() {
        // The city comes from AppConfig.city here, while the other loads in this class
        // read "city" from SharedPrefs, so the two values can differ.
        Map<String, String> params = new HashMap<>();
        params.put("city", AppConfig.city);
        HttpRequestManager.getInstance().post(ApiUrls.getTopNewsTagsUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String data) {

                // Gson maps the raw response body onto TopNewsTagModel; an empty body yields null,
                // which observers cannot tell apart from a failure.
                TopNewsTagModel model = new Gson().fromJson(data, TopNewsTagModel.class);
                // LiveData requires setValue to run on the main thread, so this callback must be
                // delivered there.
                tagData.setValue(model);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Null signals the failure, and errorMsg is dropped, so observers cannot tell why
                // the request failed.
                tagData.setValue(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadScroll() {
        Map params = new HashMap();
        // Every load in these view models sends channel "5", except loadTags.
        params.put("channel", "5");
        // Appending an empty string turns whatever SharedPrefs.get returns into a String for the
        // map; the second argument is the default city passed to that call.
        params.put("city", SharedPrefs.get("city", "上海市") + "");

        HttpRequestManager.getInstance().post(ApiUrls.getPublishTopUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String data) {

                ScrollBean bean = new Gson().fromJson(data, ScrollBean.class);
                scrollData.setValue(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                scrollData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadBanner() {
        Map params = new HashMap();
        params.put("channel", "5");
        params.put("city", SharedPrefs.get("city", "上海市") + "");
        HttpRequestManager.getInstance().post(ApiUrls.getImgsCarouselUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String data) {

                NewsImageBannerModel model = new Gson().fromJson(data, NewsImageBannerModel.class);
                bannerData.setValue(model);
            }

            @Override
            public void onFailure(String errorMsg) {
                bannerData.setValue(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //加载新闻
    @Override
    public void searchNews(String keyword, String page) {

        // keyword must not be null, because isEmpty is called on it directly. An empty string
        // means a plain list load, and anything else means a category search.
        if (keyword.isEmpty()) {

            Map params = new HashMap();                                                             //搜索条件
            params.put("channel", "5");
            params.put("city", SharedPrefs.get("city", "上海市") + "");
            // The plain list asks for 15 items per page, while the keyword branch below asks for
            // 10.
            params.put("list_rows", "15");
            params.put("page", page);
            // uid is read with 0 as the default, which concatenation turns into the string "0"
            // when that default comes back.
            params.put("uid", SharedPrefs.get("uid", 0) + "");

            HttpRequestManager.getInstance().post(ApiUrls.newsList, params, new HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    NewsListModel newsModel = new Gson().fromJson(data, NewsListModel.class);
                    newsListData.setValue(newsModel);
                }

                @Override
                public void onFailure(String errorMsg) {
                    newsListData.setValue(null);
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            Map params = new HashMap();                                                                 //搜索条件
            params.put("channel", "5");
            // The keyword travels as the category filter, not as free search text.
            params.put("category", keyword);
            params.put("city", SharedPrefs.get("city", "上海市") + "");
            params.put("list_rows", "10");
            params.put("page", page);
            params.put("model", "2");
            params.put("uid", SharedPrefs.get("uid", 0) + "");
            // This branch calls a different endpoint and parses a different model type, so its
            // result lands in topNewsData instead of newsListData. A caller that observes only one
            // of the two holders misses the other branch.
            HttpRequestManager.getInstance().post(ApiUrls.getAppBannerUrl(), params, new HttpCallback() {

                @Override
                public void onSuccess(String data) {
                    TopNewsModel newsModel = new Gson().fromJson(data, TopNewsModel.class);
                    topNewsData.setValue(newsModel);
                }

                @Override
                public void onFailure(String errorMsg) {
                    topNewsData.setValue(null);
                }

                @Override
                public void onComplete() {

                }
            });

        }

    }
}

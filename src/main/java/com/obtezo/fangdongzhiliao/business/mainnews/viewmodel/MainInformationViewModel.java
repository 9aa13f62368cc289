/*
 * Feeds a news home screen from six independent POST requests: carousel banner, top scrolling
 * items, pinned top news, an aggregated paged list, a list of one fixed type, and navigation
 * config. Each method builds its parameters, posts through HttpRequestManager, parses the reply
 * with Gson into a bean and sets it on its own MutableLiveData, posting null on failure. No call
 * order is needed, and the only shared input is the city read from SharedPrefs by every request
 * except loadConfig. The paged loaders keep no page counter, so the caller chooses each page and
 * decides whether a result replaces or extends what it shows.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.business.mainnews.contract.MainInformationContract;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class MainInformationViewModel extends BaseViewModel implements MainInformationContract.MainInformationPresenter {

    /**
     * Each holder starts empty and is set only by its matching loader, so observers see nothing
     * until that loader's first response.
     */
    private MutableLiveData<ScrollBean> scroll = new MutableLiveData<>();
    private MutableLiveData<NewsImageBannerModel> banner = new MutableLiveData<>();
    /**
     * topNews, typedNews and pagedNews share the MainInformationModel type but are separate
     * holders, so a response for one list never overwrites another list an observer is showing.
     */
    private MutableLiveData<MainInformationModel> topNews = new MutableLiveData<>();
    private MutableLiveData<MainInformationModel> typedNews = new MutableLiveData<>();
    private MutableLiveData<MainInformationModel> pagedNews = new MutableLiveData<>();
    private MutableLiveData<NewsSystemConfigModel> systemConfig = new MutableLiveData<>();

    public MainInformationViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MainInformationModel> getTopNews() {
        return topNews;
    }

    public MutableLiveData<MainInformationModel> getTypedNews() {
        return typedNews;
    }


    public MutableLiveData<NewsSystemConfigModel> getSystemConfig() {
        return systemConfig;
    }

    public MutableLiveData<NewsImageBannerModel> getBanner() {
        return banner;
    }

    public MutableLiveData<ScrollBean> getScroll() {
        return scroll;
    }

    public MutableLiveData<MainInformationModel> getPagedNews() {
        return pagedNews;
    }

    //轮播图
    @Override
    public void loadBanner() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("num", "5");
        // The stored city is sent as text, with "上海市" passed to SharedPrefs as the second
        // argument, as in the other city-based requests.
        params.put("city", SharedPrefs.get("city", "上海市") + "");

        HttpRequestManager.getInstance().post(ApiUrls.getNewsCarouselUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                NewsImageBannerModel model = new Gson().fromJson(result, NewsImageBannerModel.class);
                banner.setValue(model);

            }

            @Override
            public void onFailure(String result) {
                // Failure posts null and drops the error text, so observers must read a null
                // banner as a failed load.
                banner.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //顶部滚动新闻
    @Override
    public void loadScroll() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", SharedPrefs.get("city", "上海市") + "");

        // Only channel and city are sent, with no paging, so repeated calls ask for the same data.
        HttpRequestManager.getInstance().post(ApiUrls.getPublishTopUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                ScrollBean hotUser = new Gson().fromJson(result, ScrollBean.class);
                scroll.setValue(hotUser);
            }

            @Override
            public void onFailure(String result) {
                scroll.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //置顶新闻列表，取第一页三条
    @Override
    public void loadTopNews() {
        // Always fetches page 1 with three rows into topNews; repeated calls return the same page.
        Map<String, String> params = new HashMap<>();
        params.put("channel", "1");
        params.put("city", SharedPrefs.get("city", "上海市") + "");
        params.put("list_rows", "3");
        // Concatenation turns the literal 1 into the string "1", matching how the other loaders
        // send page numbers.
        params.put("page", 1 + "");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsTopListUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                MainInformationModel hotUser = new Gson().fromJson(result, MainInformationModel.class);
                topNews.setValue(hotUser);
            }

            @Override
            public void onFailure(String result) {
                topNews.setValue(null);
            }

            // A fresh Gson parses each response, and JSON that does not match the bean makes Gson
            // throw inside the callback, so topNews is not updated at all.
            @Override
            public void onComplete() {

            }
        });
    }

    //聚合新闻列表
    @Override
    public void loadInformation(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", SharedPrefs.get("city", "上海市") + "");
        params.put("list_rows", "10");
        // For example, page 3 is sent as "3" with list_rows "10"; nothing here checks that page is
        // positive.
        params.put("page", page + "");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemPolymerizeUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                MainInformationModel hotUser = new Gson().fromJson(result, MainInformationModel.class);
                // Each page replaces the previous value, so an observer building a longer list
                // must append page results itself.
                pagedNews.setValue(hotUser);

            }

            @Override
            public void onFailure(String result) {
                pagedNews.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //分类新闻列表
    @Override
    public void loadTypedNews(int page) {
        // Loads the list fixed to type "18" into typedNews, ten rows per page.
        Map<String, String> params = new HashMap<>();
        params.put("list_rows", "10");
        params.put("page", page + "");
        // This list and loadInformation both send channel "5" and the city but call different
        // URLs, so the two feeds are fetched separately.
        params.put("channel", "5");
        params.put("type", "18");
        params.put("city", SharedPrefs.get("city", "上海市") + "");

        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemListUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                MainInformationModel hotUser = new Gson().fromJson(result, MainInformationModel.class);
                typedNews.setValue(hotUser);

            }

            @Override
            public void onFailure(String result) {
                typedNews.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //导航配置
    @Override
    public void loadConfig(int page) {
        // Loads the navigation configuration; there is no city filter.
        Map<String, String> params = new HashMap<>();
        // Config is paged like the news lists, with ten rows per request and channel "1".
        params.put("list_rows", "10");
        params.put("channel", "1");
        params.put("page", page + "");
        params.put("type", "2");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsConfigUrl(), params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                NewsSystemConfigModel hotUser = new Gson().fromJson(result, NewsSystemConfigModel.class);
                systemConfig.setValue(hotUser);

            }

            @Override
            public void onFailure(String result) {
                // Null here, as in the other loaders, is the only sign that the config request
                // failed.
                systemConfig.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}

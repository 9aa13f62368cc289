/*
 * Loads pages of the news list for one category, passed in as title, into newsListData.
 * loadNewsList sends the category together with the uid stored in SharedPrefs and posts to the
 * news list endpoint. Gson maps the JSON response into NewsListModel, and a failure sets null.
 * Each call replaces the previous value, so appending pages is left to the observer.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListContract;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class TopNewsViewModel extends BaseViewModel implements NewsListContract.Presenter {

    private MutableLiveData<NewsListModel> newsListData = new MutableLiveData<>();

    public TopNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewsListModel> getNewsListData() {
        return newsListData;
    }

    @Override
    public void loadNewsList(int page, String title) {
        Map params = new HashMap();                                                                 //搜索条件
        // The city comes from AppConfig.city, while uid is read from SharedPrefs, so the
        // two sources can disagree about the current user context.
        params.put("city", AppConfig.city);
        // title is sent as the category filter; an empty title still sends the key, with an empty
        // value.
        params.put("category", title);
        params.put("channel", "5");
        // uid is read with 0 as the default, sent as "0" whenever that default is what comes back.
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        params.put("page", page + "");
        params.put("list_rows", "10");
        // new_house_id is always sent empty, as TopNewsTagViewModel also does.
        params.put("new_house_id", "");
        HttpRequestManager.getInstance().post(ApiUrls.newsList, params, new HttpCallback() {

            @Override
            public void onSuccess(String data) {

                NewsListModel newsModel = new Gson().fromJson(data, NewsListModel.class);
                newsListData.setValue(newsModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Null means the request failed; the error text is discarded.
                newsListData.setValue(null);

            }

            @Override
            public void onComplete() {

            }
        });
    }
}

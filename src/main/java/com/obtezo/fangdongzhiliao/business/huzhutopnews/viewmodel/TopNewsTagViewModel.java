/*
 * Loads pages of the news list filtered by tag into newsListData. loadNewsPage posts to the same
 * news list endpoint as TopNewsViewModel, but filters by tag, sends an empty category and sends no
 * uid. Gson maps the JSON response to NewsListModel, and a failure sets null instead. Each page
 * replaces the previous value, so appending pages is left to the observer.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListPageContract;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class TopNewsTagViewModel extends BaseViewModel implements NewsListPageContract.Presenter {
    private MutableLiveData<NewsListModel> newsListData = new MutableLiveData<>();

    public TopNewsTagViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewsListModel> getNewsListData() {
        return newsListData;
    }

    @Override
    public void loadNewsPage(int page, String tag) {
        Map params = new HashMap();                                                                 //搜索条件
        // The city comes from AppConfig.city, not from SharedPrefs, so it follows
        // whatever that field currently holds.
        params.put("city", AppConfig.city);
        // category and new_house_id are sent as empty strings rather than left out, so every
        // request carries both keys.
        params.put("category", "");
        // Concatenation turns a null tag into the literal text "null" rather than an absent value.
        params.put("tag", tag + "");
        params.put("channel", "5");
        params.put("page", page + "");
        params.put("list_rows", "10");
        params.put("new_house_id", "");
        HttpRequestManager.getInstance().post(ApiUrls.newsList, params, new HttpCallback() {

            @Override
            public void onSuccess(String data) {

                NewsListModel newsModel = new Gson().fromJson(data, NewsListModel.class);
                newsListData.setValue(newsModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Null tells observers the load failed; errorMsg is not passed on.
                newsListData.setValue(null);

            }

            @Override
            public void onComplete() {

            }
        });
    }

}

/*
 * Requests one page of top-news articles for a category and city and publishes the parsed
 * TopNewsModel on newsLiveData, or null when the request fails.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListContract;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class ArticleViewModel extends BaseViewModel implements NewsListContract.Presenter {

    /**
     * Observers get only the latest page, because each response replaces the previous value.
     */
    private MutableLiveData<TopNewsModel> newsLiveData = new MutableLiveData<>();

    public ArticleViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TopNewsModel> getNewsLiveData() {
        return newsLiveData;
    }


    /**
     * Every request asks for ten rows, with page sent as its decimal text, so page 3 becomes "3".
     * The city comes from AppConfig.city at call time.
     */
    @Override
    public void loadNewsList(int page, String category) {
        Map<String, String> map = new HashMap<>();
        map.put("city", AppConfig.city);
        map.put("category", category);
        map.put("channel", "1");
        map.put("page", page + "");//当前页数
        map.put("list_rows", "10");//每页条数
        map.put("new_house_id", "");
        HttpRequestManager.getInstance().post(ApiUrls.getAppBannerUrl(), map, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String retbody) {
                // setValue is only allowed on the main thread, so the HTTP callback must be
                // delivered there.
                TopNewsModel topNewsModel = new Gson().fromJson(retbody, TopNewsModel.class);
                newsLiveData.setValue(topNewsModel);
            }

            @Override
            public void onFailure(String statusCode) {
                // A failure posts null rather than keeping the old value, so observers must handle
                // null.
                newsLiveData.setValue(null);
            }
        });
    }

}

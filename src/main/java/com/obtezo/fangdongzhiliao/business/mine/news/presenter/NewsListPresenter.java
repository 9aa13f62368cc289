/*
 * Pages through the news list ten items per request: refresh resets to page 1, loadNextPage
 * advances by one, and loadPage posts the current page with channel 5 and the city from
 * SharedPrefs with a fixed default. The page field is shared between these calls and the
 * asynchronous callbacks. A reply that fails or carries a nonzero code steps the counter back, so
 * that the next loadNextPage asks for the same page again.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.business.mine.news.contract.NewsListView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class NewsListPresenter extends BasePresenter {

    private NewsListView view;
    /**
     * Page of the latest request; starts at 1, and the rollback in the callbacks never takes it
     * below 1.
     */
    private int page = 1;

    public NewsListPresenter(Activity activity, NewsListView view) {
        super(activity);
        this.view = view;
    }

    public void refresh() {
        page = 1;
        loadPage();
    }

    public void loadNextPage() {
        // The page number moves forward before the request and is rolled back if the request
        // fails or returns a nonzero code.
        page = page + 1;
        loadPage();
    }

    public void loadPage() {
        Map<String, String> params = new HashMap<>();
        params.put("list_rows", "10");
        // Captures the page this request asked for, because refresh or another loadNextPage may
        // change page before the reply arrives.
        final int requested = page;
        params.put("page", String.valueOf(page));
        params.put("channel", "5");
        params.put("city", (String) SharedPrefs.get("city", "上海市"));
        HttpRequestManager.getInstance().post(ApiUrls.newsList, params, new HttpCallback() {
            @Override
            public void onSuccess(String jsonString) {
                hideProgress();
                NewsListModel listModels = new Gson().fromJson(jsonString, NewsListModel.class);
                if (listModels.getCode() == 0) {
                    // Passes the current page field, not requested, so a call that changed page
                    // meanwhile shows up here.
                    view.showNewsList(listModels, page);
                } else if (requested > 1 && page == requested) {
                    page = requested - 1;
                }
            }

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
                // Same rollback as a nonzero code: a request for page 1 never rolls back, and it
                // stays 1.
                if (requested > 1 && page == requested) {
                    page = requested - 1;
                }
            }
        });
    }
}

package com.obtezo.fangdongzhiliao.business.mine.mqa.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.mine.mqa.view.QaListView;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionType;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Searches all questions by keyword, ten a page, and loads the question types shown as hot tags.
 * Each answer goes back with the page and keyword it was asked for, so the view can drop answers
 * to an older search.
 */
public class QaListPresenter extends BasePresenter {
    private final QaListView view;
    /**
     * Kept non-null, because search maps a null key to an empty one.
     */
    private String keyword = "";
    /**
     * Starts at 1. loadMore raises it before asking, and a failed later page lowers it again.
     */
    private int page = 1;

    public QaListPresenter(Activity activity, QaListView view) {
        super(activity);
        this.view = view;
    }

    /**
     * Always asks for page 1 with 20 rows, so at most 20 types become tags.
     */
    public void loadTypes() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("list_rows", "20");
        HttpRequestManager.getInstance().post(ApiUrls.questionType, params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                QuestionType types = new Gson().fromJson(result, QuestionType.class);
                // Gson returns null for an empty body. The tags are then left as they were.
                if (types != null) {
                    view.showTypes(types);
                }
            }
        });
    }

    /** Starts a new search: page 1 of the questions matching key. */
    public void search(String key) {
        keyword = key == null ? "" : key;
        page = 1;
        loadPage();
    }

    /**
     * Each call asks for the next page, even while an earlier request is still pending.
     */
    public void loadMore() {
        page++;
        loadPage();
    }

    private void loadPage() {
        // Captured now because search or loadMore may change page and keyword before the answer
        // comes back.
        final int requested = page;
        final String key = keyword;
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("type", "");
        params.put("keyword", key);
        params.put("page", String.valueOf(requested));
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.questionListAll, params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The model may be null on an empty body. The view treats that like a failure.
                view.showQaList(new Gson().fromJson(result, QaListNewModel.class), requested, key);
            }

            @Override
            public void onFailure(String message) {
                // A failed next page is asked for again on the next pull.
                if (requested > 1 && page == requested) {
                    page--;
                }
                view.showQaList(null, requested, key);
            }
        });
    }
}

/*
 * Loads tasks for the uid stored in ConfigPrefs page by page, filtered by a status label fixed at
 * construction, and delivers each page to a MyTaskCallback. refresh and loadMore set the page
 * counter and then call loadPage. loadPage maps the label to a status code, reads the uid and
 * posts the request. Gson parses the reply into a TaskMeBean. A failed request yields null with
 * the current page.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskMeBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.MyTaskCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class MyTaskPresenter extends BasePresenter {
    private MyTaskCallback callback;
    /**
     * Status label chosen by the caller; it must be non-null because loadPage calls equals on it.
     */
    private String status;
    private int page = 1;

    public MyTaskPresenter(Activity activity, MyTaskCallback callback, String status) {
        super(activity);
        this.callback = callback;
        this.status = status;
    }

    public void refresh() {
        page = 1;
        loadPage();
    }

    public void loadMore() {
        page += 1;
        loadPage();
    }

    public void loadPage() {
        // The first label maps to "1" and the second to "2". Any other label leaves the code
        // empty, so the status parameter is sent as an empty string.
        String statusCode = "";
        if (status.equals("进行中")) {
            statusCode = "1";
        } else if (status.equals("已结束")) {
            statusCode = "2";
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("channel", "5");
        params.put("page", String.valueOf(page));
        // Falls back to uid 1 when no uid is stored, e.g. an empty preference store sends uid "1".
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("list_rows", "10");
        params.put("status", statusCode);
        final String url = ApiUrls.baseUrl + "task/myTask";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                TaskMeBean result = new Gson().fromJson(response, TaskMeBean.class);
                callback.showMyTasks(result, page);
            }

            @Override
            public void onError(String errorMessage) {
                callback.showMyTasks(null, page);
            }

            @Override
            public void onStart() {

            }
        });
    }
}

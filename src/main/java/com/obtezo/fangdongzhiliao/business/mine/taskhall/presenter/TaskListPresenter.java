/*
 * Loads the task list ten rows at a time, restricted to task_status values 2 and 3, and delivers
 * each page to a TaskListCallback. refresh resets the page counter to 1 and loadMore increments
 * it. Both then call loadPage, which posts the request and parses the reply with Gson into a
 * NewTaskAllModel. On a request error the callback gets null with the current page.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.TaskListCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class TaskListPresenter extends BasePresenter {
    private TaskListCallback callback;
    private String statusFilter;
    /**
     * Page counter starting at 1, e.g. refresh followed by two loadMore calls requests pages 1, 2
     * and 3.
     */
    private int page = 1;

    public TaskListPresenter(Activity activity, TaskListCallback callback) {
        super(activity);
        this.callback = callback;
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
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("channel", "5");
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        // Both status values travel as one comma-separated parameter value.
        params.put("task_status", "2,3");

        final String url = ApiUrls.baseUrl + "task/taskList";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {

            @Override
            public void onSuccess(String response) {
                NewTaskAllModel result = new Gson().fromJson(response, NewTaskAllModel.class);
                callback.showTaskList(result, page);
            }

            @Override
            public void onError(String errorMessage) {
                callback.showTaskList(null, page);
            }

            @Override
            public void onStart() {

            }
        });
    }
}

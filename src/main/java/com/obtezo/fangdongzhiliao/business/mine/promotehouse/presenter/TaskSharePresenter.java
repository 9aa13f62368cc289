/*
 * Loads one promotion task's details and pages through its share records, 10 per request, for a
 * TaskShareView. The detail request stands alone. The share list keeps its page counter in the
 * presenter, and the public methods differ only in whether they step the page forward and whether
 * a failure steps it back. Replies are parsed with Gson and passed on without any code check.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PersonListBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.view.TaskShareView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class TaskSharePresenter extends BasePresenter {

    private TaskShareView view;
    /**
     * One-based page shared by every share-list request; only loadNextShareList moves it forward,
     * and nothing resets it to 1.
     */
    private int page=1;

    public TaskSharePresenter(Activity activity, TaskShareView view) {
        super(activity);
        this.view = view;
    }

    //获取任务详情
    public void loadTaskDetail(String taskId){
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_1");
        params.put("task_id", taskId);
        params.put("channel", "5");
        String url = ApiUrls.baseUrl + "task/taskDetails";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                TaskDetailBean detail = new Gson().fromJson(result, TaskDetailBean.class);
                view.showTaskDetail(detail);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    //按当前页码重新加载任务分享列表
    public void refreshShareList(String taskId){
        // Reloads the current page, not page 1, because page is left as it is; for example, after
        // two next-page loads it requests page 3.
        loadShareList(taskId);
    }

    //加载更多任务分享列表
    public void loadNextShareList(String taskId){
        // The page is stepped back again if the request fails.
        page++;
        loadShareList(taskId, true);
    }

    public void loadShareList(final String taskId){
        loadShareList(taskId, false);
    }

    /**
     * next records whether this request advanced page, so only those requests undo the step on
     * failure.
     */
    private void loadShareList(final String taskId, final boolean next){

        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_2");
        params.put("task_id",taskId);
        params.put("channel", "5");
        params.put("page", page+"");
        params.put("list_rows", "10");
        String url = ApiUrls.baseUrl + "task/taskShare";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                PersonListBean personList = new Gson().fromJson(result, PersonListBean.class);
                view.showPersonList(personList,page);
            }

            @Override
            public void onFailure(String errMsg) {
                // The view receives null with the attempted page; for example, from page 2 a
                // failed next-page request reports page 3 and then returns page to 2.
                view.showPersonList(null,page);
                if (next) {
                    page--;
                }
            }
        });
    }

}

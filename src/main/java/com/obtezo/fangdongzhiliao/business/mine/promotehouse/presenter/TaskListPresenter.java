/*
 * Pages through the user's promotion tasks, filtered by a status label fixed at construction, 10
 * rows per request. refresh and loadNextPage only set the page counter and then call the shared
 * loadTaskList. loadTaskList maps the label to task_status values, posts the request and passes
 * the Gson-parsed bean and the page number to the TaskListView. For the 全部 label it also starts a
 * separate house-list query, and an empty result of that query sets the view's empty-finished
 * flag.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskListBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.view.TaskListView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class TaskListPresenter extends BasePresenter{

    /**
     * loadTaskList calls equals on it, so it must not be null; any label other than 全部 or 进行中
     * selects status 3.
     */
    public String status;
    TaskListView view;
    /**
     * One-based page shared by all requests; it goes up before a next-page request and down when
     * any request fails.
     */
    int page = 1;

    public TaskListPresenter(Activity activity, TaskListView view, String status) {
        super(activity);
        this.view = view;
        this.status = status;
    }

    //刷新列表
    public void refresh(){
        page=1;
        loadTaskList();
    }

    //加载下一页数据
    public void loadNextPage(){
        page++;
        loadTaskList();
    }

    private void loadTaskList(){
        String statuses;
        // 全部 sends both statuses as 2,3 and also starts checkNoFinishedTasks, whose reply may
        // arrive before or after the list reply.
        if(status.equals("全部")) {
            statuses="2,3";
            checkNoFinishedTasks();
        }
        else if(status.equals("进行中")){
            statuses = "2";
        }else {
            statuses = "3";
        }
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_3");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("task_status",statuses);
        params.put("page", ""+this.page);
        params.put("list_rows", "10");
        params.put("channel","5");
        String url = ApiUrls.baseUrl +"task/taskList";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                TaskListBean taskList = new Gson().fromJson(result, TaskListBean.class);
                view.showTaskList(taskList,page);
            }

            @Override
            public void onFailure(String errMsg) {
                // The view gets the failed page number before it is stepped back; after a failed
                // refresh, page is 0, so the next loadNextPage asks for page 1 again.
                view.showTaskList(null,page);
                page--;
            }
        });
    }

    //查询状态为3的房源，列表为空时通知界面
    private void checkNoFinishedTasks(){
        Map<String,String> params = new HashMap<>();
        params.put("uid",String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("status","3");
        params.put("list_rows","50");
        params.put("page","1");
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew,params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                NewMyHouseModel model = JSON.parseObject(result,NewMyHouseModel.class);
                if (model.getCode() == 0){
                    // The view is called only when a code-0 reply has an empty first page of
                    // status-3 houses, and always with true; this class never passes false.
                    if (model.getData().getData().size() == 0){
                        view.showEmptyFinished(true);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

}

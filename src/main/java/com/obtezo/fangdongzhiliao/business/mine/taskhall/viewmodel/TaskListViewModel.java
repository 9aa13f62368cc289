/*
 * Loads one page of tasks and puts it into the taskList LiveData, or puts null if the request
 * fails. Callers ask for a page through TaskListContract.PageCallback. The request fixes the page
 * size at 10 and sends a fixed status filter. Each reply replaces the previous value instead of
 * adding to it, so the observer must merge pages itself.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.contract.TaskListContract;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class TaskListViewModel extends BaseViewModel implements TaskListContract.PageCallback {

    /**
     * Holds only the most recent page, and null means the last load failed.
     */
    private MutableLiveData<NewTaskAllModel> taskList = new MutableLiveData<>();

    public MutableLiveData<NewTaskAllModel> getTaskList() {
        return taskList;
    }

    public TaskListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onPageRequested(int page) {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("access_token", "YOUR_TASK_LIST_ACCESS_TOKEN");
        objectMap.put("channel", "5");
        // The page number is sent unchanged, with no check on its range.
        objectMap.put("page", String.valueOf(page));
        objectMap.put("list_rows", "10");
        objectMap.put("task_status", "2,3");
        String postUrl = ApiUrls.baseUrl + "task/taskList";
        HttpRequestManager.getInstance().post(postUrl, objectMap, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, so observers can receive null from this
                // branch as well as from onError.
                NewTaskAllModel taskAllModel = new Gson().fromJson(result, NewTaskAllModel.class);
                taskList.setValue(taskAllModel);
            }

            @Override
            public void onError(String error) {
                // The cast picks the typed setValue overload, and observers take null as a failed
                // load.
                taskList.setValue((NewTaskAllModel) null);
            }
        });
    }
}

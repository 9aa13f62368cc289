/*
 * Loads one page of the task ranking and exposes it through taskSorts. loadSortList posts uid,
 * type and page to the task-list endpoint and parses the reply into TaskSortModel. On code 0 the
 * model is published; another code toasts the server message; a transport error publishes null and
 * toasts the error. A business rejection therefore leaves the previous value on screen.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskSortContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * desc : 任务排行
 */
public class TaskSortViewModel extends BaseViewModel implements TaskSortContract.Presenter {

    /**
     * Latest task ranking page, or null once a request has failed in transport.
     */
    private MutableLiveData<TaskSortModel> taskSorts = new MutableLiveData<>();

    public TaskSortViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TaskSortModel> getTaskSorts() {
        return taskSorts;
    }

    @Override
    public void loadSortList(String type, int page) {

        Map<String, String> params = new HashMap<>();
        // Stored uid, or 0 when none is saved, is sent as text.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("channel", "5");
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getTaskListUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String resultJson) {
                TaskSortModel listModel = new Gson().fromJson(resultJson, TaskSortModel.class);
                // Only a non-null model with code 0 reaches observers; any other code only shows
                // the message.
                if (listModel != null) {
                    if (listModel.getCode() == 0)
                        taskSorts.setValue(listModel);
                    else
                        ToastUtils.showShortToast(TaskSortViewModel.this.getApplication(), listModel.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                // Publishing null wakes observers even though there is no data to show.
                taskSorts.setValue((TaskSortModel) null);
                ToastUtils.showShortToast(TaskSortViewModel.this.getApplication(), error);
            }
        });
    }

}

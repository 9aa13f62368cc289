/*
 * Fetches one task's details by id and passes the fastjson-parsed TaskDetailModel to a
 * TaskDetailCallback. Unlike the list presenters, it shows a progress indicator from onStart and
 * hides it on both success and error. Every request that completes therefore closes the indicator.
 * On error it also shows the message as a short toast before passing null to the callback.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.TaskDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailFetchPresenter extends BasePresenter {
    private TaskDetailCallback callback;
    private int page = 1;

    public TaskDetailFetchPresenter(Activity activity, TaskDetailCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public void loadTaskDetail(String taskId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("channel", "5");
        params.put("task_id", taskId);
        // Uses the full taskDetails address from ApiUrls instead of joining baseUrl with a path.
        final String url = ApiUrls.taskDetails;
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                TaskDetailModel result = JSON.parseObject(response, TaskDetailModel.class);
                callback.showTaskDetail(result);
            }

            @Override
            public void onError(String errorMessage) {
                // hideProgress runs first in both branches, pairing with the showProgress in
                // onStart.
                hideProgress();
                ToastUtils.showShortToast(activity, errorMessage);
                callback.showTaskDetail(null);
            }
        });
    }
}

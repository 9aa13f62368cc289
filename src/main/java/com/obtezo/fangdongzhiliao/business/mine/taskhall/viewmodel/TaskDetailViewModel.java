/*
 * Sends a join request for one task id and hands the parsed reply to observers through joinResult.
 * The caller uses the TaskJoinContract.JoinMessageCallback entry point, and the HttpCallback
 * drives the loading indicator and messages inherited from BaseViewModel. Only a reply that parses
 * with code 0 reaches the LiveData.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.contract.TaskJoinContract;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.JsonUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 任务详情页
 */

public class TaskDetailViewModel extends BaseViewModel implements TaskJoinContract.JoinMessageCallback {

    /**
     * Only replies with code 0 are posted here, so a rejected or empty reply leaves observers with
     * the previous value.
     */
    private MutableLiveData<JoinTaskBean> joinResult = new MutableLiveData<>();

    public MutableLiveData<JoinTaskBean> getJoinResult() {
        return joinResult;
    }

    public TaskDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onJoinMessage(String taskid) {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("access_token", "YOUR_TASK_DETAIL_ACCESS_TOKEN");
        // The uid is read from SharedPrefs with 1 as the default and is sent as its decimal
        // string.
        objectMap.put("uid", String.valueOf(SharedPrefs.get("uid", 1)));
        objectMap.put("task_id", taskid);
        objectMap.put("channel", "5");

        HttpRequestManager.getInstance().post(ApiUrls.joinTask, objectMap, new HttpCallback() {
            @Override
            public void onStart() {
                postShowLoading();
            }

            @Override
            public void onSuccess(String result) {
                // Loading is hidden before any parsing, so the indicator clears even when the body
                // is empty or the code is non-zero.
                postHideLoading();
                if (!TextUtils.isEmpty(result)) {
                    JoinTaskBean taskbean = JsonUtils.fromJson2(result, JoinTaskBean.class);
                    // An empty body, a null parse and a non-zero code all end here with no message
                    // posted; only onError reports text to the user.
                    if (taskbean != null && taskbean.getCode() == 0) {
                        joinResult.setValue(taskbean);
                    }
                }
            }

            @Override
            public void onError(String error) {
                postHideLoading();
                // The error text goes out on the BaseViewModel message channel, and joinResult
                // keeps its previous value.
                postMessage(error);
            }
        });
    }
}

/*
 * Loads one task's details and sends the user's request to join it, publishing each result through
 * its own LiveData, exposed by getDetailData and getJoinData. The two calls are independent.
 * loadTaskDetail sends only the channel and the task id, while joinTask adds an access token and
 * the stored uid. The callbacks handle problems differently: a failed detail load only shows a
 * toast, while a rejected or failed join also posts null.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskDetailContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class NewTaskDetailViewModel extends BaseViewModel implements TaskDetailContract.Presenter {

    /**
     * Set only when the detail response's code is "0". Errors never reach it.
     */
    private MutableLiveData<TaskDetailModel> detailLiveData = new MutableLiveData();
    /**
     * Set to the bean on a successful join, and to null on a rejected or failed join.
     */
    private MutableLiveData<JoinTaskBean> joinLiveData = new MutableLiveData();


    public NewTaskDetailViewModel(@NonNull Application application) {
        super(application);
    }



    public MutableLiveData<TaskDetailModel> getDetailData() {
        return detailLiveData;
    }

    public MutableLiveData<JoinTaskBean> getJoinData() {
        return joinLiveData;
    }

    @Override
    public void loadTaskDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("task_id", id);
        HttpRequestManager.getInstance().post(ApiUrls.taskDetails, map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                TaskDetailModel taskDetailModel = new Gson().fromJson(s, TaskDetailModel.class);
                // The detail model's code is compared as the string "0", whereas the join bean's
                // code is compared as an int.
                if (taskDetailModel.getCode().equals("0")) {
                    detailLiveData.setValue(taskDetailModel);
                } else {
                    ToastUtils.showShortToast(getApplication(), taskDetailModel.getMsg());
                }

            }

            @Override
            public void onFailure(String s) {
                // detailLiveData keeps its previous value on failure, so an observer sees no
                // change.
                ToastUtils.showShortToast(getApplication(), s);
            }

            @Override
            public void onFinish() {
            }

        });

    }

    @Override
    public void joinTask(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("task_id", id);
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.joinTask, map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                JoinTaskBean model = new Gson().fromJson(s, JoinTaskBean.class);
                if (model.getCode() == 0) {
                    joinLiveData.setValue(model);
                } else {
                    ToastUtils.showShortToast(getApplication(), model.getMsg());
                    // Posting null on a rejected join, as onFailure also does, gives observers a
                    // single outcome for both cases.
                    joinLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShortToast(getApplication(), s);
                joinLiveData.setValue(null);
            }

            @Override
            public void onFinish() {
            }

        });

    }
}

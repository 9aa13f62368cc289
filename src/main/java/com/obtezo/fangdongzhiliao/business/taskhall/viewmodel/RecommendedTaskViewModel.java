/*
 * Fetches the first page of score-task missions for the current user and publishes it through a
 * LiveData that the UI observes. loadTaskMission posts a form to the task-list endpoint, parses
 * the reply with Gson, tags the data with the recommend flag it was called with, and sets it on
 * missions. Observers only ever hear about successful replies.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskMissionContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * desc : 推荐任务
 */
public class RecommendedTaskViewModel extends BaseViewModel implements TaskMissionContract.Presenter {

    /**
     * Holds the latest successful result; it stays as it was when a request fails or returns a
     * nonzero code.
     */
    private MutableLiveData<TaskMissionModel> missions = new MutableLiveData<>();

    public RecommendedTaskViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TaskMissionModel> getMissions() {
        return missions;
    }

    @Override
    public void loadTaskMission(String isRecommend) {
        Map<String, String> params = new HashMap<>();
        // Reads the stored uid, with 0 passed as the fallback, and sends it as text.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("channel", "5");
        params.put("is_recommend", isRecommend);
        // Page and page size are fixed, so every call asks for the first 10 entries only.
        params.put("page", "1");
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getScoreTaskListUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String resultJson) {
                TaskMissionModel missionModel = new Gson().fromJson(resultJson, TaskMissionModel.class);
                // The null check covers Gson returning null for an empty body; a nonzero code is
                // dropped without any notice.
                if (missionModel != null && missionModel.getCode() == 0) {
                    // Copies the request's flag onto the payload, so an observer can see which
                    // list a result belongs to.
                    missionModel.getData().setIs_recommend(isRecommend);
                    missions.setValue(missionModel);
                }
            }

            // Failures set no value and show nothing.
            @Override
            public void onError(String error) {

            }
        });
    }

}

/*
 * Loads two first-page lists, a task list and a score record list, each published through its own
 * LiveData exposed by getMissionData and getScoreData. Both requests carry the stored uid, a fixed
 * channel, page 1 and a page size of 10. The two calls share no state, so they can run in any
 * order. They differ in how they report problems: the task list drops errors silently, while the
 * score list shows them as toasts.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDetailContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class MissionMineViewModel extends BaseViewModel implements ScoreDetailContract.Presenter {

    /**
     * Receives a parsed score list on code 0, or null when the request fails.
     */
    private MutableLiveData<ScoreDetailListModel> scoreLiveData = new MutableLiveData();
    /**
     * Receives a parsed task list only on code 0. Nothing is posted otherwise.
     */
    private MutableLiveData<TaskMissionModel> missionLiveData = new MutableLiveData();


    public MissionMineViewModel(@NonNull Application application) {
        super(application);
    }



    public MutableLiveData<ScoreDetailListModel> getScoreData() {
        return scoreLiveData;
    }
    public MutableLiveData<TaskMissionModel> getMissionData() {
        return missionLiveData;
    }
    @Override
    public void loadTaskMission() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        // Sent as an empty value rather than left out of the map.
        map.put("is_recommend", "");
        map.put("page", "1");
        map.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getScoreTaskListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                TaskMissionModel model = new Gson().fromJson(s,TaskMissionModel.class);
                if (model !=null){
                    // A non-zero code, a null parse result and a failed request all leave
                    // missionLiveData untouched, so observers get no value for that call.
                    if (model.getCode() ==0){
                        missionLiveData.setValue(model);
                    }
                }

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(String s) {

            }

        });
    }

    @Override
    public void loadScoreDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        // The type is fixed to "1", and only the first page is requested.
        map.put("type", "1");
        map.put("page", "1");
        map.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getUserScoreListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                ScoreDetailListModel model = new Gson().fromJson(s, ScoreDetailListModel.class);
                if (model !=null){
                    // Code 0 publishes the model. Any other code shows the server message without
                    // posting anything.
                    if (model.getCode() ==0){
                        scoreLiveData.setValue(model);
                    }else{
                        ToastUtils.showShortToast(getApplication(),model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                scoreLiveData.setValue(null);
                ToastUtils.showShortToast(getApplication(),s);
            }

            @Override
            public void onFinish() {
            }

        });
    }
}

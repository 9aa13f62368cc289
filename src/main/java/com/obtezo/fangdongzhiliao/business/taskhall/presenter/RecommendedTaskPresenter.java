/*
 * Loads recommended missions through RecommendedTaskViewModel and forwards every mission result to
 * showTaskMission.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskMissionContract;
import com.obtezo.fangdongzhiliao.business.taskhall.viewmodel.RecommendedTaskViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class RecommendedTaskPresenter extends BasePresenter<TaskMissionContract.View2, RecommendedTaskViewModel> implements TaskMissionContract.Presenter {

    @Override
    public void loadTaskMission(String type) {
        viewModel.loadTaskMission(type);
    }

    public void getTaskMission() {
        viewModel.getMissions().observe(view, new Observer<TaskMissionModel>() {
            @Override
            public void onChanged(@Nullable TaskMissionModel model) {
                view.showTaskMission(model);
            }
        });
        // Two requests, type 1 then type 2, share one observed LiveData, so each result reaches
        // showTaskMission through the same call and the view must tell them apart from the model.
        loadTaskMission("1");
        loadTaskMission("2");
    }
}

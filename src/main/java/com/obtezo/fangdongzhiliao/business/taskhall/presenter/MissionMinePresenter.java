/*
 * Connects a mission view to MissionMineViewModel: loadData subscribes the view to both mission
 * and score results, bound to the view's lifecycle, and then requests missions. loadTaskMission
 * can be called again on its own to reload; results come back through the observer set in
 * loadData, so loadData must come first.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDetailContract;
import com.obtezo.fangdongzhiliao.business.taskhall.viewmodel.MissionMineViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class MissionMinePresenter extends BasePresenter<ScoreDetailContract.View2, MissionMineViewModel> implements ScoreDetailContract.Presenter {

    public void loadData() {
        viewModel.getMissionData().observe(view, new Observer<TaskMissionModel>() {
            @Override
            public void onChanged(@Nullable TaskMissionModel model) {
                view.showTaskMission(model);
            }
        });
        viewModel.getScoreData().observe(view, new Observer<ScoreDetailListModel>() {
            @Override
            public void onChanged(@Nullable ScoreDetailListModel model) {
                view.showScoreDetail(model);
            }
        });
        // Only the mission list is loaded here. Score data is loaded only when loadScoreDetail is
        // called, which this screen does not do.
        loadTaskMission();
    }

    @Override
    public void loadScoreDetail() {
        viewModel.loadScoreDetail();

    }

    @Override
    public void loadTaskMission() {
        // Requests missions only; the view sees the result via showTaskMission.
        viewModel.loadTaskMission();
    }


}

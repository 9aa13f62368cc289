package com.obtezo.fangdongzhiliao.business.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Defines loading the task missions for one id and showing the resulting mission model.
 */
public interface TaskMissionContract {
    interface Presenter {
        void loadTaskMission(String id);
    }

    interface View2 extends MvpContract.MvpView {
        void showTaskMission(TaskMissionModel mission);
    }
}

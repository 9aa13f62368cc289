package com.obtezo.fangdongzhiliao.business.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Pairs a presenter with two separate, parameterless loads, one for the score detail list and one
 * for task missions, with a view that has one show method for each result.
 */
public interface ScoreDetailContract {
    interface Presenter {
        void loadScoreDetail();

        void loadTaskMission();
    }

    interface View2 extends MvpContract.MvpView {
        /**
         * The two show methods are separate, so each load can report on its own without waiting
         * for the other.
         */
        void showTaskMission(TaskMissionModel mission);

        void showScoreDetail(ScoreDetailListModel detailListModel);
    }
}

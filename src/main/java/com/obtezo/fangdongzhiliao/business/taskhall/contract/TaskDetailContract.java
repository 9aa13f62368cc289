package com.obtezo.fangdongzhiliao.business.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Pairs loading a task's detail with joining that task, both keyed by the same String id, and
 * returns the detail model and the join result through separate view methods.
 */
public interface TaskDetailContract {
    interface Presenter {
        void loadTaskDetail(String id);

        void joinTask(String id);
    }

    interface View2 extends MvpContract.MvpView {
        void showTaskDetail(TaskDetailModel missionDetailModel);

        void showJoinResult(JoinTaskBean bean);
    }
}

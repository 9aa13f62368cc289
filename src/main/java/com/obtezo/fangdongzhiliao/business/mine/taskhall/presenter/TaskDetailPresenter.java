/*
 * Connects a join-task view to its TaskDetailViewModel. The view's join request goes to the view
 * model, and the join result comes back through an observer that forwards it to the view.
 * observeData registers the only route in this presenter from the view model back to the view.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.contract.TaskJoinContract;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.viewmodel.TaskDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class TaskDetailPresenter extends BasePresenter<TaskJoinContract.JoinTaskView, TaskDetailViewModel> implements TaskJoinContract.JoinMessageCallback {
    public void observeData() {
        // The view is passed as the owner of this observer, so delivery follows the view's
        // lifecycle.
        viewModel.getJoinResult().observe(view, new Observer<JoinTaskBean>() {
            @Override
            public void onChanged(@Nullable JoinTaskBean joinTaskBean) {
                view.onTaskJoined(joinTaskBean);
            }
        });
    }

    @Override
    public void onJoinMessage(String taskId) {
        // Only forwards the task id; the result comes back through the observer registered in
        // observeData.
        viewModel.onJoinMessage(taskId);
    }
}

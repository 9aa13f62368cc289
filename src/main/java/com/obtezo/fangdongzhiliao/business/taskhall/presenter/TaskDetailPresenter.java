package com.obtezo.fangdongzhiliao.business.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskDetailContract;
import com.obtezo.fangdongzhiliao.business.taskhall.viewmodel.NewTaskDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * Presenter for a task's detail screen. The taskId field must be set before getTaskDetail, because
 * that method uses it immediately.
 */
public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.View2, NewTaskDetailViewModel> implements TaskDetailContract.Presenter {

    public String taskId;

    @Override
    public void joinTask(String taskId) {
        viewModel.joinTask(taskId);
    }

    @Override
    public void loadTaskDetail(String taskId) {
        // The loading indicator is shown before the request is started. It is hidden in both the
        // join observer and the detail observer.
        showLoading();
        viewModel.loadTaskDetail(taskId);
    }

    public void getTaskDetail() {
        viewModel.getDetailData().observe(view, new Observer<TaskDetailModel>() {
            @Override
            public void onChanged(@Nullable TaskDetailModel taskDetailModel) {
                view.showTaskDetail(taskDetailModel);
                hideLoading();
            }
        });
        viewModel.getJoinData().observe(view, new Observer<JoinTaskBean>() {
            @Override
            public void onChanged(@Nullable JoinTaskBean joinTaskBean) {
                // A null join result still reaches hideLoading, so the indicator is cleared even
                // when nothing is shown.
                if (joinTaskBean != null) {
                    view.showJoinResult(joinTaskBean);
                }
                hideLoading();
            }
        });
        // Loads the detail once the observers are in place. A null taskId is passed through as it
        // is.
        loadTaskDetail(taskId);

    }


}

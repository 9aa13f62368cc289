/*
 * Drives a paged task list through a TaskListViewModel. refresh and loadMore update the page
 * counter and request that page from the view model. The list the view model publishes comes back
 * through the observer set up in init, which forwards it to the view with the counter's current
 * value. init must be called before any results can reach the view.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.contract.TaskListContract;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.viewmodel.TaskListViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class TaskListViewPresenter extends BasePresenter<TaskListContract.TaskListView, TaskListViewModel> implements TaskListContract.PageCallback {
    /**
     * The counter is public, so outside code that changes it also changes the page number the
     * observer reports.
     */
    public int page = 1;

    public void init() {
        viewModel.getTaskList().observe(view, new Observer<NewTaskAllModel>() {
            @Override
            public void onChanged(@Nullable NewTaskAllModel newTaskAllModel) {
                view.showTaskList(newTaskAllModel, page);
            }
        });
    }

    @Override
    public void onPageRequested(int pageIndex) {
        viewModel.onPageRequested(pageIndex);
    }

    public void refresh() {
        page = 1;   //首次加载为第1页
        onPageRequested(page);
    }

    public void loadMore() {
        page += 1;
        onPageRequested(page);
    }
}

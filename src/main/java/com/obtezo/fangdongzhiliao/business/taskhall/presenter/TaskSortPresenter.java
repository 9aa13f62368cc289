/*
 * Keeps a task leaderboard's page cursor and rank type and forwards page requests to
 * TaskSortViewModel. loadData only subscribes showSortList to results; the first request comes
 * from refresh.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskSortContract;
import com.obtezo.fangdongzhiliao.business.taskhall.viewmodel.TaskSortViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class TaskSortPresenter extends BasePresenter<TaskSortContract.View2, TaskSortViewModel> implements TaskSortContract.Presenter {

    private int page = 1;
    /**
     * Passed unchanged with each request; stays empty unless the view sets it.
     */
    public String rankType = "";

    public void loadData() {
        viewModel.getTaskSorts().observe(view, new Observer<TaskSortModel>() {
            @Override
            public void onChanged(@Nullable TaskSortModel sortModel) {
                view.showSortList(sortModel, page);
            }
        });

    }

    public void refresh() {
        page = 1;
        loadSortList(rankType, page);
    }

    public void loadMore() {
        // Incremented before the request, so two loadMore calls after a refresh ask for pages 2
        // then 3.
        page++;
        loadSortList(rankType, page);
    }

    @Override
    public void loadSortList(String rankType, int page) {
        viewModel.loadSortList(rankType, page);
    }

}

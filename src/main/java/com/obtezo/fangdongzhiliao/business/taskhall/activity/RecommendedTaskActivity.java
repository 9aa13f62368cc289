/*
 * Shows the point task list: initData binds the views, sets the title and asks the presenter for
 * the task mission data, which comes back through showTaskMission and is shown in one of two list
 * views.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskMissionContract;
import com.obtezo.fangdongzhiliao.business.taskhall.presenter.RecommendedTaskPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.task.TaskMissionListView;

public class RecommendedTaskActivity extends MvpBaseActivity<RecommendedTaskPresenter> implements TaskMissionContract.View2 {

    @Bind(R.id.recommended_view)
    TaskMissionListView recommendedView;
    @Bind(R.id.nomal_view)
    TaskMissionListView nomalView;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "积分任务");
        presenter.getTaskMission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommended_task;
    }

    @Override
    public void showTaskMission(TaskMissionModel taskMissionModel) {

        // Nothing is shown when the model or its is_recommend flag is null. A flag of "1" fills
        // nomalView; any other value, such as "0", fills recommendedView, and the other list gets
        // no data.
        if (taskMissionModel != null && taskMissionModel.getData().getIs_recommend() != null) {

            if (taskMissionModel.getData().getIs_recommend().equals("1")) {
                nomalView.bindData(taskMissionModel);
            } else {
                recommendedView.bindData(taskMissionModel);
            }
        }
    }
}

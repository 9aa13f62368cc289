/*
 * Task-hall card showing a vertical list of tasks, with an empty state and a link to the full task
 * hall. The constructor inflates and binds the layout, then creates the adapter over dataList,
 * which this view keeps and refills in place. updateData replaces the items and decides whether
 * the empty view shows. A tap on more_task opens the task hall.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.task.TaskListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 任务视图
 */

public class TaskViewNewTaskHall extends LinearLayout {
    @Bind(R.id.recycle_new_task_taskView)
    RecyclerView mRecyclerView;
    @Bind(R.id.empty_taskView)
    EmptyViewNewTaskHall emptyTaskView;
    private TaskListAdapter adapter;
    /**
     * Handed to the adapter as is, so updateData must change it in place rather than assign a new
     * list.
     */
    private List<NewTaskAllModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    public TaskViewNewTaskHall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskViewNewTaskHall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.task_hall_taskview_layout, this);
        ButterKnife.bind(this, view);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new TaskListAdapter(getContext(), dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    public void updateData(NewTaskAllModel model) {
        dataList.clear();
        // The empty view is hidden first and shown again only when no items were added. A null
        // model or a non-zero code leaves the list empty and shows it, while code 0 with two items
        // keeps it hidden.
        emptyTaskView.setVisibility(GONE);
        if (model != null && model.getCode() == 0)
            dataList.addAll(model.getData().getData());
        if (dataList.size() == 0) emptyTaskView.setVisibility(VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.more_task)
    public void onViewClicked() {
        ActivityNavigator.openTaskHall(getContext());
    }
}

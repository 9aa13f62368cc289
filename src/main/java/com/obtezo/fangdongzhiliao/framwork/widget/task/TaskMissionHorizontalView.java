/*
 * A widget with a title and a horizontal list of missions. Construction inflates the layout into
 * this LinearLayout, binds the view fields, then gives an adapter the missions list. bindData
 * copies a model's mission entries into that list and notifies the adapter, or hides the list when
 * there are no entries. Tapping the right-hand text opens the recommended-task screen.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.adapter.HorizontalMissionAdapter;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class TaskMissionHorizontalView extends LinearLayout {

    /**
     * Handed to the adapter at setup, and bindData refills this same list rather than replacing
     * it.
     */
    private List<TaskMissionModel.DataBeanX.DataBean> missions = new ArrayList<>();
    private HorizontalMissionAdapter adapter;

    @Bind(R.id.recommed_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.task_mission_list_title)
    TextView taskMissionListTitle;
    @Bind(R.id.text_right)
    TextView textRight;

    public TaskMissionHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskMissionHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recommended_horizontal_view_layout, this);
        // Binding must come before setupRecycler, which uses mRecyclerView; until this call the
        // field is null.
        ButterKnife.bind(this, view);
        setupRecycler();
    }

    private void setupRecycler() {
        adapter = new HorizontalMissionAdapter(missions);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    public void bindData(TaskMissionModel model) {
        if (model != null) {
            TaskMissionModel.DataBeanX data = model.getData();
            taskMissionListTitle.setText("推荐任务");
            textRight.setVisibility(VISIBLE);
            // Only a non-empty list replaces the shown missions. An empty or missing list hides
            // the recycler but keeps the old entries in missions, and a null model changes
            // nothing, not even the title.
            if (data != null && data.getData() != null && data.getData().size() > 0) {

                missions.clear();
                missions.addAll(data.getData());
                adapter.notifyDataSetChanged();
                mRecyclerView.setVisibility(VISIBLE);
            } else {
                mRecyclerView.setVisibility(GONE);
            }

        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.text_right)
    public void onViewClicked() {
        ActivityNavigator.openRecommendedTask(getContext());
    }
}

/*
 * A titled vertical list of missions. Construction inflates the layout, binds the view fields and
 * attaches an adapter over the missions list. bindData first sets the title and the right-hand
 * text from the model's recommend flag, then refills the list in place and shows it, or hides it
 * when the model has no entries.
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

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.adapter.MissionRecommendAdapter;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;

import java.util.ArrayList;
import java.util.List;

public class TaskMissionListView extends LinearLayout {

    private List<TaskMissionModel.DataBeanX.DataBean> missions = new ArrayList<>();
    private MissionRecommendAdapter adapter;

    @Bind(R.id.recommed_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.task_mission_list_title)
    TextView taskMissionListTitle;
    @Bind(R.id.text_right)
    TextView textRight;

    public TaskMissionListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskMissionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.task_mission_list_layout, this);
        ButterKnife.bind(this, view);
        setupRecycler();
    }

    private void setupRecycler() {
        adapter = new MissionRecommendAdapter(missions);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    public void bindData(TaskMissionModel model) {
        if (model != null) {
            TaskMissionModel.DataBeanX data = model.getData();
            // A flag of "1" selects the first title and a visible right-hand text. Any other
            // non-null value selects the second title with the text INVISIBLE, so it still takes
            // up its space. A null flag, or null data, leaves both unchanged.
            if (data != null && data.getIs_recommend() !=null){
                if (model.getData().getIs_recommend().equals("1")){
                    taskMissionListTitle.setText("赚积分");
                    textRight.setVisibility(VISIBLE);
                }else {
                    taskMissionListTitle.setText("推荐任务");
                    textRight.setVisibility(INVISIBLE);

                }
            }

            // Only a non-empty list replaces missions. Otherwise the recycler is hidden while the
            // previous entries stay in the list.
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
}

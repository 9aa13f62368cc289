/*
 * Shows the user's mission list under a fixed header view, with pull-down refresh only.
 * MissionMinePresenter subscribes this view to mission and score results in loadData and
 * immediately requests missions; results come back through showTaskMission, which replaces
 * dataList wholesale. showScoreDetail is part of the contract but draws nothing here.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.taskhall.adapter.MissionAdapter;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDetailContract;
import com.obtezo.fangdongzhiliao.business.taskhall.presenter.MissionMinePresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.widget.task.MissionMineHeadView;

import java.util.ArrayList;
import java.util.List;

public class MissionMineFragment extends MvpBaseFragment<MissionMinePresenter> implements ScoreDetailContract.View2 {


    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;

    /**
     * Built in code in initView rather than bound from the layout, so the view binder never sets
     * or clears it.
     */
    MissionMineHeadView headView;

    private MissionAdapter adapter;
    private List<TaskMissionModel.DataBeanX.DataBean> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mission_mine;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, rootView);
        presenter.loadData();
        headView = new MissionMineHeadView(activity);
        adapter = new MissionAdapter(dataList);
        adapter.setHeaderView(headView, recycle);
        // Tells the RecyclerView that item changes will not alter its own size, so it can skip
        // re-measuring itself on those changes.
        recycle.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(manager);
        refresh.setEmptyView(R.layout.layout_no_task_money);
        recycle.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        recycle.setAdapter(adapter);

        refresh.setPinnedTime(1000);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        // Pull-up is off, so there is no paging here and onLoadMore below is left empty.
        refresh.setPullLoadEnable(false);
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh reloads the missions; showTaskMission stops the spinner.
                presenter.loadTaskMission();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRelease(float offset) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }

            @Override
            public void onHeaderMove(double percent, int state) {

            }

        });
        // Shows the refresh state at start-up; showTaskMission is what stops it.
        refresh.startRefresh();

    }

    @Override
    public void showScoreDetail(ScoreDetailListModel model) {
    }

    @Override
    public void showTaskMission(TaskMissionModel model) {
        // The spinner is stopped for every response, including a null one.
        refresh.stopRefresh();
        if (model != null) {
            // A non-null model replaces all rows; a null one keeps the previous rows on screen.
            dataList.clear();
            dataList.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }
}

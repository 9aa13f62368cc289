/*
 * Shows one filtered list of the user's tasks, chosen by the tag argument that initData hands to a
 * MyTaskPresenter. The refresh view's pull and load-more gestures call the presenter, and
 * showMyTasks appends each returned page to missionList, which the adapter displays. The firstLoad
 * and noMoreData flags outlive the views. This lets setupViews skip the automatic refresh and
 * restore the footer state when the views are built again.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.fragment.YlBaseFragment;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskMeBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.MyTaskCallback;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter.MyTaskPresenter;
import com.obtezo.fangdongzhiliao.business.taskhall.adapter.TaskMeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 我的任务中的子类型fragment
 * <p>
 */
public class NewMyMissionFragment extends YlBaseFragment implements MyTaskCallback {
    MyTaskPresenter presenter;
    String tag = "";

    XRefreshView refreshView;

    RecyclerView recyclerView;
    private TaskMeAdapter adapter;
    private List<TaskMeBean.DataBeanX.DataBean> missionList = new ArrayList<>();
    /**
     * Set false after the first non-null response, and setupViews starts a refresh only while it
     * is still true.
     */
    boolean firstLoad = true;
    boolean noMoreData = false;

    /**
     * Used by getInstance and isNotCreated only; newInstance never assigns it.
     */
    private static NewMyMissionFragment instance;

    public static NewMyMissionFragment newInstance(String tag) {
        NewMyMissionFragment fragment = new NewMyMissionFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

        // The tag set by newInstance is passed straight to the presenter.
        presenter = new MyTaskPresenter(activity, this, getArguments().getString("tag"));
    }

    @Override
    protected void initViews() {

        setupViews();
    }

    private void setupViews() {
        recyclerView = rootView.findViewById(R.id.recycle);
        refreshView = rootView.findViewById(R.id.refresh);
        adapter = new TaskMeAdapter(activity, missionList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshView.setEmptyView(R.layout.layout_no_promote);
        recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refreshView.setPinnedTime(1000);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);
        // On a rebuilt view the list already holds data, so only the first build triggers a
        // refresh. A list that had reached its end keeps load-more disabled.
        if (firstLoad) {
            refreshView.startRefresh();
        }
        if (noMoreData) {
            refreshView.setLoadComplete(true);
        }

        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onRefresh(boolean isSilence) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onHeaderMove(double moveTime, int headerOrFooter) {

            }

            @Override
            public void onRelease(float a) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mission_mine_layout;
    }

    /**
     * Lazily creates one shared fragment with no arguments, separate from any made by newInstance.
     */
    public static NewMyMissionFragment getInstance() {
        if (instance == null) {
            instance = new NewMyMissionFragment();
        }
        return instance;
    }

    public static boolean isNotCreated() {
        // True until getInstance has been called once.
        return instance == null ? true : false;
    }

    @Override
    public void showMyTasks(TaskMeBean taskMe, int flag) {
        // flag 1 is a refresh and clears the list first; any other flag finishes a load-more.
        if (flag == 1) {
            refreshView.stopRefresh();
            missionList.clear();
            adapter.notifyDataSetChanged();
        } else {
            refreshView.stopLoadMore();
        }
        if (taskMe != null) {
            firstLoad = false;
            noMoreData = false;
            refreshView.setLoadComplete(false);
            // Load-complete is reset, then set again only when last_page equals flag. For example,
            // last_page 1 on a refresh (flag 1) ends paging at once, while last_page 4 leaves it
            // open.
            if (taskMe.getData().getLast_page() == flag) {
                noMoreData = true;
                refreshView.setLoadComplete(true);
            }
            missionList.addAll(taskMe.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }
}

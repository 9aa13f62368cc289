/*
 * Shows one category of the user's own tasks as a paged list with pull-to-refresh and load-more.
 * The category arrives as the "tag" argument and is handed to a MyTaskPresenter in initData.
 * initView wires the RecyclerView and XRefreshView so that pulling down calls presenter.refresh
 * and pulling up calls presenter.loadMore. The presenter answers through showMyTasks with the page
 * it fetched: page 1 replaces the list and any other page appends to it. firstLoad and
 * lastPageReached are fields rather than view state, so a re-created view skips the automatic
 * refresh and restores the "no more data" footer.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.fragment.YlBaseFragment;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter.TaskMeAdapter;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskMeBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.MyTaskCallback;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter.MyTaskPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyMissionFragment extends YlBaseFragment implements MyTaskCallback {


    RecyclerView recyclerView;
    XRefreshView refreshView;
    private TaskMeAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; showMyTasks mutates it in place and then
     * notifies the adapter.
     */
    private List<TaskMeBean.DataBeanX.DataBean> missions = new ArrayList<>();
    MyTaskPresenter presenter;
    String tag = "";
    private static MyMissionFragment instance;
    /**
     * Cleared after the first non-null response, so later view re-creations do not trigger
     * startRefresh again.
     */
    boolean firstLoad = true;
    /**
     * True while the last response was for the final page; initView reapplies it to the footer.
     */
    boolean lastPageReached = false;


    /**
     * Stores the category under "tag", the same key initData reads back for the presenter.
     */
    public static MyMissionFragment newInstance(String param1) {
        MyMissionFragment fragment = new MyMissionFragment();
        Bundle args = new Bundle();
        args.putString("tag", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        // Needs the "tag" argument bundle that newInstance sets up before the fragment is
        // attached.
        presenter = new MyTaskPresenter(activity, this, getArguments().getString("tag"));
    }

    @Override
    protected void initViews() {
        initView();
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.recycle);
        refreshView = rootView.findViewById(R.id.refresh);
        adapter = new TaskMeAdapter(activity, missions);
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
        // Only the first build of the view starts a refresh; later builds reuse the rows already
        // held in missions.
        if (firstLoad)
            refreshView.startRefresh();

        // Restores the "no more data" footer when the view is rebuilt after the final page has
        // already loaded.
        if (lastPageReached) {
            refreshView.setLoadComplete(true);
        }
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onHeaderMove(double moveYHeadDivPullRefreshViewHeight, int refreshState) {

            }

            @Override
            public void onRelease(float moveFootYDivFooterHeight) {

            }

            @Override
            public void onRefresh(boolean isSilence) {

            }
        });


    }


    /**
     * Lazily creates one shared instance, built with the no-argument constructor rather than
     * through newInstance.
     */
    public static MyMissionFragment getInstance() {
        if (instance == null) {
            instance = new MyMissionFragment();
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        if (instance == null) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void showMyTasks(TaskMeBean bean, int page) {
        // Page 1 ends the pull-down spinner and empties the list before adding rows, while any
        // other page only ends the footer spinner. For example, page 3 appends to the rows of
        // pages 1 and 2.
        if (page == 1) {
            refreshView.stopRefresh();
            missions.clear();
            adapter.notifyDataSetChanged();
        } else {
            refreshView.stopLoadMore();
        }
        // A null bean only stops the spinner; on page 1 the list stays empty after the clear.
        if (bean != null) {
            firstLoad = false;
            // Both flags are reset first, so a refresh after reaching the end turns loading more
            // back on.
            lastPageReached = false;
            refreshView.setLoadComplete(false);
            // With last_page 3, a response for page 3 marks loading complete and pulling up stops
            // fetching.
            if (bean.getData().getLast_page() == page) {
                lastPageReached = true;
                refreshView.setLoadComplete(true);
            }
            missions.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_mission_layout;
    }
}

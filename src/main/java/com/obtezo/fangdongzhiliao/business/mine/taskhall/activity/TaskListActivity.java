/*
 * Shows a paged task list in a RecyclerView inside an XRefreshView and passes pull-to-refresh and
 * load-more gestures on to the presenter. initData binds the views, initializes the presenter and
 * then builds the list. The last step of building the list starts a refresh that asks the
 * presenter for data. The presenter answers through showTaskList with a page number: page 1
 * replaces the contents of taskList, later pages append to it, and reaching the last page turns
 * off further loading. The adapter reads the same taskList object that showTaskList changes.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter.TaskListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.contract.TaskListContract;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter.TaskListViewPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class TaskListActivity extends MvpBaseActivity<TaskListViewPresenter> implements TaskListContract.TaskListView {


    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    private TaskListAdapter adapter;
    /**
     * Created once and handed to the adapter, so it must be cleared and refilled in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<NewTaskAllModel.DataBeanX.DataBean> taskList = new ArrayList<>();

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setupTitleBar(activity, "福利红包");
        // Binding must happen before presenter.init() and setupList(), which use the bound
        // recycle and refresh views.
        ButterKnife.bind(activity);
        presenter.init();
        setupList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_list;
    }

    private void setupList() {

        adapter = new TaskListAdapter(activity, taskList);
        recycle.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(linearLayoutManager);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refresh.setEmptyView(R.layout.layout_no_data);
        recycle.setAdapter(adapter);

        refresh.setPinnedTime(800);//下来刷新时，顶部loading出现的时间
        refresh.setPullRefreshEnable(true);//设置是否可以下拉刷新
        refresh.setSilenceLoadMore(false); //设置是否静默加载更多
        refresh.setPullLoadEnable(true);//设置是否开启加载更多

        //Xrefersh控件监听
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onHeaderMove(double progress, int offset) {
            }

            @Override
            public void onRelease(float moveY) {

            }

            @Override
            public void onRefresh(boolean isScrolling) {

            }

            @Override
            public void onLoadMore(boolean isDragUp) {
                presenter.loadMore();
            }
        });
        // Runs after the listener is registered, so the refresh it starts reaches
        // presenter.refresh and loads the first page.
        refresh.startRefresh();
    }

    @Override
    public void showTaskList(NewTaskAllModel taskAllBean, int page) {

        // Page 1 answers a pull-to-refresh, so the header spinner stops and the old rows are
        // dropped; any other page ends a load-more.
        if (page == 1) {
            refresh.stopRefresh();
            taskList.clear();
        } else {
            refresh.stopLoadMore();
        }
        if (taskAllBean != null) {
            // For example, with last_page 3, page 3 marks loading complete and page 2 keeps
            // load-more open; a null model leaves this state as it was.
            if (taskAllBean.getData().getLast_page() == page) {
                refresh.setLoadComplete(true);
            } else {
                refresh.setLoadComplete(false);
            }
            taskList.addAll(taskAllBean.getData().getData());
        }
        // Runs even for a null model, so on page 1 the list is still redrawn in its emptied state.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.share})
    public void onViewClicked() {
        ActivityNavigator.openShareImageResource(activity, "taskHall");
    }
}

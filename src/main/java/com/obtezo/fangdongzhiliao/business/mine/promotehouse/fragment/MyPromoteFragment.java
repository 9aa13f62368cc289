/*
 * Shows a paged, pull-to-refresh list of promotion tasks of one type, which is passed in the
 * arguments under the key "BaseFragment". initData builds the TaskListPresenter with that type.
 * initView wires the RecyclerView and XRefreshView so that pull-down calls presenter.refresh and
 * pull-up calls presenter.loadNextPage. The presenter answers through showTaskList and
 * showEmptyFinished. Every page lands in one taskList that the adapter holds by reference, so
 * results are cleared or appended in place and then announced with notifyDataSetChanged. For the
 * "全部" type the empty view is built in code, and its publish button opens a screen chosen by the
 * last showEmptyFinished call.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteMineActivity;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter.TaskAdapter;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskListBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.presenter.TaskListPresenter;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.view.TaskListView;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyPromoteFragment extends BaseFragment implements TaskListView {

    RecyclerView recyclerView;
    XRefreshView refreshView;
    TextView emptyText;
    TextView publishButton;
    TaskListPresenter presenter;
    private TaskAdapter adapter;
    /**
     * This is the same list object given to TaskAdapter, so it must be mutated, never reassigned,
     * or the adapter would keep showing the old list.
     */
    private List<TaskListBean.DataBeanX.DataBean> taskList = new ArrayList<>();
    private boolean firstLoad = true;
    private boolean pending = false;
    /**
     * Assigned only by getInstance; newInstance does not store its fragment here, so
     * isInstanceNull reflects getInstance calls alone.
     */
    private static MyPromoteFragment instance;
    /**
     * Written by showEmptyFinished and false until then, so a publish tap before any empty result
     * opens the promote-house screen.
     */
    private boolean showPublish = false;

    /**
     * The type is stored under the "BaseFragment" key, which initData, initView and showTaskList
     * read back.
     */
    public static MyPromoteFragment newInstance(String type) {
        MyPromoteFragment fragment = new MyPromoteFragment();
        Bundle args = new Bundle();
        args.putString("BaseFragment", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        // The presenter gets the type string and this fragment as its TaskListView, which is how
        // results come back to showTaskList and showEmptyFinished.
        presenter = new TaskListPresenter(activity, this,
                getArguments().getString("BaseFragment"));
    }

    @Override
    protected void initViews() {
        initView();
    }

    private void initView() {

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle);
        refreshView = (XRefreshView) rootView.findViewById(R.id.refresh);

        adapter = new TaskAdapter(activity, taskList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        // The "全部" type gets an empty view built in code so showEmptyFinished can later change its
        // text and button; other types use a fixed layout.
        if (Objects.equals(getArguments().getString("BaseFragment"), "全部")) {
            refreshView.setEmptyView(createEmptyView());
        } else {
            refreshView.setEmptyView(R.layout.layout_no_promote);
        }
        recyclerView.setAdapter(adapter);
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);
        refreshView.startRefresh();
        // Pull-down maps to a page-1 refresh and pull-up to the next page; the remaining callbacks
        // are deliberately empty.
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadNextPage();
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onRefresh(boolean isPinnedTop) {

            }
        });
    }

    /**
     * Lazily creates one shared fragment without arguments; isInstanceNull lets callers test for
     * it without creating it.
     */
    public static MyPromoteFragment getInstance() {
        if (instance == null) {
            instance = new MyPromoteFragment();
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        return instance == null;
    }

    /**
     * Page 1 is a refresh, so the list is cleared and the header stopped; any other page stops the
     * footer and appends. For example, with last_page 3, page 3 marks loading complete and ends
     * pull-up, while page 2 re-enables it. A null bean still stops the spinner and keeps the
     * current items.
     */
    @Override
    public void showTaskList(TaskListBean taskListBean, int page) {
        if (page == 1) {
            taskList.clear();
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        if (taskListBean != null) {
            if (taskListBean.getData().getLast_page() == page) {
                refreshView.setLoadComplete(true);
            } else {
                refreshView.setLoadComplete(false);
            }
            taskList.addAll(taskListBean.getData().getData());
        }
        // Only for the "全部" type with at least one task, and only if a PromoteMineActivity
        // instance exists, the promote image is shown; nothing here hides it again.
        if (Objects.equals(getArguments().getString("BaseFragment"), "全部") && taskList.size() > 0 && !PromoteMineActivity.isInstanceNull()) {
            PromoteMineActivity.getInstance().setPromoteImageVisible(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Records whether the user has a house for onPublishClick, fills the empty-view texts and
     * turns the activity's publish state off. emptyText and publishButton are assigned only in
     * createEmptyView, which runs only for the "全部" type.
     */
    @Override
    public void showEmptyFinished(boolean hasHouse) {
        this.showPublish = hasHouse;
        publishButton.setText("前往发布房源");
        emptyText.setText("你还没有房源哦");
        if (!PromoteMineActivity.isInstanceNull()) {
            PromoteMineActivity.getInstance().updatePublishState(false);
        }
    }

    @SuppressLint("InflateParams")
    private View createEmptyView() {
        // Inflated with a null parent because XRefreshView receives it as the empty view, so
        // layout params on the XML root are not applied.
        View footerView = getLayoutInflater().inflate(R.layout.layout_no_promote_all, null);
        emptyText = (TextView) footerView.findViewById(R.id.textView_tishi);
        publishButton = (TextView) footerView.findViewById(R.id.fabu_btn);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPublishClick();
            }
        });
        return footerView;
    }

    /**
     * hasHouse true opens the sell entry; false, including before any showEmptyFinished call,
     * opens promote house.
     */
    private void onPublishClick() {
        if (showPublish) {
            ActivityNavigator.openSetSellEntry(activity);
        } else {
            ActivityNavigator.openPromoteHouse(activity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_task_layout;
    }
}

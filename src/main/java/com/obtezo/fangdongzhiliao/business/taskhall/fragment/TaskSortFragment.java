/*
 * Shows a paged ranking board whose period is chosen by the tab title in the fragment arguments.
 * initView maps the title to presenter.rankType and builds an adapter over dataList, with an
 * inflated header row filled from the response's my_info. It also routes refresh and load-more to
 * the presenter. Each page arrives in showSortList, which appends the rows, hands the whole
 * accumulated list to the sortTop board and rebinds the header. Only initView creates the adapter
 * and the header, so those fields are null until it has run.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.adapter.TaskSortAdapter;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskSortContract;
import com.obtezo.fangdongzhiliao.business.taskhall.presenter.TaskSortPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard.TaskSortHeadView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskSortFragment extends MvpBaseFragment<TaskSortPresenter> implements TaskSortContract.View2 {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    @Bind(R.id.sort_top)
    TaskSortHeadView sortTop;
    /**
     * The header row and its child views are inflated and looked up by initHeaderView, not by the
     * view binder.
     */
    View headerView;
    CircleImageView headImage;
    TextView rankText;
    TextView nameText;
    TextView timesText;
    private TaskSortAdapter adapter;
    private List<TaskSortModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    public static TaskSortFragment newInstance(String Type) {
        TaskSortFragment fragment = new TaskSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MBaseFragment", Type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_task;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, rootView);
        assert getArguments() != null;
        // The three titles map to "1", "2" and "3". Any other title leaves presenter.rankType as
        // the presenter set it, and a missing title throws from requireNonNull.
        if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("日榜")) {
            presenter.rankType = "1";
        } else if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("周榜")) {
            presenter.rankType = "2";
        } else if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("月榜")) {
            presenter.rankType = "3";
        }
        adapter = new TaskSortAdapter(dataList, activity);
        // Must come after the adapter is created, because initHeaderView attaches the header to
        // the adapter. recycle is already bound by ButterKnife above.
        initHeaderView();
        presenter.loadData();
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        refresh.setEmptyView(R.layout.layout_no_board);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        recycle.setAdapter(adapter);
        refresh.setPinnedTime(1000);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onHeaderMove(double moveYHeight, int state) {
            }

            @Override
            public void onRelease(float moveYHeight) {
            }

            @Override
            public void onRefresh(boolean upScroll) {
            }

        });
        // Issued after the listener is attached, so the refresh it starts reaches
        // presenter.refresh().
        refresh.startRefresh();
    }



    private void initHeaderView() {
        // Inflated without a parent. The adapter then receives the view, together with recycle, as
        // its header.
        headerView = activity.getLayoutInflater().inflate(
                R.layout.item_sort_mine_layout, null);
        headImage = headerView.findViewById(R.id.image_head_mine);
        rankText = headerView.findViewById(R.id.text_sort_mine);
        nameText = headerView.findViewById(R.id.text_name_mine);
        timesText = headerView.findViewById(R.id.text_num_mine);
        adapter.setHeaderView(headerView, recycle);
        adapter.notifyDataSetChanged();
    }
    @SuppressLint("SetTextI18n")
    private void bindMyInfo(TaskSortModel.DataBeanX.MyInfoBean data) {
        // A null or empty ranking hides the header row, and data itself must not be null.
        // Otherwise the row shows rank, nickname and count, so times 5 becomes "5次". A placeholder
        // image stays until Glide loads the avatar.
        if (data.getRanking() == null || data.getRanking().isEmpty()) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            rankText.setText(data.getRanking());
            nameText.setText(data.getNickname());
            timesText.setText(data.getTimes() + "次");
            Glide.with(activity).load(data.getWx_head_pic()).placeholder(R.mipmap.head_portrait).into(headImage);
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    public void showSortList(TaskSortModel data , int page) {
        // Page 1 clears old rows and stops the header spinner. Later pages stop the load-more
        // footer.
        if (page ==1){
            dataList.clear();
            adapter.notifyDataSetChanged();
            refresh.stopRefresh();
        }else{
            refresh.stopLoadMore();
        }
        if (data !=null){
            // current_page 2 of last_page 2 marks the board complete, while 1 of 2 keeps load-more
            // available.
            if (data.getData().getCurrent_page() >= data.getData().getLast_page()){
                refresh.setLoadComplete(true);
            }else{
                refresh.setLoadComplete(false);
            }
            dataList.addAll(data.getData().getData());
            // The board receives the full accumulated list after every page, not only the rows
            // just added.
            sortTop.setSortData(dataList);
            bindMyInfo(data.getData().getMy_info());
            adapter.notifyDataSetChanged();

        }
    }
}

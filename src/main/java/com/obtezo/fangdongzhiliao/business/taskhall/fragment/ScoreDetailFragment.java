/*
 * Shows a paged list of score records, filtered by the tab title passed in the fragment arguments.
 * initView maps that title to presenter.rankType, wires the RecyclerView and XRefreshView, and
 * routes pull-to-refresh and load-more to the presenter. showScoreDetailList receives each loaded
 * page with its page number. dataList is the one list the adapter renders, so a new page shows
 * only after that list is changed and the adapter is notified.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.taskhall.adapter.ScoreDetailAdapter;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDetailListContract;
import com.obtezo.fangdongzhiliao.business.taskhall.presenter.ScoreDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScoreDetailFragment extends MvpBaseFragment<ScoreDetailPresenter> implements ScoreDetailListContract.View2 {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    private ScoreDetailAdapter adapter;
    /**
     * Shared with the adapter by reference. It is cleared on page 1 and appended to on later
     * pages, and the field is never reassigned.
     */
    private List<ScoreDetailListModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    /**
     * The tab title is stored under the "MBaseFragment" key, which initView reads back, so create
     * the fragment through this method.
     */
    public static ScoreDetailFragment newInstance(String Type) {
        ScoreDetailFragment fragment = new ScoreDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MBaseFragment", Type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.listlayout;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, rootView);
        assert getArguments() != null;
        // Map the tab title to the record type filter
        if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("全部")){
            presenter.rankType = "";
        }else if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("收入")){
            presenter.rankType = "1";
        }else {
            presenter.rankType = "2";
        }
        adapter = new ScoreDetailAdapter(dataList, activity);
        presenter.loadData();
        recycle.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL));
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refresh.setPinnedTime(1000);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        // Layout that XRefreshView shows in place of the list when there are no rows.
        refresh.setEmptyView(R.layout.layout_no_task_money);
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean b) {
                presenter.loadMore();
            }

            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onRefresh(boolean b) {

            }
        });
        // Called after the listener is attached, so the refresh it starts reaches
        // presenter.refresh() and the first page arrives through showScoreDetailList.
        refresh.startRefresh();
    }


    @Override
    protected void initData() {

    }


    @Override
    public void showScoreDetailList(ScoreDetailListModel data , int page) {

        // Page 1 means a fresh load, so old rows are dropped and the header spinner stops. Any
        // other page ends the footer's load-more instead.
        if (page ==1){
            dataList.clear();
            adapter.notifyDataSetChanged();
            refresh.stopRefresh();
        }else{
            refresh.stopLoadMore();
        }
        // A null result only stops the indicator. After a failed page 1 the list stays empty, and
        // after a failed later page the rows already loaded stay.
        if (data !=null){
            // For example, current_page 3 with last_page 3 marks the list complete, while
            // current_page 2 of 3 keeps load-more available.
            if (data.getData().getCurrent_page() >= data.getData().getLast_page()){
                refresh.setLoadComplete(true);
            }else{
                refresh.setLoadComplete(false);
            }
            dataList.addAll(data.getData().getData());
            adapter.notifyDataSetChanged();

        }

    }
}

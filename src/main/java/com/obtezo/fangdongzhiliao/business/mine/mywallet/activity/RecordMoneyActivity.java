/*
 * Lists unposted-amount records with pull-to-refresh and paging. RecordPresenter fetches pages and
 * reports each result back through onRecordClick with the page number. That callback appends to
 * the records list the adapter shares, then stops the matching refresh or load-more indicator.
 * setupList needs initViews to have bound the views and built the adapter first.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.adapter.RecordAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.RecordBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.callback.RecordClickListener;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.presenter.RecordPresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class RecordMoneyActivity extends YlBaseActivity implements RecordClickListener{
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    RecordAdapter adapter;
    /**
     * The same list instance is handed to RecordAdapter, so changes here show up after
     * notifyDataSetChanged.
     */
    List<RecordBean.DataBeanX.DataBean> records = new ArrayList<>();
    RecordPresenter presenter;
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,"未入账金额明细");
        setupList();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        presenter = new RecordPresenter(activity, this);
        adapter = new RecordAdapter(activity,records);
    }

    private void setupList() {
        recycle.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        // Starting a refresh here triggers onRefresh, so the first page loads without any user
        // action.
        refresh.startRefresh();
        refresh.setEmptyView(R.layout.layout_no_data);
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.reload();
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                presenter.loadNextPage();
            }

            @Override
            public void onHeaderMove(double fraction, int direction) {

            }

            @Override
            public void onRelease(float fraction) {

            }

            @Override
            public void onRefresh(boolean isSilence) {

            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_money;
    }

    /**
     * next is the page number just loaded. Page 1 replaces the list and ends the pull refresh; any
     * later page appends and ends load-more. When next equals last_page, for example page 3 of 3,
     * further loading is switched off. A null result only stops the running indicator and keeps
     * the old rows.
     */
    @Override
    public void onRecordClick(RecordBean object, int next) {
        if (object!=null){
            if (next==1){
                records.clear();
                refresh.stopRefresh();
            }else {
                refresh.stopLoadMore(false);
            }
           if(next == object.getData().getLast_page()){
               refresh.setLoadComplete(true);
           }
            records.addAll(object.getData().getData());
        } else if (next==1){
            refresh.stopRefresh();
        } else {
            refresh.stopLoadMore(false);
        }
        adapter.notifyDataSetChanged();

    }
}

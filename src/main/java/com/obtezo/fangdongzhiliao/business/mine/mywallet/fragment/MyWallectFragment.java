/*
 * Shows the wallet's paged record list in a RecyclerView inside an XRefreshView, with
 * pull-to-refresh and load-more. BillPresenter fetches the pages and reports each one through
 * onPageLoaded, which fills the records list that the adapter also holds. That list must therefore
 * be changed in place and never replaced. Pull-down calls presenter.reload and the footer calls
 * presenter.loadNextPage; page 1 replaces the rows while later pages append. The firstLoad and
 * lastPage flags outlive the views, so a rebuilt list keeps its auto-refresh and end-of-data
 * state.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.adapter.WalletRecordAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WFBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.presenter.BillPresenter;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.callback.WFPageListener;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyWallectFragment extends BaseFragment implements WFPageListener {

    BillPresenter presenter;

    private static MyWallectFragment instance;
    RecyclerView recyclerView;
    XRefreshView refreshView;
    private WalletRecordAdapter adapter;
    /**
     * The adapter gets this same object by reference, so clear and addAll in onPageLoaded show up
     * after notifyDataSetChanged.
     */
    private List<WFBean.DataBeanX.DataBean> records = new ArrayList<>();
    private boolean firstLoad = true;//是否首次加载，首次加载时自动触发刷新
    private boolean lastPage = false;
    private String argument;

    //Fragment的实例方法
    public static MyWallectFragment newInstance(String argument) {
        // The argument is stored under the key "BaseFragment", which initData reads back to build
        // the presenter.
        MyWallectFragment fragment = new MyWallectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BaseFragment", argument);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.listlayout;
    }

    @Override
    protected void initData() {
        assert getArguments() != null;
        // The presenter gets this fragment as its page listener, so every loaded page comes back
        // through onPageLoaded.
        presenter = new BillPresenter(activity,this, getArguments().getString("BaseFragment"));
    }

    @Override
    protected void initViews() {
        setupList();
    }

    private void setupList() {
        recyclerView = rootView.findViewById(R.id.recycle);
        refreshView = rootView.findViewById(R.id.refresh);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        adapter = new WalletRecordAdapter(activity, records);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        XRefreshViewFooter footer = new XRefreshViewFooter(activity);
        adapter.setCustomLoadMoreView(footer);
        refreshView.setPinnedTime(1000);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);
        // Starts a refresh on first show so page 1 is requested without a user pull; once a page
        // has loaded, firstLoad is false and this is skipped.
        if (firstLoad) {
            refreshView.startRefresh();
        }
        // Restores the no-more-data footer when the last page was reached before the view was
        // rebuilt.
        if (lastPage) {
            refreshView.setLoadComplete(true);
        }
        refreshView.setEmptyView(R.layout.layout_no_task_money);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onRefresh(boolean b) {

            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onRefresh() {
                // A refresh restarts from the first page, whose result clears the list in
                // onPageLoaded.
                presenter.reload();
            }

            @Override
            public void onLoadMore(boolean b) {
                presenter.loadNextPage();
            }
        });
    }

public static MyWallectFragment getInstance() {
        if(instance == null){
            instance = new MyWallectFragment();
        }
        return instance;
    }
    public static boolean isInstanceNull(){
        return instance == null;
    }

    @Override
    public void onPageLoaded(WFBean bean, int currPage) {
        // Page 1 comes from a refresh, so it stops the header; any other page stops the footer.
        // Rows are cleared only when data arrived, so a failed refresh keeps the old list.
        if (currPage == 1) {
            if (bean != null) {
                records.clear();
            }
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        if (bean != null) {
            firstLoad = false;
            lastPage = false;
            // Example: with last_page 3, loading page 3 sets lastPage and disables further
            // load-more, while page 2 leaves load-more enabled.
            if (currPage == bean.getData().getLast_page()) {
                //加载完毕
                lastPage = true;
                refreshView.setLoadComplete(true);
            } else {
                refreshView.setLoadComplete(false);
            }
            records.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }
}

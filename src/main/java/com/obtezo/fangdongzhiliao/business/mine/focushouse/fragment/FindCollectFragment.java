/*
 * Lists collected entries in a RecyclerView wrapped in XRefreshView and hands paging to
 * FindCollectPresenter. The gesture listener and showList both depend on the presenter built in
 * initData. Pull and load-more gestures call the presenter's refresh or loadMore, and the
 * presenter answers through showList. showList clears the rows on page 1, stops the matching
 * spinner, marks the end when the last page arrives and appends the new rows.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.adapter.FocusFindAdapter;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.FocusFindBean;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.callback.FindCollectView;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.presenter.FindCollectPresenter;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FindCollectFragment extends BaseFragment implements FindCollectView {

    /**
     * Shared instance created lazily by getInstance. It is separate from fragments built with new
     * or newInstance.
     */
    private static FindCollectFragment instance = null;

    private static String DEFAULT_TYPE = "1";
    private XRefreshView refreshView;
    private RecyclerView recyclerView;
    private FocusFindAdapter adapter;
    private int page = 1;
    /**
     * Backing rows for the adapter. showList changes this list in place, and the adapter sees the
     * changes after notifyDataSetChanged.
     */
    private List<FocusFindBean.DataBeanX.DataBean> list = new ArrayList<>();
    private boolean firstLoad = true;

    private FindCollectPresenter presenter;

    @Override
    protected void initData() {
        presenter = new FindCollectPresenter(activity,this);

    }

    @Override
    protected void initViews() {
        refreshView = (XRefreshView) rootView.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        adapter = new FocusFindAdapter(activity, list);

        XRefreshViewFooter footerView = new XRefreshViewFooter(activity);
        // The footer given to the adapter is the view XRefreshView shows for load-more.
        adapter.setCustomLoadMoreView(footerView);

        // Layout XRefreshView shows in place of the list when it has no rows.
        refreshView.setEmptyView(R.layout.layout_no_data);
        recyclerView.setAdapter(adapter);
        //刷新时间confg
        refreshView.setPinnedTime(500);
        //下拉刷新是否可用
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        //加载更多是否可用
        refreshView.setPullLoadEnable(true);
        refreshView.startRefresh();

        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener(){

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onRefresh(boolean b) {

            }

            // Only the no-argument refresh callback is wired to the presenter. The boolean
            // overload does nothing.
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean b) {
                presenter.loadMore();
            }
        });
    }

    /**
     * Builds a fragment with an empty arguments bundle. The type and keyword values are not
     * stored.
     */
    public static FindCollectFragment newInstance(String type, String keyword) {
        FindCollectFragment fragment = new FindCollectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the shared instance on the first call and returns the same object on every later
     * call.
     */
    public static FindCollectFragment getInstance() {
        if (instance == null) {
            instance = new FindCollectFragment();
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        return instance == null;
    }

    @Override
    public void showList(FocusFindBean bean, int page) {
        // Page 1 means a refresh, so old rows are dropped before the new page is appended.
        if (page == 1) {
            list.clear();
            adapter.notifyDataSetChanged();
            refreshView.stopRefresh();
        }else{
            refreshView.stopLoadMore();
        }

        if(bean!=null){

            // When the returned page equals last_page, for example page 3 of 3, load-more is
            // marked complete. Any other page keeps it enabled.
            if(bean.getData().getLast_page() == page){
                refreshView.setLoadComplete(true);
            }else{
                refreshView.setLoadComplete(false);
            }
            // On a null bean nothing is added, so a cleared first page is shown empty.
            list.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.collect_fragment_layout;
    }
}

/*
 * Shows a paged, pull-to-refresh list of SpellBean entries in an XRefreshView. initData binds a
 * SpellPresenter to this fragment, and initViews sets up the adapter, list, footer and refresh
 * listener. Each pull calls loadSpells with page reset to 1, and each scroll-to-end calls it with
 * page advanced. showSpells receives the answer, stops the matching animation, and replaces or
 * extends items. The page field is the state shared between requesting and receiving, and it also
 * marks the last page.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.fragment.YlBaseFragment;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.presenter.SpellPresenter;
import com.obtezo.fangdongzhiliao.business.housedetails.view.SpellView;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.adapter.SpellHouseAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellJionBean;

import java.util.ArrayList;
import java.util.List;

public class MySpellFragment extends YlBaseFragment implements SpellView {

    private static MySpellFragment instance;

    private RecyclerView recyclerView;
    private XRefreshView refreshView;
    private SpellHouseAdapter adapter;

    private int page=1;
    /**
     * Backing rows for SpellHouseAdapter: cleared when a page 1 reply arrives and extended by each
     * later page.
     */
    private List<SpellBean.DataBeanX.DataBean> items=new ArrayList<>();
    private SpellPresenter presenter;
    private static String defaultType="1";
    /**
     * Turned off by the first non-null reply, so initViews on a reused instance does not refresh
     * again by itself.
     */
    private boolean firstLoad=true;

    @Override
    protected int getLayoutId() {
        return R.layout.qalistlayout;
    }

    @Override
    protected void initData() {
        presenter=new SpellPresenter(activity,this);
    }

    @Override
    protected void initViews() {
        adapter=new SpellHouseAdapter(activity,items);
        refreshView=(XRefreshView)rootView.findViewById(R.id.qa_list_refresh);
        recyclerView=(RecyclerView)rootView.findViewById(R.id.qa_list);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager=new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        refreshView.setEmptyView(R.layout.layout_no_data);
        recyclerView.setAdapter(adapter);
        XRefreshViewFooter footerView=  new XRefreshViewFooter(activity);
        adapter.setCustomLoadMoreView(footerView);

        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);

        // only trigger the initial refresh until the first data has arrived
        if(firstLoad)
            refreshView.startRefresh();

        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

            @Override
            public void onRefresh(boolean isSilence) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                MySpellFragment.this.onLoadMore();
            }

            @Override
            public void onRefresh() {
                MySpellFragment.this.onRefresh();
            }

            @Override
            public void onRelease(float moveYRate) {

            }

            @Override
            public void onHeaderMove(double refreshPercent, int lastRefreshTime) {

            }
        });
    }

    /**
     * Restarts paging, so showSpells will treat the reply as a fresh first page and clear items.
     */
    private void onRefresh() {
        page = 1;
          presenter.loadSpells(page);
    }

    /**
     * Increments before requesting. A null reply makes showSpells decrement it, so the failed page
     * is retried on the next scroll.
     */
    private void onLoadMore() {
        page++;
        presenter.loadSpells(page);
    }

    public MySpellFragment() {
    }

    /**
     * Returns a new fragment, separate from the shared getInstance one, with an empty arguments
     * bundle attached.
     */
    public static MySpellFragment newInstance(String type, String name){
        MySpellFragment fragment = new MySpellFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns one shared fragment held in a static field and creates it on the first call only.
     */
    public static MySpellFragment getInstance(){
        if(instance==null)
            instance=new MySpellFragment();
        return instance;
    }

    /**
     * Reports whether the shared fragment exists yet, without creating one.
     */
    public static boolean isInstanceNull(){
        return instance==null;
    }

    @Override
    public void showSpells(SpellBean data) {
        // Because page is the page just requested, page 1 ends a pull refresh and any higher page
        // ends a load-more.
        if (page== 1) {
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        if(data!=null){
            firstLoad=false;
            if(page==1)
                items.clear();

            items.addAll(data.getData().getData());

            adapter.notifyDataSetChanged();
            // Cleared each time so that a new first page reopens loading after the end was reached
            // earlier.
            refreshView.setLoadComplete(false);
            // Example: with last_page 2, the reply for page 2 disables further loading, while page
            // 1 keeps it enabled.
            if(data.getData().getLast_page() <= page){
                refreshView.setLoadComplete(true);
            }
        }else {
            // On a null reply, page goes back one, for example 4 to 3, but never below 1.
            if(page>1)
            page--;
        }

    }

    /**
     * Joined-spell replies are not shown in this list, so this callback is left empty.
     */
    @Override
    public void showJoinSpells(SpellJionBean data) {

    }

}

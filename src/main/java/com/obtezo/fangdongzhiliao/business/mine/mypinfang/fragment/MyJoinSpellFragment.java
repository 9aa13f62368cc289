/*
 * Shows a paged, pull-to-refresh list of SpellJionBean entries inside an XRefreshView. initData
 * creates a SpellPresenter bound to this fragment. initViews wires the list, adapter and refresh
 * listener, and each pull or scroll-to-end becomes a loadJoinSpells(page) call. The reply comes
 * back through showJoinSpells, which stops the matching animation, replaces or extends items, and
 * flags the last page. page is shared between the request side and showJoinSpells, so each reply
 * is read against the page requested last.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.presenter.SpellPresenter;
import com.obtezo.fangdongzhiliao.business.housedetails.view.SpellView;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.adapter.SpellJoinAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellJionBean;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyJoinSpellFragment extends BaseFragment implements SpellView {

    private static MyJoinSpellFragment instance;

    private RecyclerView recyclerView;
    private XRefreshView refreshView;
    private SpellJoinAdapter adapter;
    private static String defaultType="1";

    private int page=1;
    /**
     * Rows currently listed: a reply for page 1 replaces them, and replies for later pages are
     * appended.
     */
    private List<SpellJionBean.DataBeanX.DataBean> items=new ArrayList<>();
    private SpellPresenter presenter;

    /**
     * Cleared after the first non-null reply, so recreating the view on the same instance skips
     * the automatic refresh.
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
        refreshView=(XRefreshView)rootView.findViewById(R.id.qa_list_refresh);
        recyclerView=(RecyclerView)rootView.findViewById(R.id.qa_list);
        adapter=new SpellJoinAdapter(activity,items);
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
            public void onLoadMore(boolean isSilence) {
                MyJoinSpellFragment.this.onLoadMore();
            }

            @Override
            public void onRefresh() {
                MyJoinSpellFragment.this.onRefresh();
            }

            @Override
            public void onRelease(float moveYRate) {

            }

            @Override
            public void onRefresh(boolean isSilence) {

            }

            @Override
            public void onHeaderMove(double refreshPercent, int lastRefreshTime) {

            }
        });
    }

    /**
     * Goes back to the first page, and showJoinSpells then clears items before adding the reply.
     */
    private void onRefresh() {
        page = 1;
        //请求接口
        presenter.loadJoinSpells(page);
    }

    /**
     * Advances page before the request. If the reply is null, showJoinSpells rolls page back so
     * the next load asks for the same page again.
     */
    private void onLoadMore() {
        page++;
        presenter.loadJoinSpells(page);
    }

    public MyJoinSpellFragment() {
    }

    /**
     * Lazily creates one fragment, holds it in a static field and returns that same object on
     * every later call.
     */
    public static MyJoinSpellFragment getInstance(){
        if(instance==null)
            instance=new MyJoinSpellFragment();
        return instance;
    }

    /**
     * Tells callers whether getInstance has created the shared fragment yet, without creating it.
     */
    public static boolean isInstanceNull(){
        return instance==null;
    }


    @Override
    public void showJoinSpells(SpellJionBean data) {
        // page still holds the requested page here, which decides whether the refresh or the
        // load-more animation is stopped.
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
            // Resetting first lets loading more work again after a refresh that follows reaching
            // the end.
            refreshView.setLoadComplete(false);
            // Example: last_page 3 with page 3 marks the list complete, while page 2 leaves
            // loading open.
            if(data.getData().getLast_page() <= page){
                refreshView.setLoadComplete(true);
            }
        }else {
            // A null reply undoes the increment from onLoadMore, for example page 3 back to 2.
            // Page 1 stays at 1.
            if(page>1)
            page--;
        }

    }

    /**
     * This fragment lists joined spells only, so the SpellView callback for the other list does
     * nothing.
     */
    @Override
    public void showSpells(SpellBean data) {

    }

}

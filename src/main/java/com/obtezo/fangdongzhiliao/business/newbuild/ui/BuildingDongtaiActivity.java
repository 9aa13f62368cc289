/*
 * Lists a building's dynamics page by page, with pull-to-refresh and load-more. initData binds the
 * views, starts the presenter, and takes the title from "build_name" and the building id from
 * "build_id" as presenter.keyword. It then sets up the list and triggers a refresh. The presenter
 * holds keyword and page. The listener sets page and calls loadDynamics, and showDynamics reads
 * page to decide whether to replace the list or append to it.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.HouseDynamicAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.BuildingDongtaiContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.BuildingDongtaiPresenterImpl;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class BuildingDongtaiActivity extends MvpBaseActivity<BuildingDongtaiPresenterImpl> implements BuildingDongtaiContract.DongtaiView {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;

    private HouseDynamicAdapter adapter;
    /**
     * Handed to the adapter once. showDynamics clears and extends this same instance and then
     * calls notifyDataSetChanged, so it must never be reassigned.
     */
    private List<V2HouseDynamicModel.DataBeanX.DataBean> dynamicList = new ArrayList<>();
    @Override
    protected void initViews() {

    }
    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        presenter.start();
        // The "" prefix turns a missing build_name into the text "null" rather than passing null.
        TitleBarHelper.setTitle(activity, "" + getIntent().getStringExtra("build_name"));
        // A missing "build_id" leaves keyword null, and that null is passed on to loadDynamics.
        presenter.keyword = getIntent().getStringExtra("build_id");
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HouseDynamicAdapter(activity,dynamicList);
        recycle.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request and is rolled back in showDynamics if
                // the load fails, so a retry asks for the same page again.
                presenter.page++;
                presenter.loadDynamics(presenter.keyword, presenter.page);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which tells showDynamics to clear the list.
                presenter.page=1;
                presenter.loadDynamics(presenter.keyword, presenter.page);
            }
        });
        // Starts the refresh animation and fires onRefresh, so the first load is page 1.
        refresh.autoRefresh();
    }
    /**
     * Page 1 replaces the list and ends the refresh; any other page appends and ends load-more. A
     * null or non-zero-code response still ends the spinner, steps a load-more page back and
     * refreshes the empty state.
     */
    @Override
    public void showDynamics(V2HouseDynamicModel v2HouseDynamicModel) {
        // On page 1 the list is cleared before the response is checked, so a failed refresh leaves
        // the list empty and shows the empty view.
        if (presenter.page==1){
            dynamicList.clear();
            refresh.finishRefresh();
        }else {
            refresh.finishLoadMore();
            if (v2HouseDynamicModel==null||v2HouseDynamicModel.getCode()!=0){
                presenter.page--;
            }
        }
        if (v2HouseDynamicModel!=null&&v2HouseDynamicModel.getCode()==0){
            dynamicList.addAll(v2HouseDynamicModel.getData().getData());
            // For example, current_page 3 with last_page 3 disables load-more, while current_page
            // 2 of 3 re-enables it. Re-enabling matters when a refresh follows an earlier end of
            // data.
            if (v2HouseDynamicModel.getData().getCurrent_page()>=v2HouseDynamicModel.getData().getLast_page()){
                refresh.setNoMoreData(true);
            }else {
                refresh.setNoMoreData(false);
            }
        }
        adapter.notifyDataSetChanged();
        if (dynamicList.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building_dongtai;
    }


}

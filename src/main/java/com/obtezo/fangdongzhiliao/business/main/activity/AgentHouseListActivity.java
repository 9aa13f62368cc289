/*
 * Lists agent houses page by page with pull-to-refresh and load-more, filtered by the sale_or_rent
 * intent extra. The presenter holds the paging state, page and saleOrRent. The refresh listener
 * passes that state to loadNewHouses, and showNewHouseList advances it when a response arrives.
 * Each refresh resets page to 1, and each successful page that is not the last increments it. A
 * page-1 response replaces the list, while later pages are appended to it.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.HouseListAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.contract.NewHouseListContract;
import com.obtezo.fangdongzhiliao.business.main.presenter.AgentHouseListPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class AgentHouseListActivity extends MvpBaseActivity<AgentHouseListPresenter> implements NewHouseListContract.View2 {

    @Bind(R.id.limit_img)
    ImageView limitImg;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Backing list shared with the adapter; it is only changed in place and the adapter notified,
     * never replaced.
     */
    private List<NewHouseListModel.DataBeanX.DataBean> houseList=new ArrayList<>();
    private HouseListAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_house_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setupBackButton(activity);
        // init runs before saleOrRent and the listener are set, and the first request is made only
        // later, by autoRefresh.
        presenter.init();
        presenter.saleOrRent=getIntent().getStringExtra("sale_or_rent");
        // A missing extra becomes an empty string, so later loads never pass null as the filter.
        if(presenter.saleOrRent==null){
            presenter.saleOrRent= "";
        }
        initHouseList();
    }

    private void initHouseList() {

        adapter = new HouseListAdapter(houseList);
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        recycle.setAdapter(adapter);
        // Sets the placeholder image and text once; showNewHouseList only toggles its visibility.
        emptyView.showEmpty(R.mipmap.mine_house_none, "暂无更多数据");

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more reuses page, which showNewHouseList has already moved to the next page
                // after the last success.
                presenter.loadNewHouses(presenter.saleOrRent,presenter.page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.page=1;
                presenter.loadNewHouses(presenter.saleOrRent,presenter.page);
            }
        });
        // Triggers onRefresh, so the first load always goes through the page-1 path.
        refresh.autoRefresh();
    }

    @Override
    public void showNewHouseList(NewHouseListModel model) {
        // The spinner is stopped before the result is checked, so it also stops on a null or
        // failed response.
        if(presenter.page==1){
            houseList.clear();
            refresh.finishRefresh();
        }else {
            refresh.finishLoadMore();
        }
        // Only a code of 0 adds rows; after a failed page-1 response the list stays cleared.
        if(model!=null&&model.getCode()==0){
            houseList.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();

            // Example: current_page 1 and last_page 3 set page to 2 and keep load-more on;
            // current_page 3 of 3 leaves page unchanged and turns load-more off.
            if(model.getData().getCurrent_page()<model.getData().getLast_page()){
                presenter.page++;
                refresh.setNoMoreData(false);
            }else{
                refresh.setNoMoreData(true);
            }
        }


        // Decided from the whole list, not just this response, so a failed later page keeps
        // earlier rows visible.
        if(houseList.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.limit_img)
    public void onViewClicked() {
    }
}

/*
 * Shows houses similar to one listing, with pull to refresh and load more. initData gives the
 * "bid" extra to the presenter and starts the first load. The refresh listener asks the presenter
 * for page 1 or for the next page. Every reply comes back through showSimilarHouses, where the
 * presenter's page field decides whether the reply replaces or extends the list and which spinner
 * to stop.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.adapter.SimilarHouseAdapter;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.housedetails.contract.SimilarHouseContract;
import com.obtezo.fangdongzhiliao.business.housedetails.presenter.SimilarHousePresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 相似房源: houses similar to the listing given by the "bid" extra, paged with pull to refresh
 * and load more.
 */
public class SimilarHouseActivity extends MvpBaseActivity<SimilarHousePresenter> implements SimilarHouseContract.SimilarHouseView {

    private RecyclerView mRecyclerView;
    private XRefreshView mXRefreshView;
    /**
     * Shared with the adapter by reference, so changes here appear after notifyDataSetChanged.
     */
    private List<NewHouseListSimilarModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    private SimilarHouseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_similar_house;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setupTitleBar(activity, "相似房源");
        mRecyclerView = (RecyclerView) findViewById(R.id.recycle_list);
        mXRefreshView = (XRefreshView) findViewById(R.id.refresh_house_list);
        adapter = new SimilarHouseAdapter(houseList);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mXRefreshView.setPinnedTime(500);
        mXRefreshView.setPullRefreshEnable(true);
        mXRefreshView.setSilenceLoadMore(false);
        mXRefreshView.setPullLoadEnable(true);
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Resets the presenter to page 1; its reply then clears the list in
                // showSimilarHouses.
                presenter.resetPage();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.houseId = getIntent().getStringExtra("bid");
        presenter.loadSimilarHouses();
    }

    @Override
    public void showSimilarHouses(NewHouseListSimilarModel similerModel) {
        // The spinner stops before the null check, so an empty or failed reply still ends the
        // refresh or the load more.
        if (presenter.page == 1) {
            mXRefreshView.stopRefresh();
        } else {
            mXRefreshView.stopLoadMore();
        }
        if (similerModel == null || similerModel.getData() == null || similerModel.getData().getData() == null) {
            return;
        }
        NewHouseListSimilarModel.DataBeanX page = similerModel.getData();
        if (presenter.page == 1) {
            // Only page 1 clears the list, so a refresh replaces it and later pages append.
            houseList.clear();
        }
        houseList.addAll(page.getData());
        // Example: current_page 2 of last_page 5 with ten rows keeps load more on; current_page 5
        // of 5, or an empty page, marks loading complete below.
        adapter.setSuiteCount(page.getTotal());
        // The last page turns load-more off; a refresh turns it back on.
        mXRefreshView.setLoadComplete(page.getData().isEmpty() || page.getCurrent_page() >= page.getLast_page());
        adapter.notifyDataSetChanged();
    }
}

/*
 * Lists brand apartment houses page by page under a horizontal row of brand icons. The activity
 * and ThirdHousePresenter share thirdId and pageIndex: initData seeds thirdId from the intent,
 * calls observeData, then resetAndLoad for the first page, and tapping an icon sets thirdId and
 * resets again. The presenter calls back into showBrands, which prepends a local all-brands entry
 * and highlights the matching icon, and into showHouses, which replaces or appends rows depending
 * on pageIndex. Pull-down calls resetAndLoad; pull-up calls loadNextPage.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.adapter.BrandIconLayoutAdapter;
import com.obtezo.fangdongzhiliao.business.thirdbrand.adapter.NewHouseAdapter;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.contract.ThirdHouseContract;
import com.obtezo.fangdongzhiliao.business.thirdbrand.listener.PositionListener;
import com.obtezo.fangdongzhiliao.business.thirdbrand.presenter.ThirdHousePresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌公寓: brand apartment houses, filtered by the brand chosen in the row of brand icons. The
 * first icon stands for all brands. The "third_type" extra is the brand shown first; empty means
 * all.
 */
public class ThirdHouseListActivity extends MvpBaseActivity<ThirdHousePresenter> implements ThirdHouseContract.View2 {

    private XRefreshView refreshView;
    private final List<BrandIconModel.DataBeanX.DataBean> brands = new ArrayList<>();
    /**
     * houses is final and shared with the adapter, so showHouses edits it in place and then
     * notifies the adapter.
     */
    private final List<NewHouseListModel.DataBeanX.DataBean> houses = new ArrayList<>();
    private BrandIconLayoutAdapter brandAdapter;
    private NewHouseAdapter houseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_house_list;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setupTitleBar(activity, "品牌公寓");
        RecyclerView brandList = (RecyclerView) findViewById(R.id.brand_list);
        brandList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brandAdapter = new BrandIconLayoutAdapter(brands);
        brandAdapter.setListener(new PositionListener() {
            @Override
            public void onSelected(int pos) {
                // thirdId is set before resetAndLoad is called; position 0 is the local entry
                // whose id is empty.
                presenter.thirdId = brands.get(pos).getId();
                presenter.resetAndLoad();
            }
        });
        brandList.setAdapter(brandAdapter);

        RecyclerView houseList = (RecyclerView) findViewById(R.id.recycle_list);
        houseList.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new NewHouseAdapter(houses);
        houseAdapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        houseList.setAdapter(houseAdapter);
        refreshView = (XRefreshView) findViewById(R.id.refresh_house_list);
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                presenter.resetAndLoad();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    protected void initData() {
        String thirdType = getIntent().getStringExtra("third_type");
        // A missing extra becomes an empty string, so thirdId is never null here and the equals
        // call in showBrands cannot throw.
        presenter.thirdId = thirdType == null ? "" : thirdType;
        presenter.observeData();
        presenter.resetAndLoad();
    }

    @Override
    public void showBrands(BrandIconModel brandIconModel) {
        brands.clear();
        // The all entry is built locally with an empty id, matching the empty thirdId that stands
        // for all brands.
        BrandIconModel.DataBeanX.DataBean all = new BrandIconModel.DataBeanX.DataBean();
        all.setId("");
        all.setName("全部");
        brands.add(all);
        if (brandIconModel != null && brandIconModel.getData() != null && brandIconModel.getData().getData() != null) {
            brands.addAll(brandIconModel.getData().getData());
        }
        int selected = 0;
        // The search starts at 1 to skip the local entry and keeps the last match: with thirdId
        // "7" and brands [all, 3, 7] it picks 2, and with no match it stays 0, the all icon.
        for (int i = 1; i < brands.size(); i++) {
            if (presenter.thirdId.equals(brands.get(i).getId())) {
                selected = i;
            }
        }
        brandAdapter.setSelectedPosition(selected);
    }

    @Override
    public void showHouses(NewHouseListModel newHouseListModel) {
        // The page number is read first because it decides both which spinner stops and whether
        // old rows are dropped.
        boolean firstPage = presenter.pageIndex == 1;
        if (firstPage) {
            // Stopping comes before the null check, so a null reply still ends the refresh or
            // load-more animation.
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        if (newHouseListModel == null || newHouseListModel.getData() == null) {
            return;
        }
        NewHouseListModel.DataBeanX page = newHouseListModel.getData();
        if (firstPage) {
            houses.clear();
        }
        if (page.getData() != null) {
            houses.addAll(page.getData());
        }
        // Loading more is switched off once the last page is reached: current_page 3 and last_page
        // 3 gives true, while 2 of 3 gives false and pull-up stays live.
        refreshView.setLoadComplete(page.getCurrent_page() >= page.getLast_page());
        houseAdapter.notifyDataSetChanged();
    }
}

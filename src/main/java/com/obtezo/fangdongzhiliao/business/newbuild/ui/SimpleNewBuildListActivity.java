/*
 * Shows a paged list of new-building entries, optionally filtered by the int "type" extra, with
 * pull-to-refresh and load-more. Both gestures go through loadPage, which builds the request map
 * from the presenter's shared pageIndex. The presenter answers through showNewBuildings, which
 * uses that same pageIndex to choose between replacing the list and appending to it. initData must
 * bind the views before setupList runs, and observeData is called before the first request.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewBuildingAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildingListContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildingListPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The four empty showXxx overrides exist only to satisfy View2; this screen never draws tags, ads
 * or lines.
 */
public class SimpleNewBuildListActivity extends MvpBaseActivity<NewBuildingListPresenter> implements NewBuildingListContract.View2 {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The same list instance is handed to the adapter, so showNewBuildings changes it in place and
     * then only has to call notifyDataSetChanged.
     */
    private List<NewBuildingModel.DataBeanX.DataBean> buildingList = new ArrayList<>();
    private NewBuildingAdapter newBuildingAdapter;
    /**
     * Selects which filter loadPage adds; it is read once from the intent, and any value outside
     * 1..6 adds no filter.
     */
    int buildingType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_new_build_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Views must be bound before setupList touches recycle and refresh, or those fields
        // are still null.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "新房");
        presenter.observeData();
        buildingType = getIntent().getIntExtra("type", 0);
        setupList();
    }

    private void setupList() {
        newBuildingAdapter = new NewBuildingAdapter(activity, buildingList);
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Divider between rows, drawn in a light grey.
        recycle.addItemDecoration(new DividerItemDecoration(activity, 0, 2, Color.parseColor("#eeeeee")));
        recycle.setAdapter(newBuildingAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and showNewBuildings treats page 1 as
                // "replace the list".
                presenter.pageIndex = 1;
                loadPage();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index is bumped before the request; showNewBuildings uses it to tell a
                // load-more response from a refresh, and steps it back if the load fails.
                presenter.pageIndex++;
                loadPage();
            }
        });
        // Fires onRefresh right away, so the first page loads through the same path as a manual
        // pull.
        refresh.autoRefresh();
    }

    /**
     * Rebuilds the request map on every call; only page changes between calls with the same
     * buildingType, and the city comes from SharedPrefs, falling back to the given default.
     */
    private void loadPage() {
        Map<String,String> params = new HashMap<>();
        params.put("page",""+presenter.pageIndex);
        params.put("list_rows","10");
        params.put("channel","1");
        params.put("city", (String) SharedPrefs.get("city","上海市"));
        switch (buildingType){
            case 0:
                break;
            case 1://热门
                params.put("is_hot","1");
                break;
            case 2:
                params.put("sale_status","1");
                break;
            case 3:
                params.put("sale_status","2,3,4");
                break;
            case 4:
                params.put("sale_status","5");
                break;
            case 5:
                params.put("sale_status","6");
                break;
            case 6:
                // The score value is whatever was last stored under NEW_BUILD_SCORE, or the empty
                // default if nothing was stored.
                params.put("score",(String)SharedPrefs.get("NEW_BUILD_SCORE",""));
                break;
        }
        presenter.loadNewBuildings(params);
    }

    @Override
    public void showNewBuildings(NewBuildingModel model) {
        // Page 1 clears the list before any check on the response, so a failed refresh leaves an
        // empty list and brings up the empty view.
        if (presenter.pageIndex == 1) {
            buildingList.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
            if (model == null || model.getCode() != 0) {
                // Example: page 1 is shown, load-more raises the index to 2, and the request
                // fails; the index drops back to 1 so the next load-more asks for page 2 again.
                presenter.pageIndex--;
            }
        }
        if (model != null && model.getCode() == 0) {
            buildingList.addAll(model.getData().getData());
            // Example: current_page 3 and last_page 3 turns load-more off; current_page 2 and
            // last_page 3 keeps it on.
            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh.setNoMoreData(true);
            } else {
                refresh.setNoMoreData(false);
            }
        }
        newBuildingAdapter.notifyDataSetChanged();
        if (buildingList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTags(HouseTagsBean tagsBean) {

    }

    @Override
    public void showBannerAd(AdModel model) {

    }

    @Override
    public void showLines(LineStaModel model) {

    }

    @Override
    public void showTabAd(AdModel model) {

    }
}

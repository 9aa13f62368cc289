/*
 * Shows a pull-to-refresh, load-more list of browsing history for one house. initViews binds the
 * views, reads the intent extras and builds the adapter over the shared historyList. It then
 * creates the presenter with the house id from "bid" and asks it to refresh. The presenter reports
 * back through showHistory, which stops the pending refresh or load-more indicator and then
 * replaces or appends rows. The ButterKnife bindings are released in onDestroy.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.adapter.BrowseHistoryAdapter;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;
import com.obtezo.fangdongzhiliao.business.housedetails.presenter.HouseHistoryPresenter;
import com.obtezo.fangdongzhiliao.business.housedetails.view.HouseHistoryView2;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录
 */
public class BrowseHistoryActivity extends YlBaseActivity implements HouseHistoryView2 {
    @Bind(R.id.recycle_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_house_list)
    XRefreshView mXRefreshView;

    /**
     * Backing list handed to the adapter in setupList; it is only cleared and refilled in
     * place, so the adapter keeps seeing the same list object.
     */
    private List<HouseHistoryMsgModel.DataBean> historyList = new ArrayList<>();
    private BrowseHistoryAdapter adapter;
    private HouseHistoryPresenter presenter;
    private String houseUserId = ""; // 房东UID
    NewHouseDetailModel.DataBean houseData; // 房源信息


    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "历史记录");
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this);
        // Must be read before setupList, which passes this value to the adapter.
        houseUserId = getIntent().getStringExtra("house_user_id");
        // setupList calls getters on this value, so the intent has to carry "houseData" or
        // startup fails.
        houseData = (NewHouseDetailModel.DataBean) getIntent().getSerializableExtra("houseData");
        setupList();
        // The presenter is created after setupList, so the listener reads the presenter field only
        // when a refresh or load-more callback arrives.
        presenter = new HouseHistoryPresenter(this, this);
        presenter.houseId = getIntent().getStringExtra("bid");
        presenter.refresh();

    }

    private void setupList() {
        adapter = new BrowseHistoryAdapter(historyList,houseUserId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        mRecyclerView.setAdapter(adapter);
        // houseUserId reaches the adapter twice: once through the constructor and again here,
        // together with three values read from houseData.
        adapter.setUserInfo(houseUserId,houseData.getSale_or_rent(),houseData.getThird_house_id(),houseData.getIs_agent());
        mXRefreshView.setPinnedTime(500);
        mXRefreshView.setPullRefreshEnable(true);
        mXRefreshView.setSilenceLoadMore(false);
        mXRefreshView.setPullLoadEnable(true);
        mXRefreshView.startRefresh();
        // Only refresh and load-more are forwarded to the presenter; the other callbacks are left
        // empty.
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {

                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onRelease(float moveDistance) {

            }

            @Override
            public void onHeaderMove(double fraction, int moveDistance) {

            }

            @Override
            public void onRefresh(boolean isShow) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse_history_layout;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }

    /**
     * 设置历史记录
     */
    @Override
    public void showHistory(int action, HouseHistoryMsgModel data) {
        // Action 1 marks a refresh and any other value is treated as load-more, so exactly one of
        // the two indicators is stopped, even when the data turns out to be missing.
        if (action == 1){
            mXRefreshView.stopRefresh();
        }else{
            mXRefreshView.stopLoadMore();
        }
        // The indicator is stopped before this check, so a null response or a null list still ends
        // the spinner and leaves the rows unchanged.
        if (data == null) {
            return;
        }
        // This local variable shadows the field, so the field is reached through this.
        List<HouseHistoryMsgModel.DataBean> historyList = data.getData();
        if (historyList == null) return;
        if (action == 1) { // 刷新,先清空原有数据
            this.historyList.clear();
        }
        // For example, a refresh that returns 10 items leaves 10 rows, and a following load-more
        // of 10 brings the total to 20.
        this.historyList.addAll(historyList);
        // notifyDataSetChanged redraws every row, not only the appended range.
        adapter.notifyDataSetChanged();
    }
}

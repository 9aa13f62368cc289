/*
 * Shows the user's collected houses as a list with pull-to-refresh and load-more.
 * RentCollectPresenter is created with type "2". It fetches a page whenever the XRefreshView
 * listener asks for a refresh or for the next page, and it reports back through showList. Page 1
 * replaces the rows and stops the pull-down spinner; later pages append rows and stop the footer
 * loader. The adapter draws the same houses list that showList fills, so changes appear after
 * notifyDataSetChanged.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.adapter.HouseCollectAdapter;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.NewHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.callback.RentCollectView;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.presenter.RentCollectPresenter;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SellCollectFragment extends BaseFragment implements RentCollectView {

    private RecyclerView recyclerView;
    HouseCollectAdapter adapter;
    private XRefreshView refreshView;
    RentCollectPresenter presenter;
    private int page = 1;
    /**
     * Shared with the adapter by reference: showList edits this list in place rather than giving
     * the adapter a new one.
     */
    private List<NewHouseModel.DataBeanX.DataBean> houses = new ArrayList<>();
    private boolean canLoadMore = true;

    @Override
    protected void initData() {
        // The refresh listener set in initViews calls into this presenter, so it must exist before
        // the user pulls down or scrolls.
        presenter = new RentCollectPresenter(activity, this);
        presenter.type = "2";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.collect_fragment_layout;
    }

    @Override
    protected void initViews() {
        refreshView = (XRefreshView) rootView.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        adapter = new HouseCollectAdapter(activity, houses);
        // Gives the adapter a visible loading row for load-more, since silent load-more is turned
        // off below.
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refreshView.setEmptyView(R.layout.layout_no_data);
        recyclerView.setAdapter(adapter);
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);
        refreshView.startRefresh();
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(boolean isVisible) {

            }

            @Override
            public void onRelease(float headerMovePercent) {

            }

            @Override
            public void onHeaderMove(double offSet, int offSetY) {

            }
        });
    }

    /**
     * A single fragment created lazily. getInstance returns the same object on every call after
     * the first, and isInstanceNull reports whether it has been created yet.
     */
    private static SellCollectFragment instance = null;

    public static SellCollectFragment getInstance() {
        if (instance == null) {
            instance = new SellCollectFragment();
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        return instance == null;
    }

    @Override
    public void showList(NewHouseModel data, int page) {
        // Page 1 is a fresh load: old rows are dropped and the header spinner stops. Any other
        // page only stops the footer loader.
        if (page == 1) {
            houses.clear();
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        // With null data the spinners still stop and the adapter is still notified, so a failed
        // first page leaves an empty list.
        if (data != null) {
            // Example: with last_page 3, receiving page 3 marks loading as complete, so no further
            // load-more fires; page 2 leaves it open.
            if (data.getData().getLast_page() == page) {
                refreshView.setLoadComplete(true);
            } else {
                refreshView.setLoadComplete(false);
            }

            houses.addAll(data.getData().getData());
        }
        adapter.notifyDataSetChanged();
    }

}

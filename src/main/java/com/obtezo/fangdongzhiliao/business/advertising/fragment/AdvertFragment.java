/*
 * Shows one tab of adverts as a paged, pull-to-refresh list. newInstance stores a tab label in the
 * arguments; initView turns it into presenter.advertId, and setupList wires the adapter and
 * refresh listener, then starts a refresh that loads page 1. Pull-down calls loadFirstPage and
 * load-more calls loadNextPage; both ask the presenter, which answers through showAdvertList,
 * where the page field decides whether the result replaces or extends the adverts list. On the
 * all-adverts tab, showNewMyHouse records whether the user has houses, which picks where the empty
 * view's publish button leads.
 */
package com.obtezo.fangdongzhiliao.business.advertising.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.activity.AdvertMineActivity;
import com.obtezo.fangdongzhiliao.business.advertising.adapter.AdvertListAdapter;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertListContract;
import com.obtezo.fangdongzhiliao.business.advertising.presenter.AdvertPresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdvertFragment extends MvpBaseFragment<AdvertPresenter> implements AdvertListContract.View2 {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    /**
     * Set only by createEmptyView, so they stay null on tabs that use the plain empty layout.
     */
    TextView emptyText, publishButton;
    View emptyView;
    private AdvertListAdapter adapter;
    /**
     * Passed to the adapter in setupList; showAdvertList only clears and appends to it, then calls
     * notifyDataSetChanged.
     */
    private List<AdvertListModel.DataBeanX.DataBean> adverts = new ArrayList<>();
    /**
     * Page last requested, starting at 1; showAdvertList reads it to tell a first-page result from
     * a later one.
     */
    private int page = 1;
    /**
     * Starts true, so the publish button opens the top selector until showNewMyHouse reports an
     * empty house list.
     */
    private boolean hasHouse = true;

    public static AdvertFragment newInstance(String index) {
        AdvertFragment fragment = new AdvertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MBaseFragment", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs before the views are bound, so any result it delivers before setupList finishes
        // would meet unset fields.
        presenter.observeData();
        ButterKnife.bind(this, rootView);
        // Each of the three status labels maps to its own id; any other or missing label falls
        // through to the empty id used below.
        if (Objects.equals(getArguments().getString("MBaseFragment", ""), "进行中")) {
            //进行中
            presenter.advertId = "2";
        }else if (Objects.equals(getArguments().getString("MBaseFragment", ""), "已结束")) {
            //已结束
            presenter.advertId = "3";
        } else if (Objects.equals(getArguments().getString("MBaseFragment", ""), "未开始")){
            //未开始
            presenter.advertId = "1";
        }else {
            presenter.advertId = "";
            // Only the all-adverts tab loads the user's houses.
            presenter.loadMyHouses();
        }
        setupList();
    }

    private void setupList() {
        adapter = new AdvertListAdapter(activity, adverts);
        recycle.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(manager);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        // An empty advertId marks the all-adverts tab, which gets the empty view with a publish
        // button; status tabs get a static layout.
        if (presenter.advertId.isEmpty()) {
            refresh.setEmptyView(createEmptyView());
        } else {
            refresh.setEmptyView(R.layout.layout_no_promote);
        }
        recycle.setAdapter(adapter);
        refresh.setPinnedTime(1000);
        //下拉刷新
        refresh.setPullRefreshEnable(true);
        //加载更多
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                loadFirstPage();

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //加载更多
                loadNextPage();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onHeaderMove(double percent, int offsetY) {
            }
        });
        // Starting a refresh here fires onRefresh, so the first page loads without a user gesture.
        refresh.startRefresh();
    }

    public void loadFirstPage() {
        // Resetting page before the request makes showAdvertList clear the old items when the
        // answer arrives.
        page = 1;
        presenter.loadAdvertList(presenter.advertId, page);
    }

    /**
     * Load-more: advances page before the request; page is rolled back when the response is null,
     * so the next load-more asks for the same page again.
     */
    public void loadNextPage() {
        page++;
        presenter.loadAdvertList(presenter.advertId, page);
    }

    @Override
    public void showAdvertList(AdvertListModel advertListModel) {
        // the first page replaces the list, later pages are appended
        if (page == 1) {
            refresh.stopRefresh();
            adverts.clear();
        } else {
            refresh.stopLoadMore();
        }
        if (advertListModel != null) {
            // Load-more is re-enabled on every non-null result and disabled again when this page
            // is the last; e.g. with last_page 3, pages 1 and 2 leave it on and page 3 turns it
            // off, while a later refresh back to page 1 turns it on again.
            refresh.setLoadComplete(false);
            if (advertListModel.getData().getLast_page() == page) {
                refresh.setLoadComplete(true);
            }
            adverts.addAll(advertListModel.getData().getData());
        } else if (page > 1) {
            page--;
        }
        // Only on the all-adverts tab with at least one advert, and only while AdvertMineActivity
        // has an instance, is its promote image shown; it is never hidden here.
        if (presenter.advertId.isEmpty() && adverts.size() > 0) {
            if (!AdvertMineActivity.isInstanceNull()) {
                AdvertMineActivity.getInstance().showPromoteImage(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNewMyHouse(NewMyHouseModel housingListModel) {
        // hasHouse and the activity's promoted flag change only when the activity instance exists
        // and the model and its inner list are non-null; otherwise both keep their previous
        // values.
        if (!AdvertMineActivity.isInstanceNull()) {
            if (housingListModel != null) {
                if (housingListModel.getData().getData()!=null){
                    if (housingListModel.getData().getData().size()>0){
                        hasHouse = true;
                        AdvertMineActivity.instance.setPromoted(true);
                    }else {
                        AdvertMineActivity.instance.setPromoted(false);
                        hasHouse = false;
                    }
                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advert_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recycle and refresh through the view binder.
        ButterKnife.unbind(this);//解绑
    }

    private View createEmptyView() {
        // Inflated without a parent, then handed to the refresh view as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_no_promote_all, null);
        emptyText = (TextView) emptyView.findViewById(R.id.textView_tishi);
        publishButton = (TextView) emptyView.findViewById(R.id.fabu_btn);
        publishButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                onPublishClick();
            }
        });
        return emptyView;
    }

    public void onPublishClick() {
        if (hasHouse) {
            ActivityNavigator.openFreshTopSelector(activity);
        } else {
            ActivityNavigator.openSetSellEntry(activity);
        }
    }
}

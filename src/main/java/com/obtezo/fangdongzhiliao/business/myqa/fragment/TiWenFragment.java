/*
 * Shows a paged list of QaListBean entries with both pull-down refresh and pull-up load-more, the
 * latter with a visible footer. loadFirstPage and loadNextPage set page and call
 * QaListPresenter.loadQaPage. onQaListBeanLoaded then merges the result into dataList in place.
 * The callback reads page to tell a refresh from a load-more, and rolls it back on a null bean.
 * firstLoad keeps a rebuilt view from fetching again once any page has loaded.
 */
package com.obtezo.fangdongzhiliao.business.myqa.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListBean;
import com.obtezo.fangdongzhiliao.business.myqa.adapter.QaListAdapter;
import com.obtezo.fangdongzhiliao.business.myqa.listener.QaListListener;
import com.obtezo.fangdongzhiliao.business.myqa.request.QaListPresenter;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TiWenFragment extends BaseFragment implements QaListListener{
    private RecyclerView recyclerView;
    private QaListPresenter presenter;
    private XRefreshView refreshView;
    private List<QaListBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    private QaListAdapter adapter;
    /**
     * Set to false by the first non-null result; initViews only starts a refresh while it is true.
     */
    private boolean firstLoad = true;
    /**
     * 1-based page last requested; the callback compares it with 1 and with last_page.
     */
    private int page = 1;
    /**
     * Shared instance from getInstance; reset when that instance is destroyed.
     */
    private static TiWenFragment instance;


    public TiWenFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle stays empty.
     */
    public static TiWenFragment newInstance() {
        TiWenFragment fragment = new TiWenFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static TiWenFragment getInstance() {
        // Creates the shared fragment on the first call and returns that same object until
        // onDestroy clears the field.
        if (instance == null) {
            instance = new TiWenFragment();
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        return instance == null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field only when the shared fragment itself is destroyed; fragments
        // from newInstance do not touch it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initData() {
        // The presenter takes this fragment as its QaListListener, so each page comes back to
        // onQaListBeanLoaded.
        presenter = new QaListPresenter(activity, this);
    }

    @Override
    protected void initViews() {
        this.refreshView = (XRefreshView) this.rootView.findViewById(R.id.qa_list_refresh);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.qa_list);
        adapter = new QaListAdapter(activity, dataList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Footer view the adapter shows at the end of the list while a load-more runs.
        this.adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        // Pull-up loading is switched on here and silent load-more off, unlike the other two
        // fragments in this package.
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);
        // Skipped once a page has loaded, so a recreated view keeps its current list.
        if (firstLoad) {
            refreshView.startRefresh();
        }

        refreshView.setEmptyView(R.layout.layout_no_data);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadNextPage();
            }

            @Override
            public void onHeaderMove(double fraction, int unit) {

            }

            @Override
            public void onRelease(float fraction) {

            }

            @Override
            public void onRefresh(boolean moveable) {

            }
        });

    }


    private void loadFirstPage() {
        // Resets to 1 so the callback clears dataList before adding, instead of appending to old
        // rows.
        page = 1;
        presenter.loadQaPage(page);
    }

    private void loadNextPage() {
        // Advances before the request, so the callback already sees the new page and stops the
        // footer rather than the header.
        page += 1;
        presenter.loadQaPage(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qalistlayout;
    }

    @Override
    public void onQaListBeanLoaded(QaListBean bean) {
        // Stops the indicator matching the request before checking the bean, so a failed load also
        // ends the spinner.
        if (page == 1) {
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        if (bean != null) {
            // A non-null bean counts as a successful load, and from then on initViews stops
            // starting a refresh.
            firstLoad = false;
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
            // Re-opens loading, then closes it when this page is the last: last_page 5 with page 5
            // gives 5 <= 5 and marks it complete, while page 3 leaves it open.
            refreshView.setLoadComplete(false);
            if (bean.getData().getLast_page() <= page) {
                refreshView.setLoadComplete(true);
            }
        } else {
            // On failure, steps back so a later load-more asks for the same page again: page 3
            // failing returns to 2, and the next pull requests 3.
            if (page > 1) {
              page--;
            }
        }
    }
}

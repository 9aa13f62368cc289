/*
 * Shows a paged list of AnswerBean entries with pull-down refresh, driven by AnswerListPresenter.
 * loadFirstPage and loadNextPage set page and then ask the presenter for that page.
 * onAnswersLoaded writes the result into dataList in place and notifies the adapter. The page
 * field is shared between request and callback: it is read to pick the indicator to stop, and
 * stepped back when a null bean signals a failed page.
 */
package com.obtezo.fangdongzhiliao.business.myqa.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.adapter.AnswerAdapter;
import com.obtezo.fangdongzhiliao.business.myqa.bean.AnswerBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.AnswerListener;
import com.obtezo.fangdongzhiliao.business.myqa.request.AnswerListPresenter;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ReplyFragment extends BaseFragment implements AnswerListener {

    /**
     * Shared fragment returned by getInstance; onDestroy clears it.
     */
    private static ReplyFragment instance;
    private RecyclerView recyclerView;
    private XRefreshView refreshView;
    private AnswerAdapter adapter;
    private List<AnswerBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    private AnswerListPresenter presenter;
    /**
     * 1-based page last requested; onAnswersLoaded reads it to decide between replacing and
     * appending.
     */
    private int page = 1;

    public ReplyFragment() {
        // Required empty public constructor
    }

    public static boolean isInstanceNull() {
        return instance == null;
    }

    /**
     * Creates the shared fragment on the first call and returns it until onDestroy clears the
     * field.
     */
    public static ReplyFragment getInstance() {
        if (instance == null) {
            instance = new ReplyFragment();
        }
        return instance;
    }

    /**
     * The arguments bundle stays empty.
     */
    public static ReplyFragment newInstance() {
        ReplyFragment fragment = new ReplyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // The presenter takes this fragment as its AnswerListener, so loaded pages come back to
        // onAnswersLoaded.
        presenter = new AnswerListPresenter(activity, this);
    }

    @Override
    protected void initViews() {
        this.refreshView = (XRefreshView) this.rootView.findViewById(R.id.qa_list_refresh);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.qa_list);
        adapter = new AnswerAdapter(activity, dataList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(true);
        refreshView.setPullLoadEnable(false);
        // Runs without a first-load check, unlike the other two fragments, so every call to
        // initViews begins a refresh.
        refreshView.startRefresh();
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
        // Resets to 1 before the request, so the callback clears dataList and stops the header
        // indicator.
        page = 1;
        presenter.loadAnswers(page);
    }

    private void loadNextPage() {
        // Advances before asking, so the callback already sees the new page; onAnswersLoaded
        // lowers it again if the load fails.
        page += 1;
        presenter.loadAnswers(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qalistlayout;
    }

    @Override
    public void onAnswersLoaded(AnswerBean bean) {
        // Stops the header for page 1 and the footer otherwise, before the bean is checked, so a
        // failed load still ends the spinner.
        if (page == 1) {
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        if (bean != null) {
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
            // Re-opens loading, then closes it when this page is the last: last_page 4 with page 4
            // marks it complete, and page 2 keeps it open.
            refreshView.setLoadComplete(false);
            if (bean.getData().getLast_page() <= page) {
                refreshView.setLoadComplete(true);
            }
        } else {
            // After a failure, steps back so the next load-more asks for the same page again; page
            // 1 is left as it is.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared field whenever any ReplyFragment is destroyed, whether or not it is
        // the shared one, so the next getInstance builds a new fragment.
        if (instance != null) {
            instance = null;
        }
    }
}

/*
 * Shows one keyword's top-news articles in a pull-to-refresh, load-more list. newInstance stores
 * the keyword in the arguments under "MBaseFragment". initView binds the views, passes the keyword
 * to the presenter, starts presenter.observeData, and then builds the list, whose autoRefresh
 * leads to presenter.refresh. Pull and load-more gestures go to presenter.refresh and
 * presenter.loadMore. Results come back through showTopNews, which reads presenter.page to decide
 * whether to replace or append rows in the articles list that the adapter also holds.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.ArticlePresenter;
import com.obtezo.fangdongzhiliao.business.main.adapter.task.TopNewsAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends MvpBaseFragment<ArticlePresenter> implements TopNewsContract.View2 {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    private TopNewsAdapter adapter;
    /**
     * Created here and handed to the adapter by reference, so it is cleared and appended in place
     * and never reassigned.
     */
    private List<TopNewsModel.DataBeanX.DataBean> articles = new ArrayList<>();
    /**
     * Overwritten by every newInstance call, so it holds the fragment created last, which
     * checkCategory returns.
     */
    public static ArticleFragment instance;


    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, rootView);
        assert getArguments() != null;
        // Missing key falls back to an empty keyword; the presenter needs it before observeData
        // runs.
        presenter.keyword = getArguments().getString("MBaseFragment", "");
        presenter.observeData();
        // setupList goes last because its autoRefresh starts the first load through
        // presenter.refresh, which needs the keyword and observeData already set.
        setupList();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain views with ids recycle, empty_view and refresh, or binding
        // fails.
        return R.layout.smart_refresh_layout;
    }

    @Override
    protected void initData() {

    }

    private void setupList() {
        adapter = new TopNewsAdapter(articles);

        recycle.setLayoutManager(new LinearLayoutManager(activity,OrientationHelper.VERTICAL,false));
        emptyView.showEmpty(R.mipmap.mine_house_none,"暂无数据");
        recycle.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
        // Triggers onRefresh above, so the first page loads without a user pull.
        refresh.autoRefresh();
    }

    public static ArticleFragment newInstance(String keyword) {
        instance = new ArticleFragment();
        Bundle args = new Bundle();
        args.putString("MBaseFragment", keyword);
        instance.setArguments(args);
        return instance;
    }

    public ArticleFragment checkCategory(String classify) {
        assert getArguments() != null;
        String classify_ = instance.getArguments().getString("MBaseFragment", "");
        // the comparison result is not used
        classify_.equals(classify);
        return instance;
    }

    public List<TopNewsModel.DataBeanX.DataBean> getArticles() {
        return articles;
    }

    @Override
    public void showTopNews(TopNewsModel topNewsModel) {
        // Page 1 means a refresh: the old rows are dropped and the header is closed; on other
        // pages the footer is closed. Both happen before the response is checked, so a failed
        // page-1 request leaves an empty list.
        if (presenter.page == 1) {//刷新
            articles.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (topNewsModel != null && topNewsModel.getCode() == 0) {
            // With current_page 3 and last_page 3, load-more is switched off; with current_page 2,
            // it stays on.
            if (topNewsModel.getData().getCurrent_page() >= topNewsModel.getData().getLast_page()) {
                refresh.setNoMoreData(true);
            } else {
                refresh.setNoMoreData(false);
            }
            articles.addAll(topNewsModel.getData().getData());
        }
        // An empty list after the merge shows the placeholder, for example after a refresh that
        // returned null.
        if (articles.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}

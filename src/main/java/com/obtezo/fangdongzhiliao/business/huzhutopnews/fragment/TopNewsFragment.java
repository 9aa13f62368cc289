/*
 * Lists one keyword's news items in an XRefreshView with pull-to-refresh and load-more.
 * newInstance puts the keyword under "MBaseFragment". initView binds the views, gives the keyword
 * to the presenter, calls presenter.observeData, then configures the list and starts a refresh.
 * The listener forwards refresh and load-more to the presenter. showNewsList reads presenter.page
 * to replace or extend the news list that the adapter displays.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.TopNewsPresenter;
import com.obtezo.fangdongzhiliao.business.mine.news.adapter.NewsAdapter;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TopNewsFragment extends MvpBaseFragment<TopNewsPresenter> implements NewsListContract.View2 {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    private NewsAdapter adapter;
    /**
     * Shared with the adapter; showNewsList changes it in place and then notifies the adapter.
     */
    private List<NewsListModel.DataBeanX.DataBean> news = new ArrayList<>();
    /**
     * Replaced on each newInstance call; checkCategory returns this last-created fragment.
     */
    public static TopNewsFragment instance;


    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, rootView);
        assert getArguments() != null;
        // Defaults to an empty keyword when the argument is absent; set before
        // presenter.observeData.
        presenter.keyword = getArguments().getString("MBaseFragment", "");
        presenter.observeData();
        setupList();
    }

    @Override
    protected int getLayoutId() {
        // listlayout must hold views with ids recycle and refresh for binding to succeed.
        return R.layout.listlayout;
    }

    @Override
    protected void initData() {

    }

    private void setupList() {
        adapter = new NewsAdapter(activity, news);
        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        // The load-more footer is attached through the adapter rather than through the refresh
        // view.
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        // The no-data layout is handed to XRefreshView; this fragment never toggles it itself.
        refresh.setEmptyView(R.layout.layout_no_data);
        recycle.setAdapter(adapter);
        // Keeps the header shown for 500 ms after a refresh finishes.
        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        refresh.startRefresh();
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onRelease(float v) {

            }

            // Only this overload reaches the presenter; the boolean onRefresh below is left empty.
            @Override
            public void onRefresh() {
                //刷新数据
                presenter.refresh();
            }

            @Override
            public void onRefresh(boolean b) {
            }

            @Override
            public void onLoadMore(boolean b) {
                presenter.loadMore();
            }


        });
    }

    public static TopNewsFragment newInstance(String keyword) {
        instance = new TopNewsFragment();
        Bundle args = new Bundle();
        args.putString("MBaseFragment", keyword);
        instance.setArguments(args);
        return instance;
    }

    public TopNewsFragment checkCategory(String classify) {
        assert getArguments() != null;
        String classify_ = instance.getArguments().getString("MBaseFragment", "");
        // the comparison result is not used
        classify_.equals(classify);
        return instance;
    }

    public List<NewsListModel.DataBeanX.DataBean> getNews() {
        return news;
    }

    @Override
    public void showNewsList(NewsListModel newsListModel) {
        // Page 1 clears the old items and stops the header; other pages stop the footer. This runs
        // even when the response is null or its code is nonzero.
        if (presenter.page == 1) {//刷新
            news.clear();
            refresh.stopRefresh();
        } else {
            refresh.stopLoadMore();
        }
        if (newsListModel != null && newsListModel.getCode() == 0) {
            // Once current_page reaches last_page, for example 5 of 5, load-more is marked
            // complete; 4 of 5 keeps it open.
            if (newsListModel.getData().getCurrent_page() >= newsListModel.getData().getLast_page()) {
                refresh.setLoadComplete(true);
            } else {
                refresh.setLoadComplete(false);
            }
            news.addAll(newsListModel.getData().getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, recycle and refresh are null until the view is rebuilt.
        ButterKnife.unbind(this);
    }

}

/*
 * Lists news for one tag in a RecyclerView inside a SmartRefreshLayout. initViews gives the "tag"
 * extra to the inherited TopNewsTagPresenter, routes refresh and load-more gestures to it, and
 * calls autoRefresh to load the first page; the presenter answers through showNewsPage.
 * showNewsPage reads presenter.page to decide whether to reset newsList, which the adapter shares
 * by reference. It uses the response's current_page and last_page to turn load-more off. Back
 * presses go to MyJzvdStd first.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.NewsListPageContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.TopNewsTagPresenter;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.news.adapter.NewsAdapter;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息标签
 */
public class MessageTagsActivity extends MvpBaseActivity<TopNewsTagPresenter> implements NewsListPageContract.View2 {

    @Bind({R.id.recycle})
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    private NewsAdapter adapter;
    private List<NewsListModel.DataBeanX.DataBean> newsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_tags;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        // The keyword must be set before observeData, because the presenter's queries use it.
        presenter.keyword = getIntent().getStringExtra("tag");
        presenter.observeData();
        TitleBarHelper.setTitle(activity, "互助头条");
        adapter = new NewsAdapter(activity, newsList);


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

        recycle.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 8, Color.parseColor("#f4f5f7")));
        recycle.setAdapter(adapter);

        refresh.autoRefresh();
    }


    @Override
    public void showNewsPage(NewsListModel model) {
        // The list is cleared on page 1 before the response is checked, so a failed first-page
        // load leaves the list empty. The matching indicator is finished in both cases.
        if (presenter.page == 1) {
            newsList.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }


        if (model != null && model.getCode() == 0) {

            // Example: current_page 4 with last_page 4 sets no-more-data and stops further
            // load-more; current_page 1 with last_page 3 turns load-more back on, which matters
            // when a refresh follows an exhausted list.
            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh.setNoMoreData(true);
            } else {
                refresh.setNoMoreData(false);
            }

            newsList.addAll(model.getData().getData());
        }

        // Runs in every case, so the cleared list is shown even when model is null or its code is
        // non-zero.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // When MyJzvdStd.backPress() returns true, the back press is consumed here and the activity stays
        // open.
        if (MyJzvdStd.backPress()) return;
        super.onBackPressed();
    }
}

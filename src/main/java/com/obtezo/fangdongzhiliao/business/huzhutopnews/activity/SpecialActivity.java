/*
 * Shows a paged list of news items for one topic, whose name comes from the intent extra "name"
 * and is shown with a leading #. initData stores the name on the presenter, asks it to observe
 * data and builds the list, whose autoRefresh loads page 1. Each answer reaches showTopNews, which
 * stops whichever spinner is running, replaces or appends rows and sets whether more pages exist.
 * presenter.page holds the next page to request: refresh resets it to 1 and each successful answer
 * advances it.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.adapter.SpecialSimpleAdapter;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsPageContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.SpecialPresenter;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.main.decoration.ListDividerDecoration;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends MvpBaseActivity<SpecialPresenter> implements
        TopNewsPageContract.View2 {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.special_name)
    TextView specialName;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refresh;
    SpecialSimpleAdapter adapter;
    private List<TopNewsModel.DataBeanX.DataBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "专题");

        presenter.keyword = getIntent().getStringExtra("name");
        // A missing extra leaves keyword null, and the label then reads "#null".
        specialName.setText("#" + presenter.keyword);
        presenter.observeData();
        setupList();
    }

    private void setupList() {
        adapter = new SpecialSimpleAdapter(activity, R.layout.item_special_layout);
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Adds a 3 divider in light gray between rows.
        recycle.addItemDecoration(new ListDividerDecoration(activity, ListDividerDecoration.HORIZONTAL, 3, Color.parseColor("#F7F7F7")));
        recycle.setAdapter(adapter);


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No increment here: the previous successful answer already advanced page, so this
                // requests the page after the last one shown.
                presenter.loadNewsPage(presenter.keyword, presenter.page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.page = 1;
                presenter.loadNewsPage(presenter.keyword, presenter.page);
            }
        });

        refresh.autoRefresh();
    }

    @Override
    public void showTopNews(TopNewsModel model) {

        // The layout's own state tells which spinner is running, whatever the page number is.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
        }
        if (model != null && model.getCode() == 0) {
            // Example: refresh sets page 1, its answer moves it to 2, load-more requests 2 and on
            // success moves it to 3; a failed answer leaves page unchanged, so the same page is
            // asked for again.
            presenter.page++;
            // The returned current page, not presenter.page, decides between replacing and
            // appending rows.
            if (model.getData().getCurrent_page() == 1) {
                adapter.setNewData(model.getData().getData());
            } else {
                adapter.addData(model.getData().getData());
            }

            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh.setNoMoreData(true);
            } else {
                refresh.setNoMoreData(false);
            }
        }

        // The empty view follows the adapter's own data, so a failed request keeps whatever rows
        // were already shown.
        if (adapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a paged list of news items with pull-to-refresh and load-more. initData binds views, asks
 * the presenter to observe data and builds the list, whose autoRefresh loads page 1. Each answer
 * arrives in showPublish, which stops the running spinner, replaces or appends rows, keeps items
 * in step and switches the empty view. presenter.page is shared by the listeners and showPublish
 * and holds the page last requested.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.PublishModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.PublishContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.PublishListPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class PublishListActivity extends MvpBaseActivity<PublishListPresenter> implements
        PublishContract.View2 {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    PublishItemAdapter adapter;
    /**
     * Mirror of the rows shown, used only to decide whether the empty view is visible; it is
     * cleared on a first-page answer and grows by each successful page.
     */
    private List<PublishModel.DataBeanX.DataBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "快讯");
        presenter.observeData();
        setupList();
    }

    private void setupList() {
        adapter = new PublishItemAdapter(activity, R.layout.item_messages);
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(adapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and is rolled back in showPublish if that
                // request fails.
                presenter.page++;
                presenter.loadPublish(presenter.page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.page = 1;
                presenter.loadPublish(presenter.page);
            }
        });
        refresh.autoRefresh();
    }

    @Override
    public void showPublish(PublishModel model) {
        // The spinner to stop is chosen by the page number: page 1 counts as a refresh, any higher
        // page as a load-more.
        if (presenter.page == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (model != null && model.getCode() == 0) {
            // The server's current page, not presenter.page, decides between replacing and
            // appending rows.
            if (model.getData().getCurrent_page() == 1) {
                items.clear();
                adapter.setNewData(model.getData().getData());
            } else {
                adapter.addData(model.getData().getData());
            }

            items.addAll(model.getData().getData());

            // For example current_page 3 of last_page 3 turns load-more off, while a refresh that
            // returns page 1 of 3 turns it back on.
            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh.setNoMoreData(true);
            } else {
                refresh.setNoMoreData(false);
            }
        } else if (presenter.page > 1) {
            // If page 3 fails, page drops back to 2 so the next load-more asks for 3 again; a
            // failed page 1 is left as is.
            presenter.page--;
        }

        // On a failure items keeps its earlier rows, so the empty view appears only if nothing had
        // loaded before.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private class PublishItemAdapter extends BaseQuickAdapter<PublishModel.DataBeanX.DataBean, BaseViewHolder> {

        public PublishItemAdapter(Context context, int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PublishModel.DataBeanX.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(@NonNull BaseViewHolder holder, final PublishModel.DataBeanX.DataBean item) {
            holder.setText(R.id.title, "" + item.getTitle())
                    .setText(R.id.time, "" + item.getUpdate_time());


            holder.getView(R.id.card).setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The login check runs at click time, so logged-out users get a prompt instead
                    // of the detail screen, and logging in later takes effect without rebuilding
                    // the list.
                    if (MyApplication.isNotLogin()) {
                        PopupHelper.showLoginPrompt(mContext);
                    } else {
                        ActivityNavigator.openPublishDetail(mContext, item.getId());
                    }
                }
            });
        }
    }
}

/*
 * Shows a paged list of news messages in a pull-to-refresh RecyclerView. initViews builds the list
 * and passes pull-down and load-more gestures to NewsListPresenter, which answers through
 * showNewsList with a model and a page number. showNewsList ends the matching indicator, resets
 * the shared newsList on page 1, appends the page and records whether more pages exist. The
 * adapter reads newsList directly, so each change is followed by notifyDataSetChanged. The bottom
 * bar opens MainActivity.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.news.adapter.NewsAdapter2;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.business.mine.news.presenter.NewsListPresenter;
import com.obtezo.fangdongzhiliao.business.mine.news.contract.NewsListView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/*
 *  消息列表
 */
public class MessageListActivity extends YlBaseActivity implements NewsListView {

    @Bind({R.id.recycle})
    RecyclerView recycle;
    @Bind({R.id.refresh})
    XRefreshView refresh;
    private NewsAdapter2 adapter;
    private NewsListPresenter presenter;
    /**
     * Shared by reference with the adapter, so it is changed in place rather than replaced; a new
     * list object would not be seen by the adapter.
     */
    private List<NewsListModel.DataBeanX.DataBean> newsList = new ArrayList<>();
    @Bind({R.id.bottom})
    LinearLayout bottom;

    @Override
    protected void initViews() {
        ButterKnife.bind(this.activity);
        TitleBarHelper.setTitle(this, getString(R.string.news_list));
        this.adapter = new NewsAdapter2(this.activity, this.newsList);
        this.recycle.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this.activity);
        this.recycle.setLayoutManager(manager);
        this.refresh.setEmptyView(R.layout.layout_no_house);
        this.recycle.setAdapter(this.adapter);
        this.recycle.addItemDecoration(new DividerItemDecoration(this.activity, DividerItemDecoration.VERTICAL));
        this.adapter.setCustomLoadMoreView(new XRefreshViewFooter(this.activity));
        this.refresh.setPinnedTime(500);
        this.refresh.setPullRefreshEnable(true);
        this.refresh.setSilenceLoadMore(false);
        this.refresh.setPullLoadEnable(true);
        this.refresh.startRefresh();
        this.refresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean b) {
            }

            // Only this no-argument onRefresh and onLoadMore(boolean) reach the presenter, and the
            // other callbacks do nothing. The presenter is created in initData, so these callbacks
            // rely on initData having run before a gesture arrives.
            @Override
            public void onRefresh() {
                MessageListActivity.this.presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean b) {
                MessageListActivity.this.presenter.loadNextPage();
            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onHeaderMove(double v, int offset) {

            }
        });
    }

    @Override
    protected void initData() {
        this.presenter = new NewsListPresenter(this.activity, this);
    }


    @Override
    public void showNewsList(NewsListModel model, int page) {
        // The page number decides which indicator to end. This runs even when model is null, so a
        // failed load does not leave a spinner running, and the list is left unchanged.
        if (page == 1) {
            this.refresh.stopRefresh();
        } else {
            this.refresh.stopLoadMore();
        }

        if (model != null) {
            if (page == 1) {
                this.newsList.clear();
            }

            // Example: page 3 with last_page 3 marks loading complete and stops further load-more;
            // page 2 with last_page 5 keeps load-more enabled.
            if (page >= model.getData().getLast_page()) {
                this.refresh.setLoadComplete(true);
            } else {
                this.refresh.setLoadComplete(false);
            }

            this.newsList.addAll(model.getData().getData());
            this.adapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.bottom})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bottom) {
            startActivity(new Intent(this.activity, MainActivity.class));
        }
    }

    private void setupStatusBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }
}

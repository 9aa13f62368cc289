/*
 * Shows a pull-to-refresh list of the visitors to one letter. initViews binds the views and
 * creates the presenter. initData then builds the list and starts a refresh. That refresh asks
 * VisitorPresenter to load, and the presenter calls back into showVisitor, which stops the refresh
 * header and swaps in the rows.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.VisitorAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.VisitorBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.request.VisitorPresenter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.VisitorView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the visitors of one letter, whose id arrives as the "letter_id" intent extra;
 * each load replaces the rows in visitors, which the adapter shares.
 */
public class VisitorActivity extends YlBaseActivity implements VisitorView {

    /**
     * Created in initViews, and the refresh listener in initData calls it, so initViews must have
     * run before the first refresh.
     */
    VisitorPresenter presenter;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;

    private VisitorAdapter adapter;
    private List<VisitorBean.DataBeanX.DataBean> visitors = new ArrayList<>();

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "最近来访");
        // The adapter is handed the same list instance that showVisitor refills, so
        // notifyDataSetChanged is enough to show new rows.
        adapter = new VisitorAdapter(activity, visitors);
        recycle.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        recycle.addItemDecoration(new DividerItemDecoration(activity, 1));

        // Only pull-down refresh is enabled and pull-up loading is off, which is why onLoadMore
        // does nothing and the list has no paging.
        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(false);
        // Each refresh replaces the contents of visitors with the whole response.
        refresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Rereads the intent extra on every pull; if the extra is missing, null goes to
                // the presenter as the letter id.
                presenter.loadVisitorDetail(getIntent().getStringExtra("letter_id"));
            }

            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onLoadMore(boolean b) {

            }

            @Override
            public void onRelease(float v) {

            }

            // Only the no-argument onRefresh starts a load; this overload stays empty.
            @Override
            public void onRefresh(boolean b) {

            }
        });
        // Starts the first load as if the user had pulled down, so the list fills on open without
        // a separate call.
        refresh.startRefresh();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        presenter = new VisitorPresenter(activity,this);
    }

    @Override
    public void showVisitor(VisitorBean myCollect) {
        // Runs before the null check so the refresh header closes on both paths; the presenter
        // passes null after a network error.
        refresh.stopRefresh();
        // On null the rows already shown stay as they are.
        if(myCollect != null){
            visitors.clear();
            visitors.addAll(myCollect.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }
}

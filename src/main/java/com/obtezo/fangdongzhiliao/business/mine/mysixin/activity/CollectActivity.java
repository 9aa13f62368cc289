/*
 * Shows the items a user has collected for the letter id passed in the intent. initViews binds the
 * views, gives the presenter that id and starts observing data. initData then builds the list and
 * refresh view, so it relies on the fields bound in initViews. A pull-to-refresh asks the
 * presenter to load again, and the presenter's answer reaches showCollect, which ends the refresh
 * and swaps in the new rows.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.CollectAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserCollectBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.contract.CollectContract;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.presenter.CollectPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends MvpBaseActivity<CollectPresenter> implements CollectContract.CollectView {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    CollectAdapter adapter;
    /**
     * The adapter holds this same list, so showCollect changes it in place and then notifies the
     * adapter instead of handing over a new list.
     */
    private List<UserCollectBean.DataBeanX.DataBean> collects=new ArrayList<>();
    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        // The id must be set before observeData and before any refresh, because onRefresh loads
        // with this field. It is null if the intent has no "letter_id" extra.
        presenter.letterId=getIntent().getStringExtra("letter_id");
        presenter.observeData();
    }

    @Override
    protected void initData() {

        TitleBarHelper.setTitle(activity, "用户收藏");
        adapter=new CollectAdapter(activity,collects);
        recycle.setHasFixedSize(true);
        //使用线性布局
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(manager);
        //设置适配器
        recycle.setAdapter(adapter);
        //添加分割线
        recycle.addItemDecoration(new DividerItemDecoration(activity, 1));
        // The header stays pinned for 500 ms after a refresh ends. Only pull-down refresh is
        // enabled, and loading more at the bottom is switched off.
        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(false);
        refresh.startRefresh();
        refresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean b) {

            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onRefresh() {
                // This reloads with the id stored in initViews, so each refresh asks for the same
                // letter's collections.
                presenter.loadCollect(presenter.letterId);
            }

            @Override
            public void onLoadMore(boolean b) {

            }

            @Override
            public void onHeaderMove(double v, int i) {

            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the views bound in initViews, which sets both view fields back to null.
        ButterKnife.unbind(activity);
    }
    @Override
    public void showCollect(UserCollectBean bean) {
        // The refresh is stopped before the null check, so the header also closes when the bean is
        // null.
        refresh.stopRefresh();
        if (bean!=null){
            // Clearing first makes each result replace the shown rows rather than add to them.
            collects.clear();
            collects.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }
}

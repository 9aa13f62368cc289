/*
 * Lists the user's private letter threads and links to the footprint and collection screens.
 * initViews binds the views and creates the presenter. initData builds the list, hooks
 * pull-to-refresh to the presenter's loadLetterList and starts a refresh at once, which does the
 * first load. The presenter answers through showSixinNew, which ends the refresh, swaps in the new
 * rows and shows or hides the empty view depending on whether any rows came back.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.activity.MyCollectActivity;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.activity.MyFeetActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.MessageListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinNewBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.request.SixinListPresenter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.SixinNewView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class MysixinActivity extends YlBaseActivity implements SixinNewView {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    MessageListAdapter adapter;
    SixinListPresenter presenter;
    /**
     * The adapter holds this same list, so showSixinNew changes it in place and then notifies the
     * adapter.
     */
    List<SixinNewBean.DataBeanX.DataBean> sixins=new ArrayList<>();
    @Override
    protected void initData() {
        initTitle();
        adapter=new MessageListAdapter(activity,sixins);
        recycle.setHasFixedSize(true);
        //使用线性布局
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(manager);
        //设置适配器
        recycle.setAdapter(adapter);
        // Only pull-down refresh is used, because loading more at the bottom is turned off.
        refresh.setEnableLoadMore(false);
        //添加分割线
        recycle.addItemDecoration(new DividerItemDecoration(activity, 1));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // This uses the presenter created in initViews, so it assumes initViews has
                // already run.
                presenter.loadLetterList();
            }
        });
        // autoRefresh starts a refresh through the listener above, and that refresh is what loads
        // the first page.
        refresh.autoRefresh();
        // This only sets the empty view's image and text. Whether it is visible is decided in
        // showSixinNew once data comes back.
        emptyView.showEmpty(R.mipmap.focus_icon_none,"暂无数据");
    }
    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        presenter=new SixinListPresenter(activity,this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysixin;
    }
    private void initTitle() {
        TitleBarHelper.setTitle(activity,"我的消息");
    }


    @Override
    public void showSixinNew(SixinNewBean sixinLetterListBean) {
        // The refresh is finished before the null check, so the header closes even when the bean
        // is null.
        refresh.finishRefresh();
        if (sixinLetterListBean!=null){
            sixins.clear();
            sixins.addAll(sixinLetterListBean.getData().getData());
            adapter.notifyDataSetChanged();
            // For example, an answer with zero letters leaves the list empty and shows the empty
            // view. One letter or more hides it again.
            if (sixins.size()==0){
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }
        }

    }
    @OnClick({R.id.foot_print, R.id.collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The clicked view's id picks the screen: foot_print opens the footprint list and
            // collection opens the collection list.
            case R.id.foot_print:
                startActivity(new Intent(activity, MyFeetActivity.class));
                break;
            case R.id.collection:
                // This is the last case, so it needs no break to leave the switch.
                startActivity(new Intent(activity, MyCollectActivity.class));

        }
    }
}

/*
 * Shows one topic's paged news list, loaded through SpecialNewPresenter. initData binds the views,
 * copies the intent extras into the presenter and starts observing, then setupList attaches the
 * adapter and the refresh listener and calls autoRefresh. presenter.page is state shared by the
 * listener and the showItem callback. Refresh resets it to 1, and load-more requests its current
 * value. showItem ends whichever gesture matches that page, advances the page on success, replaces
 * or appends rows based on current_page, and then sets the no-more and empty states.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mainnews.adapter.SpecialNewSimpleAdapter;
import com.obtezo.fangdongzhiliao.business.mainnews.presenter.SpecialNewPresenter;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.contract.NewsItemContract;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class SpecialNewActivity extends MvpBaseActivity<SpecialNewPresenter> implements NewsItemContract.NewsItemView {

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

    private List<TopNewsModel.DataBeanX.DataBean> dataList = new ArrayList<>();
    SpecialNewSimpleAdapter adapter;


    @Override
    protected void initViews() {


    }

    @Override
    protected void initData() {
        // The binding must happen first, because specialName on the next lines and recycle and
        // refresh in setupList are read right after it.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity,"专题");
        // categoryId takes the "name" extra and is shown after "#"; keyword takes the "id" extra
        // and is the value sent to loadNewsPage.
        presenter.categoryId = getIntent().getStringExtra("name");
        presenter.keyword = getIntent().getStringExtra("id");
        specialName.setText("#"+presenter.categoryId);

        // Loading is started by autoRefresh at the end of setupList.
        presenter.observeData();
        // observeData is called before setupList, so it runs before the autoRefresh that issues
        // the first request.
        setupList();
    }

    /**
     * Builds the list and refresh wiring; it must run after ButterKnife.bind, since it uses
     * recycle and refresh.
     */
    private void setupList() {
        adapter = new SpecialNewSimpleAdapter(activity,R.layout.item_special_layout);
        recycle.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        // The divider is 3 thick and drawn in the light grey colour parsed here.
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL,3, Color.parseColor("#F7F7F7")));

        recycle.setAdapter(adapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshlayout) {
                // presenter.page was already advanced by showItem after the last successful page,
                // so this requests the next one; after a failed load it repeats the same page.
                presenter.loadNewsPage(presenter.keyword,presenter.page);
            }

            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshlayout) {
                // The reset to 1 makes showItem end a refresh rather than a load-more, and it
                // makes the first page be requested again.
                presenter.page = 1;
                presenter.loadNewsPage(presenter.keyword,presenter.page);
            }
        });
        // autoRefresh calls onRefresh above, so the first page is loaded through the same path as
        // a pull-to-refresh.
        refresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    public void showItem(MainInformationModel model) {
        // The check uses the page that was requested, because the increment comes later. It runs
        // even when model is null or has a non-zero code, so the refresh or load-more animation
        // stops on failure as well.
        if(presenter.page == 1){
            refresh.finishRefresh();
        }else {
            refresh.finishLoadMore();
        }
        // On failure the page is not advanced and the rows are left unchanged.
        if(model!=null && model.getCode()==0){
            presenter.page ++;//检索下一页数据
            // The server's current_page chooses between replacing and appending. For example, a
            // response for page 1 replaces all rows, and a response for page 3 adds its rows to
            // the end.
            if(model.getData().getCurrent_page()==1){
                adapter.setNewData(model.getData().getData());
            }else{
                adapter.addData(model.getData().getData());
            }
            // For example, current_page 3 with last_page 3 turns off load-more, while current_page
            // 2 with last_page 5 keeps it on.
            if(model.getData().getCurrent_page() >= model.getData().getLast_page()){
                refresh.setNoMoreData(true);//已加载到最后
            }else{
                refresh.setNoMoreData(false);
            }
        }
        /*
         * 如果数据个数为0，
         * 则展现空数据界面
         * */
        int size = adapter.getData().size();
        // This is checked after every response, failures included, and counts the adapter's rows.
        // An error on the first load with no rows shown therefore displays the empty view.
        if(size == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }

    }
}

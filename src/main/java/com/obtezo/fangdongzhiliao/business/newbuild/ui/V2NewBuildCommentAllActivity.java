/*
 * Lists all comments for one new building, fetched again on each pull-to-refresh. The build id
 * from the intent is stored on the presenter, which loadComments and the comment button both read.
 * The presenter answers through showComments, which replaces the whole list on success. Loading
 * more is turned off, so every response is a complete list.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewBuildCommentAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildCommentContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildCommentPresenterImpl;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class V2NewBuildCommentAllActivity extends MvpBaseActivity<NewBuildCommentPresenterImpl>implements NewBuildCommentContract.NewBuildCommentView2 {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    private NewBuildCommentAdapter commentAdapter;
    /**
     * Shared with the adapter, so updating it in place and notifying is enough to redraw.
     */
    private List<V2NewBuildCommentModel.DataBeanX.DataBean>commentList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_v2_new_build_comment_all;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity,"评论");
        presenter.observeData();
        presenter.buildId=getIntent().getStringExtra("build_id");
        setupList();
    }

    private void setupList() {
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        commentAdapter=new NewBuildCommentAdapter(activity,commentList);
        recycle.setAdapter(commentAdapter);
        // Pull-to-refresh is the only way to reload, since load-more is disabled on the next line.
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadComments(presenter.buildId);
            }
        });
        // The empty image and text are set up first but hidden until a response arrives; INVISIBLE
        // keeps its layout space, unlike GONE.
        emptyView.showEmpty(R.mipmap.theme_icon_ask_none,"暂无数据");
        emptyView.setVisibility(View.INVISIBLE);
        refresh.autoRefresh();
    }

    @Override
    public void showComments(V2NewBuildCommentModel model) {
        // Stops the refresh spinner whatever the result, so a failed request doesn't leave it
        // running.
        refresh.finishRefresh();
        // On a null or non-zero-code response the previous comments stay on screen unchanged.
        if (model!=null&&model.getCode()==0){
            commentList.clear();
            commentList.addAll(model.getData().getData());
            commentAdapter.notifyDataSetChanged();

        }
        if (commentList.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * Opens the reply screen for the building itself rather than for any single comment.
     */
    @OnClick(R.id.pinglun)
    public void onViewClicked() {
        ActivityNavigator.openNewBuildReply(activity,presenter.buildId);
    }
}

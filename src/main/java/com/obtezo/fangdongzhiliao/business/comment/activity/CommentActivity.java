/*
 * Shows the comment list for one listing, identified by the build_id, type and status intent
 * extras. initData reads the extras, creates the presenter, binds the two annotated views and then
 * wires up the RecyclerView and XRefreshView. A pull-to-refresh reaches refreshComments and
 * loadComments, which hand the request to CommentListPresenter. The presenter answers through
 * showCommentList, which replaces the shared comments list and toggles the empty-state view.
 * Tapping the pinglun button opens the reply screen unless the status marks the listing as sold or
 * delisted.
 */
package com.obtezo.fangdongzhiliao.business.comment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.adapter.CommentListAdapter2;
import com.obtezo.fangdongzhiliao.business.comment.presenter.CommentListPresenter;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.view.CommentListView;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：展示房源评论列表
 */
public class CommentActivity extends YlBaseActivity implements View.OnClickListener, CommentListView {


    RecyclerView recyclerView;

    XRefreshView refreshView;

    @Bind(R.id.bg_no)
    LinearLayout noComments;

    @Bind(R.id.pinglun)
    LinearLayout pinglun;


    CommentListPresenter presenter;

    private CommentListAdapter2 adapter;
    private int page = 1;

    /**
     * The adapter receives this same list object, so showCommentList edits it in place and then
     * notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private List<CommenListBean.DataBean> comments = new ArrayList<>();
    String buildId = "";
    String type = "";
    String status = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(this, "大家都在说");
        buildId = getIntent().getStringExtra("build_id");
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        // The activity is passed as the CommentListView, so results come back through
        // showCommentList.
        presenter = new CommentListPresenter(activity, this);

        // Must run before the status check and initRecyclerView, because both touch pinglun.
        ButterKnife.bind(activity);
        // Statuses "4" and "5" hide the comment button; onClick checks the same two values and
        // shows its own toast for each.
        if (status.equals("4")||status.equals("5")){
            pinglun.setVisibility(View.GONE);
        }
        initRecyclerView();
    }

    private void initRecyclerView() {

        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        refreshView = (XRefreshView) findViewById(R.id.refresh);
        adapter = new CommentListAdapter2(activity, comments);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));

        initRefreshView();
        pinglun.setOnClickListener(this);
    }

    private void initRefreshView() {
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(false);
        refreshView.startRefresh();
        // The first no-argument callback is the pull-to-refresh trigger; onLoadMore(boolean) is
        // the load-more trigger, which stays unused while pull-load is disabled.
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                refreshComments();
            }

            @Override
            public void onRefresh(boolean isSilence) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadComments();
            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onHeaderMove(double v, int i) {

            }
        });
    }

    /**
     * Restarts paging at 1 and reloads the list; it is the refresh handler.
     */
    public void refreshComments() {
        page = 1;
        loadComments();
    }


    /**
     * Sends buildId and type to the presenter; the reply arrives in showCommentList.
     */
    public void loadComments() {
        presenter.loadComments(buildId,type);
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.haibao:

                break;
            case R.id.pinglun:
                // Going by the toasts, "4" means the listing is sold and "5" that it is delisted;
                // any other status, including an empty one, opens the reply screen for build_id.
                if (status.equals("4")){
                    ToastUtils.showShortToast(activity,"无法评论已成交房源");
                }else if (status.equals("5")){
                    ToastUtils.showShortToast(activity,"无法评论已下架房源");
                }else {
                    ActivityNavigator.openReplyComment(activity, getIntent().getStringExtra("build_id"), "3");
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Runs the generated binder's unbind, which nulls noComments and pinglun, before the base
        // class finishes destruction.
        ButterKnife.unbind(activity);
        super.onDestroy();
    }

    @Override
    public void showCommentList(CommenListBean response) {
        // Stopped before the null check, so the refresh header is dismissed even when the response
        // is null.
        refreshView.stopRefresh();
        if (response != null){

            // The list is replaced rather than appended. For example, a reply with 0 items empties
            // the list, shows the no-comments view and turns off pull-to-refresh, which the
            // non-empty branch never turns back on.
            comments.clear();
            comments.addAll(response.getData());
            if (comments.size()==0){
                noComments.setVisibility(View.VISIBLE);
                refreshView.setPullRefreshEnable(false);
            }else {
                noComments.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();

        }
    }


}

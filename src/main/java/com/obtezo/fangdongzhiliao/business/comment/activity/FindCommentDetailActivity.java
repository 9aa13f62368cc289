/*
 * Shows one comment from a building's comment list together with its child replies, and lets the
 * user like it or open a reply screen. initViews reads position, commentId, uid and build_id from
 * the intent; initData binds the views, wires the clicks and starts a refresh. Each refresh ends
 * in fetchCommentList and presenter.loadCommentList, and the list comes back through the
 * CommentView2 callback showCommentList. That callback copies the child replies at position into
 * childComments for the adapter and fills the header views. Likes go through likeComment and
 * presenter.likeComment and come back in showLikeResult.
 */
package com.obtezo.fangdongzhiliao.business.comment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.adapter.ChildCommentAdapter;
import com.obtezo.fangdongzhiliao.business.comment.presenter.CommentPresenter;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.business.comment.view.CommentView2;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindCommentDetailActivity extends YlBaseActivity implements CommentView2 {
    @Bind(R.id.user_img) CircleImageView mImg;
    @Bind(R.id.comment_username) TextView name;
    @Bind(R.id.item_comment_desc) TextView desc;
    @Bind(R.id.item_comment_time) TextView time;
    @Bind(R.id.item_comment_reply) TextView reply;

    @Bind(R.id.recycle) RecyclerView recyclerView;
    @Bind(R.id.refresh) XRefreshView refreshView;

    @Bind(R.id.item_comment_like) CheckBox dianzhan;

    private ChildCommentAdapter adapter;
    /**
     * Index into the fetched list's data; -1 means the intent carried no "position", and the
     * fetched list is then not shown.
     */
    private int position = -1;

    /**
     * Handed to the adapter at construction and afterwards only cleared and refilled in place,
     * never reassigned, before notifyDataSetChanged is called.
     */
    private List<CommenListBean.DataBean.ChildBean> childComments = new ArrayList<>();
    CommentPresenter presenter;

    String uid = "";
    String buildId = "";
    /**
     * Starts equal to commentId and is passed as the replied-to id when the child reply screen is
     * opened.
     */
    String replyCommentId = "";

    String commentId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initViews() {
        presenter = new CommentPresenter(activity, this);

        // Gets -1 when the extra is missing, and then showCommentList ignores every fetched list.
        position = getIntent().getIntExtra("position", -1);
        commentId = getIntent().getStringExtra("commentId");
        uid = getIntent().getStringExtra("uid");
        buildId = getIntent().getStringExtra("build_id");

        replyCommentId = commentId;
    }

    @Override
    protected void initData() {
        // Fills the @Bind fields; every use of reply, dianzhan, recyclerView and refreshView below
        // depends on this running first.
        ButterKnife.bind(activity);
        TitleBarHelper.setupTitleBar(activity, "评论");
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the intent carried no commentId, the field is null and the click does
                // nothing.
                if (!TextUtils.isEmpty(commentId)) {

                    // commentId is passed both as the comment and as the one replied to, because
                    // replyCommentId starts equal to it. The type "4" matches the other requests
                    // on this screen.
                    ActivityNavigator.openReplyChildComment(activity, buildId, "4", commentId, replyCommentId, uid);
                }
            }
        });

        dianzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeComment();
            }
        });

        adapter = new ChildCommentAdapter(activity, childComments, uid);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        setupRefreshView();
    }

    private void setupRefreshView() {
        // Pull-to-load-more is turned off, so the list changes only through refreshes.
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false); // 加载更多是否使用静默加载模式
        refreshView.setPullLoadEnable(false); // 是否可以加载更多
        refreshView.startRefresh(); // 首次进入的下拉刷新

        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
               // 刷新监听
                refreshComments();

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // 加载更多监听
                reloadComments();
            }

            @Override
            public void onRelease(float value) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int statue) {

            }

            @Override
            public void onRefresh(boolean isVisible) {
            }
        });
    }

    /**
     * Both refreshComments and reloadComments end in fetchCommentList, so a pull refresh and a
     * load-more send the same request.
     */
    public void refreshComments() {
        reloadComments();

    }


    /**
     * 加载数据
     */
    public void reloadComments() {
        fetchCommentList();
    }



    private void likeComment() {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        // The uid read from ConfigPrefs (default 1 when none is stored) is the liking user. This
        // local shadows the uid field that came from the intent.
        int uid = ConfigPrefs.getPrefs(activity).getInt("uid", 1);
        map.put("uid", String.valueOf(uid));
        map.put("build_id", getIntent().getStringExtra("build_id"));
        // Concatenating with "" turns a null commentId into the text "null" instead of a null map
        // value.
        map.put("comments_id", "" + commentId);
        map.put("type", "4");
        presenter.likeComment(map);
    }

    private void fetchCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        int uid = ConfigPrefs.getPrefs(activity).getInt("uid", 1);
        map.put("uid", String.valueOf(uid));
        map.put("build_id", getIntent().getStringExtra("build_id"));
        // Up to 1000 entries come back in one request; no page or offset parameter is sent.
        map.put("limit", "1000");
        map.put("type", "4");
        presenter.loadCommentList(map);
    }

    /**
     * Assumes result data holds an entry at position; showCommentList checks it.
     */
    private void bindCommentView(CommenListBean commenListBean) {
        // Every header field is read from the entry at position. An is_like of 1 checks the like
        // box, and any other value unchecks it.
        Glide.with(activity)
                .load(commenListBean.getData().get(position).getWx_head_pic())
                .dontAnimate()
                .into(mImg);

        name.setText(commenListBean.getData().get(position).getNickname());
        time.setText(commenListBean.getData().get(position).getCreate_time());
        desc.setText(commenListBean.getData().get(position).getContent());

        if (commenListBean.getData().get(position).getIs_like() == 1) {
            dianzhan.setChecked(true);
        } else {
            dianzhan.setChecked(false);
        }

        // Prefixing "" hands setText a String whatever type the count has, so setText never takes
        // the count for a resource id.
        dianzhan.setText("" + commenListBean.getData().get(position).getLikes_num());
    }


    @Override
    public void showCommentList(CommenListBean result) {
        // stopRefresh runs first, so the pull indicator ends even when the list is rejected below.
        refreshView.stopRefresh();

        // A list that holds no entry at position (empty, or no "position" extra) leaves the screen as it is.
        if (result != null && position >= 0 && position < result.getData().size()) {
            // Clearing and then adding all keeps the list object the adapter was built with;
            // notifyDataSetChanged then redraws the rows.
            childComments.clear();
            childComments.addAll(result.getData().get(position).getChild());

            adapter.notifyDataSetChanged();

            bindCommentView(result);
        }
    }


    @Override
    public void showLikeResult(LikeBean result) {
        // A null result leaves the box as it was. Otherwise the server's is_like and like count
        // replace the local state, overriding the toggle the CheckBox already made on click.
        if(result != null) {
            if(result.getData().getIs_like() == 1) {
                dianzhan.setText(result.getData().getLike_nums());
                dianzhan.setChecked(true);
            } else {
                dianzhan.setText(result.getData().getLike_nums());
                dianzhan.setChecked(false);
            }
        }
    }
}

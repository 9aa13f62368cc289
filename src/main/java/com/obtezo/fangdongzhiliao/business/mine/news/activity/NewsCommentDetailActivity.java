/*
 * Shows one comment on a building, chosen by its index in the intent, above a list of its replies,
 * and lets the user like it or open a reply screen. initData binds the views and wires the
 * listeners. A refresh on the XRefreshView calls reload, which sends the list request through
 * CommentPresenter. The presenter answers through the CommentView2 callbacks. showCommentList
 * picks the comment at position, stores its uid and id for the reply and like actions, fills
 * childList for ReplyAdapter and draws the header, while showLikeResult updates the like box.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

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
import com.obtezo.fangdongzhiliao.business.comment.presenter.CommentPresenter;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.business.comment.view.CommentView2;
import com.obtezo.fangdongzhiliao.business.mine.news.adapter.ReplyAdapter;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsCommentDetailActivity extends YlBaseActivity implements CommentView2{
    @Bind(R.id.user_img)
    CircleImageView mImg;
    @Bind(R.id.comment_username)
    TextView name;
    @Bind(R.id.item_comment_desc)
    TextView desc;
    @Bind(R.id.item_comment_time)
    TextView time;
    @Bind(R.id.item_comment_reply)
    TextView reply;
    @Bind(R.id.recycle)
    RecyclerView recyclerView;
    @Bind(R.id.refresh)
    XRefreshView refreshView;
    @Bind(R.id.item_comment_like)
    CheckBox dianzhan;
    private ReplyAdapter adapter;
    /**
     * Reset to 1 by reload, but requestComments never sends it, so each request asks for the whole
     * list.
     */
    private int pageNum = 1;
    /**
     * Index of the shown comment within the returned list; it is read from the intent and pulled
     * back to the last index when the list is shorter.
     */
    private int position = -1;

    /**
     * Passed to ReplyAdapter; showCommentList clears and refills this same list and then calls
     * notifyDataSetChanged.
     */
    private List<CommenListBean.DataBean.ChildBean> childList = new ArrayList<>();

    CommentPresenter presenter;
    /**
     * userId and commentId stay empty until the first list arrives; showCommentList fills them
     * from the chosen comment.
     */
    String userId = "";
    String buildId = "";
    String replyCommentId = "";
    String commentId = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding happens here instead of in initViews, so it must stay ahead of every use of the
        // bound views below.
        ButterKnife.bind(activity);
        presenter = new CommentPresenter(activity, this);
        position = getIntent().getIntExtra("position", -1);
        buildId = getIntent().getStringExtra("build_id");
        TitleBarHelper.setTitle(activity, "评论");
        reply.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // commentId is empty until showCommentList runs, so taps before the first load do
                // nothing.
                if (!TextUtils.isEmpty(commentId)) {
                    // The same id goes in as both the parent comment and the one being replied to,
                    // with the type "6" also used by the list and like requests.
                    ActivityNavigator.openReplyChildComment(activity, buildId, "6", commentId, commentId, userId);
                }
            }
        });
        dianzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeComment();
            }
        });
        // The adapter receives userId while it is still empty, since no list has loaded yet.
        adapter = new ReplyAdapter(activity, childList, userId);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));

        initRefresh();
    }

    private void initRefresh() {
        // Pull-to-refresh is on and pull-to-load-more is off, because all comments come back in
        // one request.
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(false);
        // The refresh is started before the listener below is attached.
        refreshView.startRefresh();
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Each pull-down refresh goes through reload, which ends in the comment-list
                // request.
                reload();
            }

            @Override
            public void onLoadMore(boolean isLoadMore) {
                loadMore();
            }

            @Override
            public void onHeaderMove(double maxOverScrollY, int scrollState) {

            }

            @Override
            public void onRelease(float pullFraction) {

            }

            @Override
            public void onRefresh(boolean state) {

            }
        });
    }

    /**
     * 首次进入或下拉刷新动作后加载新数据
     */
    public void reload() {
        pageNum = 1;
        loadMore();

    }

    /**
     * 加载更多
     */
    public void loadMore() {
        requestComments();
    }

    /**
     * 点赞评论
     */
    private void likeComment() {
        Map map = new HashMap();
        // uid comes from preferences, with 1 when none is stored; build_id is read again from the
        // intent rather than from buildId.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("build_id", getIntent().getStringExtra("build_id"));
        map.put("comments_id", "" + commentId);
        map.put("type", "6");
        // The server's answer comes back in showLikeResult.
        presenter.likeComment(map);

    }


    private void requestComments() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("build_id", getIntent().getStringExtra("build_id"));
        // Asks for up to 1000 comments at once, so no later page is ever requested.
        map.put("limit", "1000");//请求数量
        map.put("type", "6");
        presenter.loadCommentList(map);

    }

    /**
     * 评论详情，顶部当前评论
     */
    private void showCurrentComment(CommenListBean bean) {
        // Pulls an index past the end back to the last item, e.g. position 4 with 3 comments
        // becomes 2.
        if (position >= bean.getData().size() & bean.getData().size() > 0)
            position = bean.getData().size() - 1;

        Glide.with(activity).load(bean.getData().get(position).getWx_head_pic()).dontAnimate().into(mImg);
        name.setText(bean.getData().get(position).getNickname());
        time.setText(bean.getData().get(position).getCreate_time());
        desc.setText(bean.getData().get(position).getContent());
        // An is_like of 1 checks the box; any other value leaves it unchecked.
        if (bean.getData().get(position).getIs_like() == 1) {
            dianzhan.setChecked(true);
        } else {
            dianzhan.setChecked(false);
        }
        dianzhan.setText("" + bean.getData().get(position).getLikes_num());
    }


    @Override
    public void showCommentList(CommenListBean bean) {
        // Stopped first, so the refresh header closes even when the reply is null or empty; in
        // that case the screen keeps what it already showed.
        refreshView.stopRefresh();
        if (bean != null && bean.getData().size() > 0) {
            childList.clear();
            // 列表变短时退回到最后一条评论
            if (position >= bean.getData().size() & bean.getData().size() > 0)
                position = bean.getData().size() - 1;
            // The chosen comment's uid and id feed the reply button and the like request;
            // replyCommentId gets the same id.
            userId = bean.getData().get(position).getUid();
            commentId = String.valueOf(bean.getData().get(position).getId());
            replyCommentId = commentId;
            // Only the chosen comment's child replies fill the list; the other comments in the
            // response are not shown.
            childList.addAll(bean.getData().get(position).getChild());
            adapter.notifyDataSetChanged();
            // The header is drawn after the clamp above, so it shows the same comment whose
            // replies are listed.
            showCurrentComment(bean);
        }
    }

    @Override
    public void showLikeResult(LikeBean bean) {
        // A tap has already toggled the checkbox; here its checked state and count are set again
        // from the server's answer.
        if (bean != null) {
            if (bean.getData().getIs_like() == 1) {
                dianzhan.setText(bean.getData().getLike_nums());
                dianzhan.setChecked(true);
            } else {
                dianzhan.setText(bean.getData().getLike_nums());
                dianzhan.setChecked(false);
            }
        }
    }
}

/*
 * Shows one parent comment of a listing with its child replies, and lets the user like that
 * comment or reply to it. initViews reads position, build_id and house_status from the intent and
 * creates the presenter. initData binds the views, sets the reply and like click handlers and
 * attaches the child-reply adapter. A refresh calls loadChildComments, which asks CommentPresenter
 * for the listing's comment list; showCommentList then picks the entry at position, stores its ids
 * and fills the child list and the header. A like goes out through likeComment and comes back in
 * showLikeResult.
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
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.adapter.HouseCommentAdapter;
import com.obtezo.fangdongzhiliao.business.comment.presenter.CommentPresenter;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.business.comment.view.CommentView2;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：房源评论详情页面
 */
public class CommentDetailActivity extends YlBaseActivity implements CommentView2 {


    @Bind(R.id.recycle)
    RecyclerView recyclerView;

    @Bind(R.id.refresh)
    XRefreshView refreshView;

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

    @Bind(R.id.item_comment_like)
    CheckBox dianzhan;

    CommentPresenter presenter;
    private HouseCommentAdapter adapter;
    LoadingDialog loadingDialog;
    private int page = 1;
    /**
     * Index of the parent comment in the returned list; it is -1 when the extra is missing and is
     * clamped to 0 once data arrives.
     */
    private int position = -1;
    /**
     * Shared with the adapter, so it is cleared and refilled in place.
     */
    private List<CommenListBean.DataBean.ChildBean> childComments = new ArrayList<>();

    /**
     * These ids start empty and are set only by showCommentList, from the selected comment; the
     * reply and like handlers use whatever was stored last.
     */
    String userId = "";
    String buildId = "";
    String parentId = "";
    String commentId = "";
    String houseStatus = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }


    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "评论");
        loadingDialog = new LoadingDialog(activity);

        reply.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty commentId means no list has loaded yet, so the tap does nothing.
                if (!TextUtils.isEmpty(commentId)){
                    // Same status rule as CommentActivity: "4" (sold) and "5" (delisted) get a
                    // toast instead of the reply screen.
                    if (houseStatus.equals("4")){
                        ToastUtils.showShortToast(activity,"无法评论已成交房源");
                    }else if (houseStatus.equals("5")){
                        ToastUtils.showShortToast(activity,"无法评论已下架房源");
                    }
                    else {
                        // parentId equals commentId here, since showCommentList sets both from the
                        // same comment.
                        ActivityNavigator.openReplyChildComment(activity, buildId, "3",commentId,parentId,userId);
                    }

                }

            }
        });

        dianzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                likeComment();
            }
        });

        adapter = new HouseCommentAdapter(activity, childComments,userId);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        initRefreshView();
    }

    @Override
    protected void initViews() {
        presenter = new CommentPresenter(activity, this);
        position = getIntent().getIntExtra("position", -1);
        buildId = getIntent().getStringExtra("build_id");
        houseStatus = getIntent().getStringExtra("house_status");
    }

    private void initRefreshView() {
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(false);
        refreshView.startRefresh();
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
                loadData();
            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onHeaderMove(double v, int i) {

            }
        });
    }

    public void refreshComments() {
        page = 1;
        loadData();
    }

    public void loadData() {
        loadChildComments();

    }

    private void likeComment() {
        // Shows the popup and skips the like when nobody is signed in.
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(activity);
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        // Uses the stored uid, or 1 when none is stored, and the comment id saved by the last list
        // load; the new like state comes back in showLikeResult.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("build_id", getIntent().getStringExtra("build_id"));
        params.put("comments_id",commentId+"");
        params.put("type", "2");
        presenter.likeComment(params);

    }


    /**
     * Requests the listing's comments with a limit of 1000 and type "3"; showCommentList then
     * picks the parent from that list by position.
     */
    private void loadChildComments() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("build_id", getIntent().getStringExtra("build_id"));
        params.put("limit", "1000");
        params.put("type", "3");
        presenter.loadCommentList(params);
    }

    private void bindHeader(CommenListBean response) {
        // Clamps into range; an empty list leaves the header as it is.
        if (response.getData().isEmpty()) {
            return;
        }
        if (position >= response.getData().size()) {
            position = response.getData().size() - 1;
        }
        if (position < 0) {
            position = 0;
        }
        // Every field comes from the same clamped entry that showCommentList used, so the header
        // and the replies describe one comment.
        Glide.with(activity).load(response.getData().get(position).getWx_head_pic()).dontAnimate().into(mImg);
        name.setText(response.getData().get(position).getNickname());
        time.setText(response.getData().get(position).getCreate_time());
        desc.setText(response.getData().get(position).getContent());

        // An is_like of 1 checks the box; any other value clears it.
        if (response.getData().get(position).getIs_like()==1){
            dianzhan.setChecked(true);
        }else {
            dianzhan.setChecked(false);
        }
        // Prefixing with "" turns the count into a String, so it is shown as text.
        dianzhan.setText(""+response.getData().get(position).getLikes_num());

    }


    @Override
    public void showCommentList(CommenListBean response) {
        // Dismissed before the null check, so a null response still ends the refresh animation.
        refreshView.stopRefresh();
        if (response != null) {
            childComments.clear();
            // With no comments the reply list is emptied, but the header and the stored ids keep
            // their previous values.
            if (response.getData().isEmpty()) {
                adapter.notifyDataSetChanged();
                return;
            }
            // the list may have shrunk since the position was passed in
            if (position >= response.getData().size()) {
                // Example: with 3 comments and a position of 5 this yields 2; a position of -1 is
                // raised to 0 by the next check.
                position = response.getData().size() - 1;
            }
            if (position < 0) {
                position = 0;
            }
            // The selected comment's uid and id become userId, commentId and parentId, which the
            // reply and like handlers send later.
            userId = response.getData().get(position).getUid();
            commentId =String.valueOf( response.getData().get(position).getId());
            parentId = commentId;
            // Only the chosen comment's child list is shown; the other comments in the response
            // are not displayed.
            childComments.addAll(response.getData().get(position).getChild());
            adapter.notifyDataSetChanged();
            // Called after the ids are set; it clamps position again, although position is already
            // in range here.
            bindHeader(response);
        }
    }

    @Override
    public void showLikeResult(LikeBean response) {
        if (response != null){

            // Both branches take the count from the server reply rather than adjusting the old
            // text, so after each tap the checkbox shows the server's state.
            if (response.getData().getIs_like()==1){
                dianzhan.setText(response.getData().getLike_nums());
                dianzhan.setChecked(true);
            }else {
                dianzhan.setText(response.getData().getLike_nums());
                dianzhan.setChecked(false);
            }

        }
    }
}

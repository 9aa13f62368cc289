/*
 * Shows one parent comment and its child replies, picked by the "check_position" index into the
 * building's full comment list. initData stores the build id on the presenter and asks it for all
 * comments directly. The answer arrives in showComments, which fills the header from the chosen
 * comment and the list from its children. Taps on the header's reply controls or on a row's reply
 * view go to openReply, which opens the reply-detail screen. The index is checked against the list
 * size each time before use.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.activity.ReplyNewBuildCommentActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewBuildChildAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildCommentContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildCommentPresenterImpl;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class V2NewBuildCommentChildActivity extends MvpBaseActivity<NewBuildCommentPresenterImpl> implements NewBuildCommentContract.NewBuildCommentView2 {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.pinglun)
    LinearLayout pinglun;
    @Bind(R.id.user_img)
    CircleImageView userImg;
    @Bind(R.id.manager_text)
    SuperShapeTextView managerText;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.contract_text)
    SuperShapeTextView contractText;
    @Bind(R.id.icon_admin)
    ImageView iconAdmin;
    @Bind(R.id.is_top_text)
    SuperShapeTextView isTopText;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.reply)
    TextView reply;
    @Bind(R.id.reply_num)
    TextView reply_num;
    @Bind(R.id.item_comment_like)
    CheckBox itemCommentLike;
    @Bind(R.id.comment_item)
    LinearLayout commentItem;
    /**
     * Index into commentList; -1 means no comment was chosen, in which case the header and replies
     * are never filled.
     */
    private int checkedPosition=-1;
    /**
     * Holds the building's whole comment list, kept so openReply can read the chosen parent's ids
     * again later.
     */
    private List<V2NewBuildCommentModel.DataBeanX.DataBean>commentList=new ArrayList<>();
    /**
     * Holds the children of the chosen comment; the adapter shares this instance, so row positions
     * index straight into it.
     */
    private List<V2NewBuildCommentModel.DataBeanX.DataBean.ChildBean>replyList=new ArrayList<>();
    NewBuildChildAdapter replyAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_v2_new_build_comment;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        presenter.observeData();
        TitleBarHelper.setTitle(activity,"评论详情");
        presenter.buildId=getIntent().getStringExtra("build_id");
        checkedPosition=getIntent().getIntExtra("check_position",-1);
        setupList();
        // There is no refresh layout on this screen, so the single load is started by hand after
        // the list is set up.
        presenter.loadComments(presenter.buildId);
    }

    private void setupList() {
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        replyAdapter=new NewBuildChildAdapter(activity,replyList);
        replyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId()==R.id.reply){
                    openReply(position);
                }
            }
        });
        recycle.setAdapter(replyAdapter);
        // Hidden at first and shown by showComments only once a response has left replyList empty.
        emptyView.setVisibility(View.GONE);
        emptyView.showEmpty(R.mipmap.theme_icon_ask_none,"暂无数据");
    }

    @Override
    public void showComments(V2NewBuildCommentModel model) {
        if (model!=null&&model.getCode()==0){
            commentList.clear();
            commentList.addAll(model.getData().getData());
            // Example: check_position 2 with three comments binds the third one; with only two
            // comments the check fails, so the header stays unfilled and the reply list stays
            // empty.
            if (checkedPosition!=-1&&commentList.size()>checkedPosition){
                bindCommentItem(commentList.get(checkedPosition));
                replyList.clear();
                replyList.addAll(commentList.get(checkedPosition).getChild());
            }
           // Runs on every successful response, even when the index check above skipped filling
           // replyList.
           replyAdapter.notifyDataSetChanged();
        }
        // Runs after failures too, so a failed first load shows the empty view and the no-replies
        // text.
        if (replyList.size()==0){
            emptyView.setVisibility(View.VISIBLE);
            reply_num.setText("暂无回复");
        }else {
            reply_num.setText("共"+replyList.size()+"条回复");
            emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the header views from one parent comment and makes the header visible; it is the only
     * place commentItem is shown.
     */
    private void bindCommentItem(V2NewBuildCommentModel.DataBeanX.DataBean dataBean2) {
        Glide.with(activity).load(dataBean2.getPic()).into(userImg);
        // Every badge is hidden first, so each label case below only has to turn on its own
        // badges.
        managerText.setVisibility(View.GONE);
        contractText.setVisibility(View.GONE);
        iconAdmin.setVisibility(View.GONE);
        // Type 0 shows the name in grey and normal weight, 1 in bold blue with the contract badge,
        // 2 in bold blue with the manager badge and admin icon; any other type leaves the name
        // text unset.
        switch (dataBean2.getLabel().getType()) {
            case 0:
                name.setText(dataBean2.getName());
                name.setTextColor(Color.parseColor("#999999"));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                name.setText(dataBean2.getName());
                name.setTextColor(Color.parseColor("#3872F6"));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                contractText.setVisibility(View.VISIBLE);
                break;
            case 2:
                name.setText(dataBean2.getName());
                name.setTextColor(Color.parseColor("#3872F6"));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                managerText.setVisibility(View.VISIBLE);
                iconAdmin.setVisibility(View.VISIBLE);
                break;
        }
        // Only the string "1" shows the top badge; any other value hides it.
        if (dataBean2.getIs_top().equals("1")) {
            isTopText.setVisibility(View.VISIBLE);
        } else {
            isTopText.setVisibility(View.GONE);
        }
        itemCommentLike.setText(dataBean2.getLikes_num());
        // Only "0" leaves the like box unchecked; any other value checks it.
        if(dataBean2.getIs_like().equals("0")){
            itemCommentLike.setChecked(false);
        }else {
            itemCommentLike.setChecked(true);
        }
        // The update time is shown as month-day hour:minute.
        time.setText(DateUtils.formatTimestamp("MM-dd HH:mm", dataBean2.getUpdate_time()));
        desc.setText(dataBean2.getContent());
        commentItem.setVisibility(View.VISIBLE);
    }

    /**
     * pinglun and reply both open a reply to the parent comment; tapping like falls into a case
     * that does nothing.
     */
    @OnClick({R.id.reply, R.id.item_comment_like, R.id.pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pinglun:
            case R.id.reply:
                openReply(-1);
                break;
            case R.id.item_comment_like:
                break;
        }
    }

    /**
     * Passing -1 targets the chosen parent comment; any other value is a row index into replyList.
     */
    private void openReply(int position) {
        Intent replyIntent=new Intent(activity,ReplyNewBuildCommentActivity.class);
        // The parent branch runs only when checkedPosition points inside commentList; otherwise a
        // -1 call opens nothing.
        if (position==-1&&(checkedPosition>=0&&commentList.size()>checkedPosition)){
            //父评论回复
            replyIntent.putExtra("commentId",""+commentList.get(checkedPosition).getId());
            replyIntent.putExtra("to_uid",commentList.get(checkedPosition).getUid());
            replyIntent.putExtra("build_id",commentList.get(checkedPosition).getNew_house_id());
            replyIntent.putExtra("g_id",""+commentList.get(checkedPosition).getId());
            replyIntent.putExtra("type","1");
            // For the parent, its own id is passed both as the comment id and as the last
            // argument.
            ActivityNavigator.openNewBuildReplyDetail(activity,presenter.buildId,commentList.get(checkedPosition).getId(),commentList.get(checkedPosition).getUid(),commentList.get(checkedPosition).getId());
        }else if (position!=-1) {
            //回复回复
            replyIntent.putExtra("commentId",""+replyList.get(position).getId());
            replyIntent.putExtra("to_uid",replyList.get(position).getUid());
            replyIntent.putExtra("build_id",replyList.get(position).getNew_house_id());
            replyIntent.putExtra("g_id",""+replyList.get(position).getId());
            replyIntent.putExtra("type","1");
            // For a child reply, the last argument is the reply's gid instead of its own id,
            // unlike the parent branch above.
            ActivityNavigator.openNewBuildReplyDetail(activity,presenter.buildId,replyList.get(position).getId(),replyList.get(position).getUid(),replyList.get(position).getGid());
        }
        
    }
}

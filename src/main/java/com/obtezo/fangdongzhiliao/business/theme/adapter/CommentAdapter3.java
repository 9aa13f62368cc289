/*
 * RecyclerView adapter that renders one row per top-level comment: avatar, name, time, text, like
 * state, linked houses, images, nested replies and an optional video. The base class's three
 * creation and binding hooks simply delegate to the public helpers, which inflate the row layout
 * and fill it from dataList by position. currentUid highlights comments whose uid matches it.
 * Reply and like taps are passed to an external OnItemClickListener with the row position, while a
 * tap on the row opens that comment's thread. Each holder keeps its own thumbnail task so a
 * recycled row can cancel a load started for a previous item.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeFrameLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.CommentLevel2View;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.NewsBuildHouseView;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW4H3Layout;

import java.util.List;

public class CommentAdapter3 extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    /**
     * Held by reference, not copied, so the owner's changes show up after a notify.
     */
    private List<CommentListModel.DataBeanX.DataBean> dataList;
    private OnItemClickListener listener;
    private String currentUid = "";
    private Activity activity;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View headerView) {
        // Header or footer views from the base class are wrapped in the same holder type; its
        // constructor looks up row ids that such views may not contain.
        return newViewHolder(headerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int itemViewType, boolean normal) {
        return inflateViewHolder(parentView, itemViewType, normal);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position, boolean isItem) {
        bindViewHolder((CommentViewHolder)itemViewHolder, position, isItem);
    }

    public CommentAdapter3(List<CommentListModel.DataBeanX.DataBean> itemList, Activity activity) {
        this.dataList = itemList;
        this.activity = activity;
    }

    public CommentViewHolder newViewHolder(View headerView) {
        return new CommentViewHolder(headerView);
    }

    /**
     * Rebinds every row, because creator highlighting depends on this uid.
     */
    public void setCurrentUid(String uid) {
        this.currentUid = uid;
        notifyDataSetChanged();
    }

    public CommentViewHolder inflateViewHolder(ViewGroup parentView, int itemViewType, boolean normal) {
        View v = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_comment_theme_view_point_layout, parentView, false);
        CommentViewHolder vh = new CommentViewHolder(v);
        return vh;
    }

    public void bindViewHolder(CommentViewHolder holder, final int position, boolean isItem) {
        final CommentListModel.DataBeanX.DataBean bean = dataList.get(position);
        Glide.with(holder.itemView.getContext()).load(bean.getWx_head_pic()).into(holder.avatar);
        // A comment whose uid matches currentUid gets a gold name and a visible creator badge; any
        // other gets a blue name with the badge hidden. Both branches set both values, so recycled
        // rows don't keep the previous item's styling.
        if (currentUid.equals(bean.getUid())) {
            holder.username.setTextColor(Color.parseColor("#FCB82E"));
            holder.creatorLayout.setVisibility(View.VISIBLE);
        } else {
            holder.creatorLayout.setVisibility(View.GONE);
            holder.username.setTextColor(Color.parseColor("#567795"));
        }
        holder.username.setText(bean.getUsername());
        holder.time.setText(DateUtils.formatTimestamp("MM-dd HH:mm:ss", bean.getCreate_time()));
        holder.content.setText(bean.getContent());
        holder.likeCheck.setText(bean.getLike_nums());
        // The linked news, new buildings and second-hand houses plus the images are handed to the
        // composite view to lay out.
        holder.houseView.setData(bean.getNews(), bean.getNew_house(), bean.getSecond_hand_house());
        holder.houseView.setImages(bean.getImg());
        // Only the exact string "1" counts as liked; any other value unchecks the box.
        if (bean.getIs_like().equals("1")) {
            holder.likeCheck.setChecked(true);
        } else {
            holder.likeCheck.setChecked(false);
        }
        // Nested replies are shown only when the son list is non-empty, and rendered with
        // currentUid so their authors are highlighted the same way.
        if (bean.getSon().size() > 0) {
            holder.subComments.setComments(bean.getSon(), currentUid);
            holder.childLayout.setVisibility(View.VISIBLE);
        } else {
            holder.childLayout.setVisibility(View.GONE);
        }
        // This runs on every bind, even for rows without video, so a load started for the row's
        // previous item can never land in it.
        if (holder.videoTask != null) {
            holder.videoTask.cancel(true);
            holder.videoTask = null;
        }
        if (StringUtils.isEmpty(bean.getVideo())) {
            holder.videoLayout.setVisibility(View.GONE);
        } else {
            holder.videoLayout.setVisibility(View.VISIBLE);
            if (bean.getStatus().equals("2")) {
                // 审核通过才可以播放
                String url = MyApplication.getProxy(activity).getProxyUrl(bean.getVideo());
                holder.video.setUp(url + "", "");
                holder.video.startButton.setVisibility(View.VISIBLE);
                // The frame loads asynchronously into a recycled view, so the earlier load is
                // cancelled and the view cleared whenever the row is bound again.
                holder.video.thumbImageView.setImageDrawable(null);
                holder.videoTask = new BitmapLoadTask();
                holder.videoTask.execute(holder.video.thumbImageView, bean.getVideo());
            } else {
                // Before approval the start button is hidden and a review placeholder image fills
                // the thumbnail.
                holder.video.startButton.setVisibility(View.INVISIBLE);
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.question_video_audit, holder.video.thumbImageView);
            }
        }

        // The caller sees the clicked view as well as the position, so it can tell a reply tap
        // from a like tap on the same row.
        holder.replyButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        holder.likeCheck.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The row's own tap opens the thread for this comment, handled here rather than by
                // the listener.
                ActivityNavigator.openThemeComment(activity, bean.getId(), currentUid);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list is treated as empty instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks up all row views once at creation so binding doesn't search the tree again. videoTask
     * starts null and is set only while a thumbnail is loading.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;        //用户头像
        TextView username;      //用户名字
        TextView time;          //评论发表时间
        TextView content;       //评论内容
        TextView replyButton;   //回复按钮
        LinearLayout creatorLayout;
        //子评论布局
        LinearLayout replyLayout;  //子评论布局部分
        TextView replyName;  //回复的人的名字
        CheckBox likeCheck;
        NewsBuildHouseView houseView;   //楼盘信息
        LinearLayout itemList;
        CommentLevel2View subComments;
        SuperShapeFrameLayout childLayout;
        MyJzvdStd video;
        SquareW4H3Layout videoLayout;
        BitmapLoadTask videoTask;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_img);
            time = itemView.findViewById(R.id.item_comment_time);
            username = itemView.findViewById(R.id.comment_username);
            content = itemView.findViewById(R.id.item_comment_desc);
            replyButton = itemView.findViewById(R.id.item_comment_reply);
            creatorLayout = itemView.findViewById(R.id.creator_ly);
            replyLayout = itemView.findViewById(R.id.reply_layout);
            replyName = itemView.findViewById(R.id.reply_name);
            likeCheck = itemView.findViewById(R.id.item_comment_like);
            houseView = itemView.findViewById(R.id.news_build_house_view);
            itemList = itemView.findViewById(R.id.item_list);
            subComments = itemView.findViewById(R.id.comment_view_level2);
            childLayout = itemView.findViewById(R.id.child_ly);
            video = itemView.findViewById(R.id.video);
            videoLayout = itemView.findViewById(R.id.video_ly);
        }
    }

}

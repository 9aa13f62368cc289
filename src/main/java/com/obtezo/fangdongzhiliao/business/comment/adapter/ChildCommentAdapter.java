/*
 * Feeds a RecyclerView, through the BaseRecyclerAdapter base, with reply rows taken from a list of
 * ChildBean objects, one row per entry. inflateHolder builds each holder and looks up its child
 * views, and bindComment fills it with avatar, name, time, text and like count. bindComment also
 * shows an "addressee :" label unless the reply targets the uid given to the constructor. Tapping
 * reply opens the reply screen for that row. Tapping the like box posts to Comments/zan, writes
 * the server's like state and count back into the same bean, and calls notifyDataSetChanged so
 * every row is redrawn from the updated list.
 */
package com.obtezo.fangdongzhiliao.business.comment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 子评论适配器
 */
public final class ChildCommentAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * One dialog per adapter, shown while a like request runs and dismissed by both request
     * callbacks.
     */
    LoadingDialog loadingDialog;
    LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the caller's later changes and the like callbacks' edits
     * to its beans appear on the next rebind.
     */
    List<CommenListBean.DataBean.ChildBean> comments;
    /**
     * Compared as a string with each row's to_uid to decide whether the addressee label appears;
     * equals is called on it, so it must be non-null.
     */
    String currentUid;

    public ChildCommentAdapter(Context context, List<CommenListBean.DataBean.ChildBean> comments, String currentUid) {
        loadingDialog = new LoadingDialog(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
        this.currentUid = currentUid;
    }

    //创建不查找子控件的 holder
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Wraps a view without looking up its children, so every view field of the returned holder
        // stays null.
        return newHolder(view);
    }

    //创建列表条目 holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType, boolean isItem) {
        return inflateHolder(parent, itemType, isItem);
    }

    //绑定列表条目数据
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Casts without checking, so every holder reaching here must be a ChildCommentHolder;
        // isItem is passed on but bindComment never reads it.
        bindComment((ChildCommentHolder) holder, position, isItem);
    }

    public ChildCommentHolder newHolder(View itemView) {
        return new ChildCommentAdapter.ChildCommentHolder(itemView, false);
    }

    public ChildCommentHolder inflateHolder(ViewGroup fooder, int itemType, boolean isItem) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // adds the view itself.
        View view = inflater.inflate(R.layout.item_comment_list_layout, fooder, false);
        return new ChildCommentAdapter.ChildCommentHolder(view, true);
    }

    @SuppressLint("SetTextI18n")
    public void bindComment(final ChildCommentHolder holder, final int position, boolean isItem) {
        // Captured as a final local so the listeners below act on this exact bean instead of
        // re-reading the list at click time.
        final CommenListBean.DataBean.ChildBean comment = comments.get(position);
        //加载头像
        Glide.with(context)
                .load(comment.getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(holder.userImage);
        //设置评论时间
        holder.timeText.setText(comment.getCreate_time());
        //设置用户名
        holder.usernameText.setText(comment.getNickname());
        //设置评论内容
        holder.descText.setText(comment.getContent());
        //设置点赞数量
        holder.likeCheckBox.setText("" + comment.getLikes_num());
        // Both branches set the state because holders are recycled and would otherwise keep the
        // checked state of a previous row.
        if (comment.getIs_like() == 1) {
            holder.likeCheckBox.setChecked(true);
        } else {
            holder.likeCheckBox.setChecked(false);
        }
        holder.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the fixed type "4", this reply's comments_id and g_id, and its author's
                // uid; unlike the like box, no login check is made here.
                ActivityNavigator.openReplyChildComment(context,
                        comment.getBuild_id(),
                        "4",
                        "" + comment.getComments_id(),
                        comment.getG_id(),
                        comment.getUid()
                );
            }
        });
        // childLayout is never shown by this adapter; replyLayout is hidden first and shown again
        // only when the reply is addressed to someone other than currentUid.
        holder.childLayout.setVisibility(View.GONE);
        holder.replyLayout.setVisibility(View.GONE);
        // to_uid goes through String.valueOf before the compare, so with currentUid "12" a to_uid
        // of 12 keeps the label hidden, while 30 shows "name :".
        if (currentUid.equals(String.valueOf(comment.getTo_uid()))) {
            holder.replyLayout.setVisibility(View.GONE);
        } else {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.replyName.setText(comment.getTo_user_name() + " :");
        }

        //item列表点赞点击事件
        holder.likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox flips its own checked state before this listener runs, so the early
                // return rebinds to redraw the box from the unchanged bean.
                if(MyApplication.isNotLogin()){
                    PopupHelper.showLoginPrompt(context);
                    notifyDataSetChanged();
                    return;
                }
                //评论点赞请求
                Map<String, String> parms = new HashMap<>();
                parms.put("access_token", "YOUR_ACCESS_TOKEN");
                // Reads the saved uid, falling back to 0 when none is stored.
                parms.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 0)));
                parms.put("build_id", comment.getBuild_id());
                parms.put("comments_id", comment.getId());
                //评论type
                parms.put("type", "4");
                String url = ApiUrls.baseUrl + "Comments/zan";
                // The dialog stays up until onSuccess or onFailure dismisses it.
                loadingDialog.showLoadingText("正在提交");
                HttpRequestManager.getInstance().post(url, parms, new HttpCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        LikeBean bean = new Gson().fromJson(response, LikeBean.class);
                        // Only code 0 changes the bean, and the server's is_like and like_nums
                        // replace the local values rather than toggling them.
                        if (bean.getCode() == 0) {
                            if (bean.getData().getIs_like() == 1) {
                                comment.setIs_like(1);
                                comment.setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(true);
                            } else {
                                comment.setIs_like(0);
                                comment.setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(false);
                            }
                        }
                        // The server message is toasted for success and error codes alike; the
                        // rebind then shows the new count, since setChecked does not change the
                        // box's text.
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Rebinding puts the box back to the bean's unchanged like state after its
                        // own toggle.
                        loadingDialog.dismiss();
                        notifyDataSetChanged();
                        ToastUtils.showShortToast(context, R.string.update_failed);
                    }
                });
            }
        });
    }

    //列表条目数量
    @Override
    public int getAdapterItemCount() {
        return comments.size();
    }

    /**
     * The layout is shared with top-level comment rows, so itemLayout and the child preview texts
     * are looked up but never used by this adapter.
     */
    class ChildCommentHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        LinearLayout replyLayout;
        TextView replyName;
        private CircleImageView userImage;
        private TextView usernameText;
        private TextView timeText;
        private TextView descText;
        private TextView replyText;
        private CheckBox likeCheckBox;
        LinearLayout childLayout;
        TextView childOneText;
        TextView childTwoText;
        TextView childMoreText;

        public ChildCommentHolder(@NonNull View itemView, boolean findViews) {
            super(itemView);

            // False only for holders made by getViewHolder.
            if (findViews) {
                itemLayout = (LinearLayout) itemView.findViewById(R.id.layout_comment_item);
                replyLayout = (LinearLayout) itemView.findViewById(R.id.reply_comm_lay);
                replyName = (TextView) itemView.findViewById(R.id.reply_name);
                userImage = (CircleImageView) itemView.findViewById(R.id.user_img);
                timeText = (TextView) itemView.findViewById(R.id.item_comment_time);
                usernameText = (TextView) itemView.findViewById(R.id.comment_username);
                descText = (TextView) itemView.findViewById(R.id.item_comment_desc);
                replyText = (TextView) itemView.findViewById(R.id.item_comment_reply);
                likeCheckBox = (CheckBox) itemView.findViewById(R.id.item_comment_like);
                childLayout = (LinearLayout) itemView.findViewById(R.id.child_layout);
                childOneText = (TextView) itemView.findViewById(R.id.child_one);
                childTwoText = (TextView) itemView.findViewById(R.id.child_two);
                childMoreText = (TextView) itemView.findViewById(R.id.child_more);
            }
        }
    }
}

/*
 * Binds the replies under one comment into rows that reuse the comment row layout. Each row shows
 * a formatted timestamp, the like count and state, and a "name :" prefix naming the addressee when
 * a reply is not aimed at currentUid. Liking posts to the server behind a loading dialog, writes
 * the returned state into the reply item and rebinds the list. The reply button refuses the two
 * house statuses checked in its listener and otherwise opens the reply editor with the reply's
 * parent and root ids. Framework create and bind calls delegate to inflateHolder and bindHolder.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.adapter;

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

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.DateUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回复评论adapter
 */

public class ReplyAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    LayoutInflater inflater;
    /**
     * Held by reference from the constructor; like responses change its items in place.
     */
    List<CommenListBean.DataBean.ChildBean> replies;
    private Context context;
    /**
     * Compared with each reply's to_uid to decide whether the addressee prefix shows. It must not
     * be null, since equals is called on it.
     */
    String currentUid;
    /**
     * One dialog is shared by every row. It is shown when a like is sent and dismissed in both
     * onSuccess and onFailure.
     */
    LoadingDialog loadingDialog;

    public ReplyAdapter(Context context, List<CommenListBean.DataBean.ChildBean> replies, String currentUid) {
        loadingDialog = new LoadingDialog(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.replies = replies;
        this.currentUid = currentUid;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // The holder made here has no views looked up and must not reach bindHolder.
        return createHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean b) {
        return inflateHolder(viewGroup, viewType, b);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean b) {
        // The unconditional cast requires holders created by inflateHolder.
        bindHolder((ReplyAdapter.ReplyViewHolder) holder, position, b);
    }

    class ReplyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatar;
        private TextView time;
        private TextView username;
        private TextView description;
        private TextView replyButton;
        private CheckBox likeCheckBox;
        LinearLayout childLayout;
        TextView childOne;
        TextView childTwo;
        TextView childMore;
        LinearLayout layoutItem, replyLayout;
        TextView replyName;


        /**
         * With isLoad false every field stays null.
         */
        public ReplyViewHolder(@NonNull View itemView, boolean isLoad) {
            super(itemView);
            if (isLoad) {
                // The reply-specific views are looked up alongside the shared comment row views.
                // childLayout is always hidden in bindHolder because replies show no nested
                // replies.
                layoutItem = itemView.findViewById(R.id.layout_comment_item);
                replyLayout = itemView.findViewById(R.id.reply_comm_lay);
                replyName = itemView.findViewById(R.id.reply_name);


                avatar = itemView.findViewById(R.id.user_img);
                time = itemView.findViewById(R.id.item_comment_time);
                username = itemView.findViewById(R.id.comment_username);
                description = itemView.findViewById(R.id.item_comment_desc);
                replyButton = itemView.findViewById(R.id.item_comment_reply);
                likeCheckBox = itemView.findViewById(R.id.item_comment_like);
                childLayout = itemView.findViewById(R.id.child_layout);
                childOne = itemView.findViewById(R.id.child_one);
                childTwo = itemView.findViewById(R.id.child_two);
                childMore = itemView.findViewById(R.id.child_more);
            }
        }


    }

    public ReplyAdapter.ReplyViewHolder createHolder(View itemView) {
        return new ReplyAdapter.ReplyViewHolder(itemView, false);
    }

    public ReplyAdapter.ReplyViewHolder inflateHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        // Same layout as the top-level comment rows, with the extra reply prefix views.
        View view = inflater.inflate(R.layout.item_comment_list_layout, viewGroup, false);
        return new ReplyAdapter.ReplyViewHolder(view, true);
    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(final ReplyAdapter.ReplyViewHolder holder, final int position, boolean isItem) {

        final CommenListBean.DataBean.ChildBean child = replies.get(position);
        Glide.with(context)
                .load(child.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(holder.avatar);
        // create_time is turned into text with the pattern "yyyy-MM-dd HH:mm:ss" through
        // DateUtils.
        holder.time.setText(DateUtils.formatTimestamp("yyyy-MM-dd HH:mm:ss", child.getCreate_time()));

        holder.username.setText(child.getNickname());
        holder.description.setText(child.getContent());
        holder.likeCheckBox.setText(child.getLikes_num() + "");
        //此处要判断是否点过赞
        if (child.getIs_like() == 1) {
            holder.likeCheckBox.setChecked(true);
        } else {
            holder.likeCheckBox.setChecked(false);
        }

        // The reply's comments_id goes in as the parent and its g_id as the root, so replying to a
        // reply stays in the original thread.
        holder.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提示1
                if (replies.get(position).getHouse_status().equals("4")){
                    //已成交房源
                    ToastUtils.showShortToast(context,"无法评论已成交房源");
                    return;
                }
                //提示2
                if (replies.get(position).getHouse_status().equals("5")){
                    // 已下架房源
                    ToastUtils.showShortToast(context,"无法评论已下架房源");
                    return;
                }
                //g_id原始的那条主评论
                ActivityNavigator.openReplyChildComment(context, child.getBuild_id(), "6", child.getComments_id() + "",
                        child.getG_id(), child.getUid());
            }
        });

        //用来判断回复是否回复了主评论还是已有的子评论
        holder.childLayout.setVisibility(View.GONE);
        // Reset for recycled holders before deciding visibility.
        holder.replyLayout.setVisibility(View.GONE);
        // With currentUid "12", a to_uid of 12 gives "12", which matches, so the prefix stays
        // hidden. A to_uid of 30 shows "name :".
        if (currentUid.equals(String.valueOf(child.getTo_uid()))) {
            //表示回复了主评论
            holder.replyLayout.setVisibility(View.GONE);
        } else {
            //回复了子评论
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.replyName.setText(child.getTo_user_name()+" :");
        }


        //likeClick事件控制
        holder.likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞接口
                Map<String, String> map = new HashMap();
                map.put("access_token", "YOUR_ACCESS_TOKEN");
                // The uid comes from ConfigPrefs, defaulting to 0. build_id and the reply id are
                // already strings and are sent as they are.
                map.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 0)));
                map.put("build_id", child.getBuild_id());
                map.put("comments_id", child.getId());
                map.put("type", "6");
                String url = ApiUrls.baseUrl + "Comments/zan";
                // The dialog stays up until either callback dismisses it.
                loadingDialog.showLoadingText("正在提交");
                HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        //判断点赞是否成功并更新数据
                        LikeBean bean = new Gson().fromJson(response, LikeBean.class);
                        // Only code 0 writes the server's like state and count into the reply. The
                        // server message toast below is shown for every response.
                        if (bean.getCode() == 0) {
                            if (bean.getData().getIs_like() == 1) {
                                //更新控件
                                child.setIs_like(1);
                                // like_nums is parsed from a string into likes_num; the label
                                // reflects it only after the rebind.
                                child.setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(true);
                            } else {
                                child.setIs_like(0);
                                child.setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(false);

                            }
                        }
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        // Rebinding refreshes the count label and, for a non-zero code, puts the
                        // checkbox back to the unchanged is_like.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String error) {
                        loadingDialog.dismiss();
                        // Failure rebinds to undo the checkbox's own toggle before the error
                        // toast.
                        notifyDataSetChanged();
                        ToastUtils.showShortToast(context, R.string.update_failed);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });


    }

    @Override
    public int getAdapterItemCount() {
        // One row per reply.
        return replies.size();
    }

}

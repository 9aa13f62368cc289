/*
 * Builds RecyclerView rows from a list of ChildBean replies through BaseRecyclerAdapter:
 * inflateHolder looks up the row views and bindReply fills them. Each row shows avatar, name,
 * time, text, like count and an "addressee :" label, which is hidden when the reply targets
 * currentUid. The reply tap refuses a house_status of "4" or "5" with a toast and otherwise opens
 * the reply screen with type "3". The like box checks login, posts to Comments/zan with type "2"
 * behind a loading dialog, copies the server's like state and count into the same bean and rebinds
 * every row.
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
 * Description 房源回复列表适配器
 */
public final class HouseCommentAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * One dialog per adapter, shown during a like request and dismissed by both callbacks.
     */
    LoadingDialog loadingDialog;
    LayoutInflater inflater;
    /**
     * Held by reference, so the beans the like callback edits are the ones the next rebind reads.
     */
    List<CommenListBean.DataBean.ChildBean> comments;
    /**
     * Compared as a string with each reply's to_uid; equals is called on it, so it must be
     * non-null.
     */
    String currentUid;

    public HouseCommentAdapter(Context context, List<CommenListBean.DataBean.ChildBean> comments, String currentUid) {
        loadingDialog = new LoadingDialog(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
        this.currentUid = currentUid;
    }

    //创建不查找子控件的 holder
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Builds a holder without looking up children, so all its view fields stay null.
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
        // Casts without checking, so every holder bound here must be a HouseCommentHolder;
        // bindReply ignores isItem.
        bindReply((HouseCommentHolder) holder, position, isItem);
    }

    public HouseCommentHolder newHolder(View itemView) {
        return new HouseCommentAdapter.HouseCommentHolder(itemView, false);
    }

    public HouseCommentHolder inflateHolder(ViewGroup fooder, int itemType, boolean isItem) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the view.
        View view = inflater.inflate(R.layout.item_comment_list_layout, fooder, false);
        return new HouseCommentAdapter.HouseCommentHolder(view, true);
    }

    @SuppressLint("SetTextI18n")
    public void bindReply(final HouseCommentHolder holder, final int position, boolean isItem) {
        // Captured as a final local so the like listener updates this exact bean rather than
        // re-reading the list.
        final CommenListBean.DataBean.ChildBean reply = comments.get(position);
        Glide.with(context)
                .load(reply.getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(holder.userImage);
        holder.timeText.setText(reply.getCreate_time());
        holder.usernameText.setText(reply.getNickname());
        holder.descText.setText(reply.getContent());
        // The empty-string concatenation turns the int count into text instead of a resource id.
        holder.likeCheckBox.setText("" + reply.getLikes_num());
        // Both branches set the state so a recycled holder drops the previous row's check.
        if (reply.getIs_like() == 1) {
            holder.likeCheckBox.setChecked(true);
        } else {
            holder.likeCheckBox.setChecked(false);
        }
        holder.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads comments.get(position) at click time, which is the same bean as reply
                // unless the list changed; there is no login check before these house_status
                // tests.
                if (comments.get(position).getHouse_status().equals("4")) {
                    ToastUtils.showShortToast(context, "无法评论已成交房源");
                    return;
                }
                if (comments.get(position).getHouse_status().equals("5")) {
                    ToastUtils.showShortToast(context, "无法评论已下架房源");
                    return;
                }
                // Sends the fixed type "3" with this reply's comments_id, g_id and author uid.
                ActivityNavigator.openReplyChildComment(context,
                        reply.getBuild_id(),
                        "3",
                        "" + reply.getComments_id(),
                        reply.getG_id(),
                        reply.getUid()
                );
            }
        });
        // childLayout stays hidden; replyLayout is hidden first and shown only when the reply is
        // addressed to someone other than currentUid.
        holder.childLayout.setVisibility(View.GONE);
        holder.replyLayout.setVisibility(View.GONE);
        // With currentUid "12", a to_uid of 12 keeps the label hidden, while 30 shows "name :".
        if (currentUid.equals(String.valueOf(reply.getTo_uid()))) {
            holder.replyLayout.setVisibility(View.GONE);
        } else {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.replyName.setText(reply.getTo_user_name() + " :");
        }

        //item列表点赞点击事件
        holder.likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox toggles itself before this runs, so the early return rebinds to
                // restore its state from the unchanged bean.
                if(MyApplication.isNotLogin()){
                    PopupHelper.showLoginPrompt(context);
                    notifyDataSetChanged();
                    return;
                }
                //评论点赞请求
                Map<String, String> parms = new HashMap<>();
                parms.put("access_token", "YOUR_ACCESS_TOKEN");
                // Reads the saved uid, with 0 when none is stored.
                parms.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 0)));
                parms.put("build_id", reply.getBuild_id());
                parms.put("comments_id", reply.getId());
                //评论type
                parms.put("type", "2");
                String url = ApiUrls.baseUrl + "Comments/zan";
                // Stays up until onSuccess or onFailure dismisses it.
                loadingDialog.showLoadingText("正在提交");
                HttpRequestManager.getInstance().post(url, parms, new HttpCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        LikeBean bean = new Gson().fromJson(response, LikeBean.class);
                        // Only code 0 changes the bean, taking is_like and like_nums from the
                        // server rather than toggling locally.
                        if (bean.getCode() == 0) {
                            if (bean.getData().getIs_like() == 1) {
                                reply.setIs_like(1);
                                reply.setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(true);
                            } else {
                                reply.setIs_like(0);
                                reply.setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(false);
                            }
                        }
                        // The server message is toasted whatever the code, and the rebind then
                        // shows the updated count text, which setChecked does not change.
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Rebinding returns the box to the bean's unchanged like state.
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
     * Shares the top-level comment layout, so itemLayout and the child preview texts are looked up
     * but not used here.
     */
    class HouseCommentHolder extends RecyclerView.ViewHolder {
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

        public HouseCommentHolder(@NonNull View itemView, boolean findViews) {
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

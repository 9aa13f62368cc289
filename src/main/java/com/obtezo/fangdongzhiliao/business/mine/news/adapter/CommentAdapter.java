/*
 * Binds a list of top-level comments into rows of a refreshable RecyclerView, each showing avatar,
 * time, nickname, text, like count and like state, plus up to two inline replies and a "see more"
 * line when there are more than two. The framework's create and bind callbacks delegate to
 * inflateHolder and bindHolder: child views are looked up once per holder, then filled per
 * position. The adapter holds the list reference passed in. Like results are written back into its
 * items, and notifyDataSetChanged rebinds the rows from that data. Row taps and like taps check
 * login first; reply taps go straight to the reply editor.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.business.mine.news.activity.NewsCommentDetailActivity;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    private Context context;
    /**
     * The same list the constructor received. bindHolder and getAdapterItemCount read it, and like
     * responses change its items in place, so the caller sees those changes too.
     */
    List<CommenListBean.DataBean> comments;
    LayoutInflater inflater;

    public CommentAdapter(Context context, List<CommenListBean.DataBean> comments) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean b) {
        return inflateHolder(viewGroup, viewType, b);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean b) {
        // The cast is unconditional, so every holder bound here has to have been created by
        // inflateHolder.
        bindHolder((CommentAdapter.CommentViewHolder) holder, position, b);
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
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
        LinearLayout itemLayout;

        /**
         * Only when isLoad is true are the view fields filled; with false they all stay null.
         */
        public CommentViewHolder(@NonNull View itemView, boolean isLoad) {
            super(itemView);
            if (isLoad) {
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
                itemLayout = itemView.findViewById(R.id.item_list);
            }
        }

        /**
         * Returns null for a position past the end of the list instead of throwing.
         */
        CommenListBean.DataBean getItem(int position) {
            if (position < comments.size()) {
                return comments.get(position);
            }
            return null;
        }
    }

    public CommentAdapter.CommentViewHolder createHolder(View itemView) {
        return new CommentAdapter.CommentViewHolder(itemView, false);
    }

    public CommentAdapter.CommentViewHolder inflateHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = inflater.inflate(R.layout.item_comment_list_layout, viewGroup, false);
        return new CommentAdapter.CommentViewHolder(view, true);
    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(final CommentAdapter.CommentViewHolder holder, final int position, boolean isItem) {
        CommenListBean.DataBean comment = comments.get(position);
        Glide.with(context)
                .load(comments.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(holder.avatar);
        holder.time.setText(comments.get(position).getCreate_time());
        holder.username.setText(comments.get(position).getNickname());
        holder.description.setText(comments.get(position).getContent());
        // The like count is shown as the checkbox label, so the label only changes when this bind
        // runs again.
        holder.likeCheckBox.setText(comments.get(position).getLikes_num() + "");
        //此处要判断是否点过赞
        holder.likeCheckBox.setChecked(false);
        if (comments.get(position).getIs_like() == 1) {
            holder.likeCheckBox.setChecked(true);
        }

        // A top-level comment is both the reply target and the root of its thread, so its own id
        // fills both id arguments.
        holder.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回复该条评论
                ActivityNavigator.openReplyChildComment(context, comment.getBuild_id(), "6", "" + comment.getId(), "" + comment.getId(), comment.getUid());

            }
        });

        // Hide every reply view up front, since a recycled holder may still show replies from
        // another comment. An empty child list leaves them all hidden.
        holder.childLayout.setVisibility(View.GONE);
        holder.childOne.setVisibility(View.GONE);
        holder.childTwo.setVisibility(View.GONE);
        holder.childMore.setVisibility(View.GONE);

        if (comments.get(position).getChild().size() > 0) {
            holder.childLayout.setVisibility(View.VISIBLE);
            holder.childOne.setVisibility(View.VISIBLE);
            //rendering name as color
            holder.childOne.setText(comments.get(position).getChild().get(0).getNickname() + ": " +
                    comments.get(position).getChild().get(0).getContent());
            // The span is laid over a fresh builder made from the plain text that was just set.
            SpannableStringBuilder spanString = new SpannableStringBuilder(holder.childOne.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.name_color));
            // Colors the nickname and the colon after it. For nickname "Tom" the text is "Tom:
            // hi", and the span 0 to 4 covers "Tom:".
            spanString.setSpan(span, 0, comments.get(position).getChild().get(0).getNickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.childOne.setText(spanString);
            if (comments.get(position).getChild().size() > 1) {
                holder.childTwo.setVisibility(View.VISIBLE);
                //rendering name as color
                holder.childTwo.setText(comments.get(position).getChild().get(1).getNickname() + ": " +
                        comments.get(position).getChild().get(1).getContent());
                SpannableStringBuilder spanString2 = new SpannableStringBuilder(holder.childTwo.getText().toString());
                ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.name_color));
                spanString2.setSpan(span2, 0, comments.get(position).getChild().get(1).getNickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.childTwo.setText(spanString2);
                //继续判断这条评论回复了多少条
                if (comments.get(position).getChild().size() > 2) {
                    holder.childMore.setText("查看更多回复>>");
                    holder.childMore.setVisibility(View.VISIBLE);

                }


            }
        }


        //item
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用来跳转到详情，必须要先判断登陆
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                    return;
                }

                Intent intent = new Intent(context, NewsCommentDetailActivity.class);
                // Passes the bound position and the build id, converted to a String, to the detail
                // screen.
                intent.putExtra("position", position);
                intent.putExtra("build_id", comments.get(position).getBuild_id() + "");
                context.startActivity(intent);
            }
        });

        //likeClick
        holder.likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞接口
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                    // A CheckBox toggles its own checked state before this listener runs.
                    // Rebinding restores it from the unchanged is_like when the user is not logged
                    // in.
                    notifyDataSetChanged();
                    return;
                }

                Map<String, String> map = new HashMap();
                // The uid comes from SharedPrefs, defaulting to 0, and every value is sent as a
                // string.
                map.put("uid", SharedPrefs.get("uid", 0) + "");
                map.put("build_id", comments.get(position).getBuild_id() + "");
                map.put("comments_id", comments.get(position).getId() + "");
                map.put("type", "6");
                String url = ApiUrls.baseUrl + "Comments/zan";

                HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {

                        //判断点赞是否成功并更新数据
                        LikeBean bean = new Gson().fromJson(response, LikeBean.class);
                        // Code 0 means the server accepted the request. The server's is_like, not
                        // the local toggle, then decides the stored state and the checkbox.
                        if (bean.getCode() == 0) {
                            if (bean.getData().getIs_like() == 1) {
                                //更新控件
                                comments.get(position).setIs_like(1);
                                // like_nums arrives as a string and is parsed into likes_num; the
                                // visible count updates only on the rebind below.
                                comments.get(position).setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(true);
                                // Interaction "15" is reported only when a like is set, not when
                                // it is removed.
                                InteractionApi.postInteraction("15");
                            } else {
                                comments.get(position).setIs_like(0);
                                comments.get(position).setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(false);

                            }
                        } else {
                            // For any non-zero code, the server message is shown and is_like stays
                            // unchanged, so the rebind below puts the checkbox back.
                            ToastUtils.showShortToast(context, bean.getMsg());
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure the rebind undoes the checkbox's own toggle from the stored
                        // state before the error toast.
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
        return comments.size();
    }



}

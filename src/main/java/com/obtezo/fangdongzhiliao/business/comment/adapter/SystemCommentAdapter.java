/*
 * Binds system comment beans from NewSystemCommentListModel into the same row layout used for
 * typed comments. The like state and like count arrive as strings, child replies come from getSon,
 * and the time is formatted from a timestamp as "MM-dd HH:mm". Like taps are throttled and require
 * login. They post relation_id and channel "5" to ApiUrls.getNewsCommentLikeUrl, and only code 1
 * counts as success. On success the response's type and like_nums are copied into the bean, and
 * every outcome rebinds the list. Reply taps open the new-comment screen with "1", the relation id
 * and the comment id.
 */
package com.obtezo.fangdongzhiliao.business.comment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.DateUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemCommentListModel;
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemLikeBean;
import com.obtezo.fangdongzhiliao.business.theme.ThemeSpannables;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemCommentAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; getItemCount and bindComment read it by position, and like responses
     * write back into its beans.
     */
    private List<NewSystemCommentListModel.DataBeanX.DataBean> comments;
    private String type;

    public SystemCommentAdapter(Context context, List<NewSystemCommentListModel.DataBeanX.DataBean> comments, String type) {
        this.context = context;
        this.comments = comments;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast expects holders created by inflateViewHolder.
        bindComment((SystemCommentViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public SystemCommentViewHolder inflateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        // Reuses comment_type_item_layout, so the same view ids are looked up as in the typed
        // comment list.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_type_item_layout, parent, false);
        return new SystemCommentViewHolder(contentView);
    }

    public void bindComment(@NonNull SystemCommentViewHolder holder, final int position){
        final NewSystemCommentListModel.DataBeanX.DataBean comment = comments.get(position);


        ImageLoader2.getInstance().loadImage(context, comment.getWx_head_pic(), holder.avatar, R.mipmap.home_head_portrait_empty);
        holder.nameText.setText(comment.getNickname());
        holder.contentText.setText(comment.getContent());

        final CheckBox likeCheck = holder.likeCheck;
        // The count is already a string and is shown exactly as received.
        likeCheck.setText(comment.getLike_nums());
        // is_like is a string here, so only the exact text "1" counts as liked; both branches set
        // the state because recycled holders keep the old one.
        if (comment.getIs_like().equals("1")) {
            likeCheck.setChecked(true);
        }else{
            likeCheck.setChecked(false);
        }
        // Hidden by default; old reply views are only removed when this comment has replies,
        // otherwise they stay but remain hidden.
        holder.childLayout.setVisibility(View.GONE);
        if(comment.getSon().size()>0){
            holder.childLayout.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // One LayoutParams is shared by all generated reply TextViews, each with a 6 pixel
            // bottom margin.
            layoutParams.setMargins(0, 0, 0, 6);
            // One TextView is added per reply with no cap, each labelled via ThemeSpannables with
            // the nickname and content.
            for (NewSystemCommentListModel.DataBeanX.DataBean.SonBean model : comment.getSon()) {
                TextView textView = new TextView(holder.itemView.getContext());
                textView.setTextSize(14f);
                textView.setLineSpacing(4f, 1.0f);
                textView.setLayoutParams(layoutParams);
                textView.setText(ThemeSpannables.createLabelText(model.getNickname(),
                        model.getContent()));
                holder.childLayout.addView(textView);
            }
            holder.childLayout.setVisibility(View.VISIBLE);

        }


        // The timestamp is rendered as month-day hour:minute, for example "03-07 14:05", with no
        // year shown.
        holder.timeText.setText(DateUtils.formatTimestamp("MM-dd HH:mm", comment.getCreate_time()));


        likeCheck.setOnClickListener(new ThrottledClickListener(){
            @Override
            public void onSingleClick(View v) {
                // Logged-out taps only show the login prompt and send no request.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                    return;
                }
                //开始点赞

                Map map = new HashMap();
                // The like is keyed by the comment's own id as relation_id, with channel "5" and
                // the stored uid, which falls back to 0.
                map.put("uid",""+ SharedPrefs.get("uid",0));
                map.put("relation_id",""+ comment.getId());
                map.put("channel","5");
                String url = ApiUrls.getNewsCommentLikeUrl();
                //返回点赞信息
                HttpRequestManager.getInstance().post(url, map,new HttpCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String jsonData) {
                        NewSystemLikeBean newSystemLikeBean = new Gson().fromJson(jsonData, NewSystemLikeBean.class);
                        // This endpoint signals success with code 1, unlike the code 0 checked in
                        // the other comment adapters.
                        if( newSystemLikeBean.getCode() == 1 ){
                            // The response's type field becomes the new is_like string, and the
                            // position captured at bind time picks the bean to update.
                            comments.get(position).setIs_like(newSystemLikeBean.getType());
                            comments.get(position).setLike_nums(newSystemLikeBean.getLike_nums());
                        }else {
                            // Any other code toasts the server message and leaves the bean
                            // unchanged, so the rebind restores the old checkbox state.
                            ToastUtils.showShortToast(context, newSystemLikeBean.getMsg());
                        }

                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Rebinds from the unchanged beans so the checkbox reverts, then shows the
                        // failure toast.
                        notifyDataSetChanged();
                        ToastUtils.showShortToast(context, R.string.update_failed);
                    }
                });

            }
        });
        holder.replyText.setOnClickListener(new ThrottledClickListener(){
            @Override
            public void onSingleClick(View v) {
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                }else
                ActivityNavigator.openNewComment(context, "1", comment.getRelation_id(), comment.getId());

            }
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Views are looked up once per holder so binding reads plain fields.
     */
    public class SystemCommentViewHolder extends RecyclerView.ViewHolder{
        CircleImageView avatar;
        TextView nameText;
        TextView contentText;
        TextView timeText;
        TextView replyText;
        CheckBox likeCheck;
        LinearLayout childLayout;

        public SystemCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            avatar = view.findViewById(R.id.user_img);
            nameText = view.findViewById(R.id.comment_username);
            contentText = view.findViewById(R.id.item_comment_desc);
            timeText = view.findViewById(R.id.item_comment_time);
            replyText = view.findViewById(R.id.item_comment_reply);
            likeCheck = view.findViewById(R.id.item_comment_like);
            childLayout = view.findViewById(R.id.child_layout);
        }
    }


}

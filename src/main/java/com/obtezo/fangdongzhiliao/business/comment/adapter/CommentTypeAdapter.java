/*
 * Binds comment beans into rows of comment_type_item_layout, showing the avatar via ImageLoader2,
 * the name, content, like count and state, and every child reply as a generated TextView. Like
 * taps are throttled by ThrottledClickListener and require login. They post to Comments/zan with
 * type "8". On code 0 the returned state and count are copied into the bean at the bind-time
 * position. Both outcomes rebind the list so the checkbox reflects the bean. Reply taps open the
 * child-reply screen with type "8" when logged in, and show the login prompt otherwise.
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
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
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

public class CommentTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; getItemCount and bindComment read it by position, and like responses
     * write back into its beans.
     */
    private List<CommenListBean.DataBean> comments;
    private String type;

    public CommentTypeAdapter(Context context, List<CommenListBean.DataBean> comments, String type) {
        this.context = context;
        this.comments = comments;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast expects holders created by inflateViewHolder.
        bindComment((CommentTypeViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public CommentTypeViewHolder inflateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false lets the layout params resolve, while the
        // RecyclerView does the attaching.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_type_item_layout, parent, false);
        return new CommentTypeViewHolder(contentView);
    }

    public void bindComment(@NonNull CommentTypeViewHolder holder, final int position){
        final CommenListBean.DataBean comment = comments.get(position);


        ImageLoader2.getInstance().loadImage(context, comment.getWx_head_pic(), holder.avatar, R.mipmap.home_head_portrait_empty);
        holder.nameText.setText(comment.getNickname());
        holder.contentText.setText(comment.getContent());

        final CheckBox likeCheck = holder.likeCheck;
        likeCheck.setText(""+comment.getLikes_num());
        // Both branches set the state because a recycled holder keeps the previous row's check
        // state.
        if (comment.getIs_like() == 1) {
            likeCheck.setChecked(true);
        }else{
            likeCheck.setChecked(false);
        }
        // Hidden by default. Its old child views are only cleared when this comment has replies;
        // otherwise they stay in place but remain hidden.
        holder.childLayout.setVisibility(View.GONE);
        if(comment.getChild().size()>0){
            holder.childLayout.removeAllViews();
            // One LayoutParams object is shared by every generated TextView, giving each a bottom
            // margin of 6 pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 6);
            // Every child gets its own row with no cap. For example, 5 replies produce 5
            // TextViews.
            for (CommenListBean.DataBean.ChildBean model : comment.getChild()) {
                TextView textView = new TextView(holder.itemView.getContext());
                textView.setTextSize(14f);
                textView.setLineSpacing(4f, 1.0f);
                textView.setLayoutParams(layoutParams);
                // The nickname and content are combined into one styled label by ThemeSpannables.
                textView.setText(ThemeSpannables.createLabelText(model.getNickname(),
                        model.getContent()));
                holder.childLayout.addView(textView);
            }
            holder.childLayout.setVisibility(View.VISIBLE);

        }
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
                // The uid comes from SharedPrefs and falls back to 0.
                map.put("uid",""+ SharedPrefs.get("uid",0));
                map.put("build_id",""+ comment.getBuild_id());
                map.put("comments_id",""+ comment.getId());
                map.put("type","8");
                String url = ApiUrls.baseUrl + "Comments/zan";
                //返回点赞信息
                HttpRequestManager.getInstance().post(url, map,new HttpCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String jsonData) {
                        LikeBean likeBean = new Gson().fromJson(jsonData, LikeBean.class);
                        if( likeBean.getCode() == 0 ){
                            // The write uses the position captured when this row was bound, not
                            // the holder's current position.
                            comments.get(position).setIs_like(likeBean.getData().getIs_like());
                            comments.get(position).setLikes_num(Integer.parseInt(likeBean.getData().getLike_nums()));
                        }else {
                            // On a non-zero code the server message is toasted and the bean is
                            // left as it was, so the rebind below restores the old checkbox state.
                            ToastUtils.showShortToast(context, likeBean.getMsg());
                        }

                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Rebinds from the unchanged beans before showing the failure toast.
                        notifyDataSetChanged();
                        ToastUtils.showShortToast(context, R.string.update_failed);
                    }
                });
            }
        });
        holder.replyText.setOnClickListener(new ThrottledClickListener(){
            @Override
            public void onSingleClick(View v) {
                // The comment id is sent both as the comment id and as the following argument,
                // together with type "8" and the author uid.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                }else
                    ActivityNavigator.openReplyChildComment(context, comment.getBuild_id(), "8", ""+comment.getId(),
                            ""+comment.getId(), comment.getUid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Views are looked up once in the constructor, so bindComment can use the fields directly.
     */
    public class CommentTypeViewHolder extends RecyclerView.ViewHolder{
        CircleImageView avatar;
        TextView nameText;
        TextView contentText;
        TextView timeText;
        TextView replyText;
        CheckBox likeCheck;
        LinearLayout childLayout;

        public CommentTypeViewHolder(@NonNull View itemView) {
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

/*
 * List adapter that renders comments with their like state and up to two inline replies, and turns
 * taps into navigation or a like request. getView reuses row views through a CommentViewHolder
 * kept in the view tag, and rebinds every widget from the comments list at the given position. A
 * like tap posts to the Comments/zan endpoint and writes the server's like flag and count back
 * into the same list entry. It then calls notifyDataSetChanged so every row is redrawn from the
 * model. The list is shared with the caller by reference, so changes made here are visible there
 * too.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FindHouseCommentAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the holder of the row most recently bound in getView; every call overwrites it.
     */
    private CommentViewHolder holder;
    LayoutInflater inflater;
    List<CommenListBean.DataBean> comments;
    public FindHouseCommentAdapter(Context context, List<CommenListBean.DataBean> comments) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the comment entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fresh rows are inflated and their child views looked up once; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            holder = new CommentViewHolder();
            convertView = inflater.inflate(R.layout.item_comment_list_layout, null);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.user_img);
            holder.time = (TextView) convertView.findViewById(R.id.item_comment_time);
            holder.username = (TextView) convertView.findViewById(R.id.comment_username);
            holder.content = (TextView) convertView.findViewById(R.id.item_comment_desc);
            holder.replyButton = (TextView)convertView.findViewById(R.id.item_comment_reply);
            holder.likeCheckBox = (CheckBox) convertView.findViewById(R.id.item_comment_like);
            holder.childLayout = (LinearLayout) convertView.findViewById(R.id.child_layout);
            holder.childOneView = (TextView) convertView.findViewById(R.id.child_one);
            holder.childTwoView = (TextView) convertView.findViewById(R.id.child_two);
            holder.childMoreView = (TextView) convertView.findViewById(R.id.child_more);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_list);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }
        Glide.with(context).load(comments.get(position).getWx_head_pic()).
                placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.avatar);
        holder.time.setText(comments.get(position).getCreate_time());
        holder.username.setText(comments.get(position).getNickname());
        holder.content.setText(comments.get(position).getContent());
        holder.likeCheckBox.setText(""+comments.get(position).getLikes_num());
        // Reset first because a recycled row may still show the previous comment's checked state;
        // only an is_like of 1 checks it.
        holder.likeCheckBox.setChecked(false);
        if(comments.get(position).getIs_like()==1){
            holder.likeCheckBox.setChecked(true);
        }

        holder.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the comment id for two arguments and the literal type "4", the same type
                // the like request sends.
                ActivityNavigator.openReplyChildComment(context,comments.get(position).getBuild_id(),"4",""+comments.get(position).getId(),""+comments.get(position).getId(),comments.get(position).getUid());
            }
        });

        // All reply views are hidden before the count checks, so a recycled row never keeps
        // replies from another comment.
        holder.childLayout.setVisibility(View.GONE);
        holder.childOneView.setVisibility(View.GONE);
        holder.childTwoView.setVisibility(View.GONE);
        holder.childMoreView.setVisibility(View.GONE);
        // Shows at most two replies. For example, with 3 replies both lines appear plus "共3条回复 >",
        // and with 1 reply only the first line appears.
        if (comments.get(position).getChild().size() > 0) {
            holder.childLayout.setVisibility(View.VISIBLE);
            holder.childOneView.setVisibility(View.VISIBLE);
            holder.childOneView.setText(comments.get(position).getChild().get(0).getNickname()+": "+comments.get(position).getChild().get(0).getContent());
            SpannableStringBuilder style=new SpannableStringBuilder(holder.childOneView.getText().toString());
            // The span runs from 0 to the nickname length plus 1, covering the nickname and its
            // colon. For nickname "Li" and content "ok" the text is "Li: ok" and the span colors
            // "Li:".
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.name_color)),0,comments.get(position).getChild().get(0).getNickname().length()+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.childOneView.setText(style);
            if (comments.get(position).getChild().size() > 1) {
                holder.childTwoView.setVisibility(View.VISIBLE);
                holder.childTwoView.setText(comments.get(position).getChild().get(1).getNickname()+": "+comments.get(position).getChild().get(1).getContent());
                SpannableStringBuilder style1=new SpannableStringBuilder(holder.childTwoView.getText().toString());
                style1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.name_color)),0,comments.get(position).getChild().get(1).getNickname().length()+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.childTwoView.setText(style1);
                if (comments.get(position).getChild().size() > 2) {
                    // The number shown is the full reply count, not only the replies that are
                    // hidden.
                    holder.childMoreView.setText("共" + comments.get(position).getChild().size() + "条回复 >");
                    holder.childMoreView.setVisibility(View.VISIBLE);
                }
            }
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment detail, passing the comment id twice along with its build id,
                // author uid and row position.
                ActivityNavigator.openFindCommentDetail(context,comments.get(position).getId()+"",comments.get(position).getBuild_id(),comments.get(position).getUid(),comments.get(position).getId()+"",position);
            }
        });

        holder.likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself when this runs. notifyDataSetChanged
                // redraws the row from the unchanged is_like, so the box returns to its model
                // state.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                    notifyDataSetChanged();
                }else {
                    Map<String,String> map = new HashMap<>();
                    // Falls back to uid 0 when none is stored.
                    map.put("uid",String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid",0)));
                    map.put("build_id",""+comments.get(position).getBuild_id());
                    map.put("comments_id",""+comments.get(position).getId());
                    map.put("type","4");
                    String url= ApiUrls.baseUrl+"Comments/zan";
                    HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            // A code of 0 means the server accepted the toggle. The reply's
                            // is_like decides the new state, and its like_nums string is parsed
                            // into the stored count; parseInt throws if that string is not a plain
                            // integer.
                            LikeBean likeBean = new Gson().fromJson(result,LikeBean.class);
                            if(likeBean.getCode()==0){
                                if(likeBean.getData().getIs_like()==1){
                                    comments.get(position).setIs_like(1);
                                    comments.get(position).setLikes_num(Integer.parseInt(likeBean.getData().getLike_nums()));
                                    holder.likeCheckBox.setChecked(true);
                                }else{
                                    comments.get(position).setIs_like(0);
                                    comments.get(position).setLikes_num(Integer.parseInt(likeBean.getData().getLike_nums()));
                                    holder.likeCheckBox.setChecked(false);
                                }
                            }else {
                                ToastUtils.showShortToast(context,likeBean.getMsg());
                            }
                            // Runs after both acceptance and rejection, so the count text and
                            // check state are redrawn from the model. This undoes the checkbox's
                            // own toggle when the server refused.
                            notifyDataSetChanged();
                        }
                        @Override
                        public void onFailure(String error) {
                            // Redraws from the unchanged model, putting the checkbox back to its
                            // earlier state, before reporting the failure.
                            notifyDataSetChanged();
                            ToastUtils.showShortToast(context,R.string.update_failed);
                        }
                    });
                }

            }
        });

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the avatar or the username opens a chat with the comment's author,
                // passing an empty string as the last argument.
                ActivityNavigator.openChat(context,comments.get(position).getNickname(),comments.get(position).getUid(),"");
            }
        });

        holder.username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openChat(context,comments.get(position).getNickname(),comments.get(position).getUid(),"");
            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views so recycled rows skip repeated findViewById lookups; it is stored
     * as the row view's tag.
     */
    private static class CommentViewHolder {
        private CircleImageView avatar;
        private TextView username;
        private TextView time;
        private TextView content;
        private TextView replyButton;
        private CheckBox likeCheckBox;
        LinearLayout childLayout;
        TextView childOneView;
        TextView childTwoView;
        TextView childMoreView;
        LinearLayout itemLayout;
    }
}

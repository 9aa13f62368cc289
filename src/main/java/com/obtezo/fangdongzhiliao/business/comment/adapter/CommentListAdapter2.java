/*
 * Binds a list of comment beans into rows for a refresh-view RecyclerView adapter. Each row shows
 * the avatar, time, name, content, like count and like state, up to two reply previews, and a
 * "more" marker. The three base-class hooks delegate to buildViewHolder, inflateViewHolder and
 * bindComment. Tapping a row opens the comment detail. Tapping reply opens the child-reply screen
 * unless the house status is "4" or "5". Tapping like posts to Comments/zan behind a loading
 * dialog, writes the returned state and count into the bean, and rebinds the whole list.
 */
package com.obtezo.fangdongzhiliao.business.comment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
 * Rows are only ever built from item_comment_list_layout; the base class decides when
 * getViewHolder is used instead.
 */
public final class CommentListAdapter2 extends BaseRecyclerAdapter {

    private Context context;
    /**
     * One dialog is shared by every row; it is shown when a like request starts and dismissed in
     * both onSuccess and onFailure.
     */
    LoadingDialog loadingDialog;
    /**
     * Held by reference, so changes made here or by the caller appear on the next
     * notifyDataSetChanged; getAdapterItemCount and bindComment both read it by position.
     */
    List<CommenListBean.DataBean> comments;
    LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders made here get isItem false, so none of their view fields are looked up; only
        // holders from inflateViewHolder carry the views bindComment reads.
        return buildViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        // attachToRoot is passed on but inflateViewHolder always inflates with false, because the
        // RecyclerView attaches rows itself.
        return inflateViewHolder(parent, viewType, attachToRoot);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isScrolling) {
        // The cast expects every holder to be a CommentViewHolder created by this adapter.
        bindComment((CommentViewHolder) holder, position, isScrolling);
    }

    public CommentListAdapter2(Context context, List<CommenListBean.DataBean> comments) {
        super();
        loadingDialog = new LoadingDialog(context);
        this.context = context;
        // The inflater is cached once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.comments = comments;
    }


    public CommentViewHolder buildViewHolder(View root){
        return new CommentViewHolder(root, false);
    }

    /**
     * viewType and attachToRoot are not read; every row uses the same layout and gets isItem true
     * so its views are looked up.
     */
    public CommentViewHolder inflateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        // inflate layout
        View root = inflater.inflate(R.layout.item_comment_list_layout, parent, false);
        return new CommentListAdapter2.CommentViewHolder(root, true);
    }

    @SuppressLint("SetTextI18n")
    public void bindComment(CommentListAdapter2.CommentViewHolder commentViewHolder, int position, boolean isScrolling){
        // The bean is captured as final, so the click listeners below read and update this same
        // object even after the row is rebound.
        final CommenListBean.DataBean comment = comments.get(position);
        final CheckBox likeCheck = commentViewHolder.likeCheck;
        CircleImageView circleImageView = commentViewHolder.userImage;
        TextView replyText = commentViewHolder.replyText;
        TextView time = commentViewHolder.timeText;
        TextView name = commentViewHolder.nameText;
        TextView content = commentViewHolder.contentText;

        Glide.with(context).load(comment.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(circleImageView);
        time.setText(comment.getCreate_time());
        name.setText(comment.getNickname());
        content.setText(comment.getContent());
        // Concatenating with "" turns the int count into text, so setText does not treat it as a
        // resource id.
        likeCheck.setText("" + comment.getLikes_num());
        // Checked state is set in both branches because a recycled holder keeps whatever state its
        // previous row left.
        if (comment.getIs_like() == 1) {
            likeCheck.setChecked(true);
        }else{
            likeCheck.setChecked(false);

        }
        // Listeners are replaced on every bind, so each one closes over the bean and position of
        // the current row.
        commentViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment id is passed twice as a string, with the bind-time position
                // forwarded as the last argument.
                ActivityNavigator.openCommentDetailWithId(context, comment.getBuild_id(), "" + comment.getId(),
                        comment.getUid(),""+ comment.getId(), position);


            }
        });

        replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // House status "4" and "5" each block replying with their own short toast; any
                // other status opens the reply screen with the fixed code "3".
                if( comments.get(position).getHouse_status().equals("4") ){
                    ToastUtils.showShortToast(context, "\u65e0\u6cd5\u8bc4\u8bba\u5df2\u6210\u4ea4\u623f\u6e90");
                }else if( comments.get(position).getHouse_status().equals("5") ){
                    ToastUtils.showShortToast(context, "\u65e0\u6cd5\u8bc4\u8bba\u5df2\u4e0b\u67b6\u623f\u6e90");
                }else{
                    ActivityNavigator.openReplyChildComment(context, comment.getBuild_id(), "3" , ""+comment.getId(), comment.getG_id(), comment.getUid());
                }
            }
        });

        // All reply views are hidden first so a recycled row never keeps previews from another
        // comment; they are then revealed by count. For example, 1 child shows childOne only,
        // while 3 or more children show childOne, childTwo and childMore.
        commentViewHolder.childLayout.setVisibility(View.GONE);
        commentViewHolder.childOne.setVisibility(View.GONE);
        commentViewHolder.childTwo.setVisibility(View.GONE);
        commentViewHolder.childMore.setVisibility(View.GONE);
        if(comment.getChild().size()>0) {
            commentViewHolder.childLayout.setVisibility(View.VISIBLE);
            commentViewHolder.childOne.setVisibility(View.VISIBLE);
            commentViewHolder.childOne.setText(comment.getChild().get(0).getNickname() + ": " + comment.getChild().get(0).getContent());
            // The span is built over the plain text just set and colours the nickname plus the
            // colon after it. For nickname "Ann", the span covers 0 to 4, which is "Ann:".
            SpannableStringBuilder webStyle = new SpannableStringBuilder(commentViewHolder.childOne.getText().toString());
            webStyle.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.name_color)), 0, comment.getChild().get(0).getNickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentViewHolder.childOne.setText(webStyle);

            if (comment.getChild().size() > 1) {
                commentViewHolder.childTwo.setVisibility(View.VISIBLE);
                commentViewHolder.childTwo.setText(comment.getChild().get(1).getNickname() + ": " + comment.getChild().get(1).getContent());
                SpannableStringBuilder webStyle1 = new SpannableStringBuilder(commentViewHolder.childTwo.getText().toString());
                webStyle1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.name_color)), 0, comment.getChild().get(1).getNickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentViewHolder.childTwo.setText(webStyle1);
                // A third and any later replies are never rendered; only the "more" marker signals
                // them.
                if (comment.getChild().size() > 2) {
                    commentViewHolder.childMore.setVisibility(View.VISIBLE);
                }
            }
        }

        likeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged out, a login prompt is shown and the list is rebound. The rebind
                // resets the checkbox from the unchanged bean, undoing the toggle the CheckBox
                // applied on click.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);

                    notifyDataSetChanged();
                    return;
                }

                //开始点赞
                Map map = new HashMap();
                map.put("access_token","YOUR_ACCESS_TOKEN");
                // The uid is read from ConfigPrefs and falls back to 0 when none is stored; type
                // "2" is sent with every like from this adapter.
                map.put("uid",""+ConfigPrefs.getPrefs(context).getInt("uid",0));
                map.put("build_id",""+ comment.getBuild_id());
                map.put("comments_id",""+ comment.getId());
                map.put("type","2");
                String url = ApiUrls.baseUrl + "Comments/zan";
                // The dialog is dismissed in onSuccess and onFailure, not in onFinish, which does
                // nothing.
                loadingDialog.showLoadingText("\u6b63\u5728\u63d0\u4ea4");
                //返回点赞信息
                HttpRequestManager.getInstance().post(url, map,new HttpCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String jsonData) {
                        loadingDialog.dismiss();
                        // Code 0 means the server accepted the request. The returned is_like
                        // decides checked (1) or unchecked (any other value), and like_nums
                        // arrives as a string that is parsed to an int for the bean.
                        LikeBean likeBean = new Gson().fromJson(jsonData, LikeBean.class);
                        if( likeBean.getCode() == 0 ){
                            if( likeBean.getData().getIs_like() == 1 ){
                                comment.setIs_like(1);
                                comment.setLikes_num(Integer.parseInt(likeBean.getData().getLike_nums()));
                                likeCheck.setChecked(true);
                            }else{
                                comment.setIs_like(0);
                                comment.setLikes_num(Integer.parseInt(likeBean.getData().getLike_nums()));
                                likeCheck.setChecked(false);
                            }
                        }
                        // The server message is toasted whatever the code, so rejected requests
                        // are reported too.
                        Toast.makeText(context, likeBean.getMsg(), Toast.LENGTH_SHORT).show();

                        // The rebind redraws every row from the beans, including the like count
                        // text that was not updated directly above.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        loadingDialog.dismiss();
                        // The bean is untouched on failure, so this rebind returns the checkbox to
                        // its previous state before the error toast.
                        notifyDataSetChanged();


                        ToastUtils.showShortToast(context, R.string.update_failed);
                    }
                });

            }
        });


    }

    @Override
    public int getAdapterItemCount() {
        return comments.size();
    }

    /**
     * Holds the row's views, which are looked up once per holder so binding does no view searches.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView userImage;
        private TextView nameText;
        private TextView contentText;
        private TextView replyText;
        private CheckBox likeCheck;
        private TextView timeText;
        LinearLayout itemLayout;
        LinearLayout childLayout;
        TextView childOne;
        TextView childTwo;
        TextView childMore;



        public CommentViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            // Only inflated rows have these ids; with isItem false every field stays null.
            if(isItem){
                itemLayout = (LinearLayout)itemView.findViewById(R.id.layout_comment_item);
                userImage = itemView.findViewById(R.id.user_img);
                timeText = (TextView) itemView.findViewById(R.id.item_comment_time);
                nameText = (TextView) itemView.findViewById(R.id.comment_username);
                contentText = (TextView) itemView.findViewById(R.id.item_comment_desc);
                replyText = (TextView) itemView.findViewById(R.id.item_comment_reply);
                likeCheck = (CheckBox) itemView.findViewById(R.id.item_comment_like);
                childLayout = itemView.findViewById(R.id.child_layout);
                childOne = itemView.findViewById(R.id.child_one);
                childTwo = itemView.findViewById(R.id.child_two);
                childMore = itemView.findViewById(R.id.child_more);
            }

        }

    }
}

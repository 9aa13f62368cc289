/*
 * Binds each child comment (SonBean) of a thread into a row showing avatar, a styled
 * author/reply-target name line, timestamp, text, like state, an optional video and related
 * houses. The list is held by reference from the constructor. currentUid, set through
 * setCurrentUid, decides which of four reply styles ThemeSpannables.createReplyText draws for each
 * row, and changing it rebinds all rows. Tapping like posts an operate request; on success the
 * returned like flag and count are written back into the same SonBean before that row is rebound,
 * so each row reads only from its bean. Both reply and like check login first and show a prompt
 * instead when not logged in.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.DateUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.ThemeSpannables;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.NewsBuildHouseView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW4H3Layout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAdapter2 extends BaseRecyclerAdapter<CommentAdapter2.CommentViewHolder> {
    /**
     * Empty until setCurrentUid runs; while it is empty, a row only leaves the default style "4"
     * if its own uid or p_uid is also empty.
     */
    private String currentUid = "";
    /**
     * Shared with the caller by reference; like results from the server are written back into
     * these beans.
     */
    private List<CommentDetailModel.DataBean.SonBean> comments;
    private Activity activity;

    public CommentAdapter2(List<CommentDetailModel.DataBean.SonBean> data, Activity activity) {
        this.comments = data;
        this.activity = activity;
    }


    @Override
    public CommentViewHolder getViewHolder(View itemView) {
        return new CommentViewHolder(itemView);
    }

    /**
     * Rebinds every row because each row's reply style depends on this uid.
     */
    public void setCurrentUid(String uid) {
        this.currentUid = uid;
        notifyDataSetChanged();
    }

    /**
     * Every row uses the same layout, whatever viewType or isItem say.
     */
    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_theme_view_point_layout, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int realPosition, boolean isItem) {

        final CommentDetailModel.DataBean.SonBean son = comments.get(realPosition);
        Glide.with(holder.itemView.getContext()).load(son.getWx_head_pic()).into(holder.avatar);

        // Compares the viewer with the commenter (uid) and the replied-to user (p_uid). For
        // example, currentUid "7", uid "7" and p_uid "9" gives "1"; uid "9" and p_uid "7" gives
        // "2"; both "7" gives "3"; neither matching keeps "4".
        String replyType = "4"; //默认
        if (currentUid.equals(son.getUid()) && !currentUid.equals(son.getP_uid())) { //自己评论别人
            replyType = "1";

        } else if (!currentUid.equals(son.getUid()) && currentUid.equals(son.getP_uid())) { //别人评论自己
            replyType = "2";

        } else if (currentUid.equals(son.getUid()) && currentUid.equals(son.getP_uid())) { //自己评论自己自己回复
            replyType = "3";

        }

        // The empty string and the three hex colours are passed straight through; how
        // createReplyText applies them is decided there.
        holder.usernameText.setText(ThemeSpannables.createReplyText(activity,
                replyType,
                son.getUsername(),
                son.getP_username(),
                "", "#fac95a", "#567795", "#999999"));

        // Month-day-time with seconds and no year; create_time goes to DateUtils.formatTimestamp
        // as given.
        holder.timeText.setText(DateUtils.formatTimestamp("MM-dd HH:mm:ss", son.getCreate_time()));

        holder.contentText.setText(son.getContent());
        // The like count becomes the checkbox label, and only an is_like of exactly "1" checks it;
        // both are set on every bind, so a recycled row never keeps the previous comment's state.
        holder.likeCheckBox.setText(son.getLike_nums());

        // 点赞

        if (son.getIs_like().equals("1")) {
            holder.likeCheckBox.setChecked(true);
        } else {
            holder.likeCheckBox.setChecked(false);
        }


        // 视频处理，审核状态处理等
        if (holder.videoTask != null) {
            // Runs before the empty-video check, so a pending frame load is stopped even when the
            // new comment has no video.
            holder.videoTask.cancel(true);
            holder.videoTask = null;
        }
        if (StringUtils.isEmpty(son.getVideo())) {
            holder.videoContainer.setVisibility(View.GONE);
        } else {
            holder.videoContainer.setVisibility(View.VISIBLE);
            // Only status "2" gets a playable player and a real frame. Any other status hides the
            // start button (INVISIBLE keeps its space) and shows the fixed question_video_audit
            // image instead.
            if (son.getStatus().equals("2")) {
                holder.videoPlayer.startButton.setVisibility(View.VISIBLE);
                // Playback uses the application's proxy URL, while the thumbnail frame below is
                // taken from the raw video address.
                final String url = MyApplication.getProxy(activity).getProxyUrl(son.getVideo());
                holder.videoPlayer.setUp("" + url, "");
                // The frame loads asynchronously into a recycled view, so the earlier load is
                // cancelled and the view cleared whenever the row is bound again.
                holder.videoPlayer.thumbImageView.setImageDrawable(null);
                holder.videoTask = new BitmapLoadTask();
                holder.videoTask.execute(holder.videoPlayer.thumbImageView, son.getVideo());
            } else {
                holder.videoPlayer.startButton.setVisibility(View.INVISIBLE);
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.question_video_audit, holder.videoPlayer.thumbImageView);
            }
        }


        // 回复
        holder.replyText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    // Passes the fixed type "3" together with this child's relation_id and its own
                    // id to the comment screen.
                    ActivityNavigator.openAddThemeComment(activity, "3", son.getRelation_id(), son.getId());
                }
            }
        });

        // 相关房子
        holder.relatedHouses.setData(son.getNews(), son.getNew_house(), son.getSecond_hand_house());
        // Hands the comment's attached news, new-house and second-hand-house lists and its images
        // to the embedded view, which lays them out.
        holder.relatedHouses.setImages(son.getImg());

        holder.likeCheckBox.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(final View v) {

                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {

                    // The same operate "1" is sent whether the box was just checked or unchecked;
                    // the server's reply decides the new state. A missing stored uid is sent as
                    // "0".
                    Map<String, String> params = new HashMap<>();
                    params.put("channel", "5");
                    params.put("relation_id", son.getId());
                    params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
                    params.put("type", "6"); //子评论点赞
                    params.put("operate", "1"); //点

                    HttpRequestManager
                            .getInstance()
                            .post(ApiUrls.getOperateUrl(), params, new HttpCallback() {
                                @Override
                                public void onSuccess(String response) {


                                    // The response's operate value becomes is_like and like_nums
                                    // the count; notifyItemChanged then rebinds the row from the
                                    // bean, so the checkbox and label show the server's result.
                                    ThemeOperateModel operateModel = new Gson().fromJson(response, ThemeOperateModel.class);
                                    son.setIs_like(operateModel.getData().getOperate());
                                    son.setLike_nums(operateModel.getData().getLike_nums());
                                    notifyItemChanged(realPosition);

                                }

                                @Override
                                public void onFailure(String msg) {
                                    // The CheckBox has already toggled itself when tapped;
                                    // rebinding from the unchanged bean restores the previous
                                    // state and count.
                                    notifyItemChanged(realPosition);
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                }
            }
        });


    }


    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return comments == null ? 0 : comments.size();
    }

    /**
     * Caches the row's views once per inflated layout; videoTask is not a view but the frame load
     * started for this holder.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView timeText;
        TextView usernameText;
        TextView contentText;
        TextView replyText;
        LinearLayout replyLayout;
        LinearLayout creatorLayout;
        TextView replyNameText;
        CheckBox likeCheckBox;
        LinearLayout itemList;
        NewsBuildHouseView relatedHouses;
        SquareW4H3Layout videoContainer;
        MyJzvdStd videoPlayer;
        /**
         * Set in onBindViewHolder for status "2" videos and cancelled and cleared at the holder's
         * next bind.
         */
        BitmapLoadTask videoTask;


        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_img);
            timeText = itemView.findViewById(R.id.item_comment_time);
            usernameText = itemView.findViewById(R.id.comment_username);
            contentText = itemView.findViewById(R.id.item_comment_desc);
            replyText = itemView.findViewById(R.id.item_comment_reply);
            creatorLayout = itemView.findViewById(R.id.creator_ly);
            replyLayout = itemView.findViewById(R.id.reply_layout);
            replyNameText = itemView.findViewById(R.id.reply_name);
            likeCheckBox = itemView.findViewById(R.id.item_comment_like);
            itemList = itemView.findViewById(R.id.item_list);
            relatedHouses = itemView.findViewById(R.id.news_build_house_view);
            videoPlayer = itemView.findViewById(R.id.video);
            videoContainer = itemView.findViewById(R.id.video_ly);
        }
    }

}

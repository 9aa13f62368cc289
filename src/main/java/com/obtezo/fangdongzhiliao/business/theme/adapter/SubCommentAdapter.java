/*
 * Binds second-level replies into rows of one layout. Each reply's text is styled by
 * ThemeSpannables.createReplyText according to whether the current user wrote it, was replied to,
 * both, or neither. Rows also show news and house attachments and images, plus a video preview
 * that is either a frame loaded by BitmapLoadTask or a review placeholder. With type 2 the list is
 * capped at six rows. Tapping a row opens the comment screen for the reply's gid, together with
 * the current user's id.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.ThemeSpannables;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.NewsBuildHouseView;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW4H3Layout;

import java.util.List;

public class SubCommentAdapter extends RecyclerView.Adapter<SubCommentAdapter.SubCommentViewHolder> {

    /**
     * The adapter keeps this reference without copying it and never modifies the list.
     */
    private List<CommentListModel.DataBeanX.DataBean.SonBean> replys;
    private Context context;
    /**
     * 1 shows every reply and 2 caps the count at six; only the three-argument constructor sets
     * this value.
     */
    private int type = 1;
    /**
     * Starts empty and is compared on every bind, so rows bound before setCurrentUid are coded
     * against the empty string.
     */
    private String currentUid = "";

    public SubCommentAdapter(List<CommentListModel.DataBeanX.DataBean.SonBean> replys, Context context) {
        this.replys = replys;
        this.context = context;
    }

    public SubCommentAdapter(List<CommentListModel.DataBeanX.DataBean.SonBean> replys, Context context, int type) {
        this.replys = replys;
        this.context = context;
        this.type = type;
    }

    public void setCurrentUid(String currentUid) {
        this.currentUid = currentUid;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        if (replys == null) {
            return 0;
        }
        if (type == 2) {
            // For example, with type 2 and ten replies the count is 6, so only positions 0 to 5
            // are bound; type 1 would show all ten.
            return replys.size() > 6 ? 6 : replys.size();
        }
        return replys.size();
    }

    @Override
    public SubCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_point_comment_item_level2_layout, parent, false);
        SubCommentViewHolder holder = new SubCommentViewHolder(convertView);
        return holder;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(SubCommentViewHolder holder, int position) {
        final CommentListModel.DataBeanX.DataBean.SonBean bean = replys.get(position);
        if (position == 6 && type == 2) {
            holder.replyText.setTextColor(Color.parseColor("#4C89EE"));
            holder.replyText.setText(String.format("共%d条回复", getItemCount()));
        } else {

            // 1: only the author matches currentUid, 2: only the replied-to user does, 3: both, 4: neither
            String type;
            // Worked example with currentUid "7": uid "7" and p_uid "9" give "1"; uid "9" and
            // p_uid "7" give "2"; both "7" give "3".
            if (currentUid.equals(bean.getUid()) && !currentUid.equals(bean.getP_uid())) {
                type = "1";
            } else if (!currentUid.equals(bean.getUid()) && currentUid.equals(bean.getP_uid())) {
                type = "2";
            } else if (currentUid.equals(bean.getUid()) && currentUid.equals(bean.getP_uid())) {
                type = "3";
            } else {
                type = "4";
            }
            holder.replyText.setText(ThemeSpannables.createReplyText(context,
                    type,
                    bean.getUsername(),
                    bean.getP_username(),
                    bean.getContent(),
                    "#FCB82E", "#567795", "#666666"));
            // The attachment view shows if any of the four lists is non-empty. Each list must be
            // non-null because size() is called on it.
            if (bean.getNews().size() > 0 || bean.getNew_house().size() > 0 || bean.getSecond_hand_house().size() > 0 || bean.getImg().size() > 0) {
                holder.replyHouseView.setVisibility(View.VISIBLE);
                holder.replyHouseView.setData(bean.getNews(), bean.getNew_house(), bean.getSecond_hand_house());
                holder.replyHouseView.setImages(bean.getImg());
            } else {
                holder.replyHouseView.setVisibility(View.GONE);
            }
        }

        // The video part runs for every row, outside the text branch, so a recycled holder's last
        // load is always cancelled before anything new starts.
        if (holder.videoTask != null) {
            holder.videoTask.cancel(true);
            holder.videoTask = null;
        }
        if (StringUtils.isEmpty(bean.getVideo())) {
            holder.videoLayout.setVisibility(View.GONE);
        } else {
            holder.videoLayout.setVisibility(View.VISIBLE);
            // status "2": show a frame of the video, otherwise the under-review placeholder
            if (bean.getStatus().equals("2")) {
                holder.videoImage.setScaleType(ImageView.ScaleType.CENTER);
                // The frame loads asynchronously into a recycled view, so the earlier load is
                // cancelled and the view cleared whenever the row is bound again.
                holder.videoImage.setImageDrawable(null);
                holder.videoTask = new BitmapLoadTask();
                holder.videoTask.execute(holder.videoImage, bean.getVideo());
                holder.playButton.setVisibility(View.VISIBLE);
            } else {
                holder.videoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader2.getInstance().loadResource(context, R.mipmap.question_video_audit, holder.videoImage);
                holder.playButton.setVisibility(View.INVISIBLE);
            }
        }


        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the comment screen with the reply's gid, whereas CommentAdapter passes a
                // comment's own id; currentUid is passed along as well.
                ActivityNavigator.openThemeComment(context, bean.getGid(), currentUid);
            }
        });
    }


    class SubCommentViewHolder extends RecyclerView.ViewHolder {

        TextView replyText;
        NewsBuildHouseView replyHouseView;
        MyJzvdStd videoPlayer;
        ImageView videoImage;
        ImageView playButton;
        SquareW4H3Layout videoLayout;
        /**
         * Holds the load from this holder's last bind, or null, so that the next bind can cancel
         * it.
         */
        BitmapLoadTask videoTask;

        public SubCommentViewHolder(View itemView) {
            super(itemView);
            replyText = itemView.findViewById(R.id.child_text2);
            replyHouseView = itemView.findViewById(R.id.news_build_house_view2);
            videoImage = itemView.findViewById(R.id.comment2_video_img);
            playButton = itemView.findViewById(R.id.btn_img);
            videoLayout = itemView.findViewById(R.id.comment2_video_ly);
        }
    }

}

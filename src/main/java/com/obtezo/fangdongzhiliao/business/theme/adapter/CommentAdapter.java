/*
 * Binds a list of top-level comments into RecyclerView rows, all built from one inflated layout.
 * Each bind styles the comment text through ThemeSpannables, passes any replies to the nested
 * CommentLevel2View, and shows the news and house attachments and images. It also sets up a video
 * preview, which is either a frame loaded by BitmapLoadTask or a review placeholder. The current
 * user's id is shared state read on every bind; it flags the user's own comments and is passed on
 * when a tap opens the comment screen.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.supershapeview.view.SuperShapeFrameLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.theme.ThemeSpannables;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.CommentLevel2View;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.NewsBuildHouseView;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW4H3Layout;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Used for styled text, resource loading and navigation, while inflation uses the parent's
     * context.
     */
    private Context context;
    /**
     * The adapter keeps this reference and does not copy it, so the caller's later edits show only
     * after the caller notifies the adapter.
     */
    private List<CommentListModel.DataBeanX.DataBean> comments;
    /**
     * Starts empty and is read on every bind, so a value set later applies only to rows bound
     * after it.
     */
    private String currentUid = "";

    public CommentAdapter(List<CommentListModel.DataBeanX.DataBean> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    public void setCurrentUid(String currentUid) {
        this.currentUid = currentUid;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_point_comment_item_level1_layout, parent, false);
        CommentViewHolder holder = new CommentViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        final CommentListModel.DataBeanX.DataBean bean = comments.get(position);
        // The flag argument is "1" only when the comment author's uid equals currentUid, and empty
        // otherwise; for example, currentUid "42" with uid "42" gives "1".
        holder.contentText.setText(ThemeSpannables.createFounderText(context,
                currentUid.equals(bean.getUid()) ? "1" : "",
                bean.getUsername(),
                bean.getContent(),
                "#FCB82E", "#444444", "#444444"));
        // size() is called directly on the replies and on the four attachment lists below, so each
        // bean must carry non-null lists. A row with no replies collapses the reply box with GONE,
        // so it takes no space.
        if (bean.getSon().size() > 0) {
            holder.childLayout.setVisibility(View.VISIBLE);
            holder.childComment.setComments(bean.getSon(), currentUid);
        } else {
            holder.childLayout.setVisibility(View.GONE);
        }
        // The attachment view shows when any one of the four lists has an entry, so a comment with
        // only images still shows it.
        if (bean.getNews().size() > 0 || bean.getNew_house().size() > 0 || bean.getSecond_hand_house().size() > 0 || bean.getImg().size() > 0) {
            holder.newsHouseView.setVisibility(View.VISIBLE);
            holder.newsHouseView.setData(bean.getNews(), bean.getNew_house(), bean.getSecond_hand_house());
            holder.newsHouseView.setImages(bean.getImg());
        } else {
            holder.newsHouseView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openThemeComment(context, bean.getId(), currentUid);
            }
        });
        // Tapping the replies area opens the same comment screen, with the same id and uid, as
        // tapping the row itself.
        holder.childComment.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openThemeComment(context, bean.getId(), currentUid);
            }
        });

        if (holder.videoTask != null) {
            holder.videoTask.cancel(true);
            holder.videoTask = null;
        }
        // An empty video value hides the whole video box and starts neither load.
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
                // The placeholder is stretched with FIT_XY, and the play button is made INVISIBLE,
                // so it keeps its space in the layout.
                holder.videoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader2.getInstance().loadResource(context, R.mipmap.question_video_audit, holder.videoImage);
                holder.playButton.setVisibility(View.INVISIBLE);
            }
        }

    }

    class CommentViewHolder extends RecyclerView.ViewHolder {


        TextView contentText;
        SuperShapeFrameLayout childLayout;
        NewsBuildHouseView newsHouseView;

        CommentLevel2View childComment;
        ImageView videoImage;
        ImageView playButton;
        SquareW4H3Layout videoLayout;
        /**
         * Holds the load started by this holder's last bind, or null, so that the next bind can
         * cancel it.
         */
        BitmapLoadTask videoTask;

        public CommentViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.child_text1);
            childLayout = itemView.findViewById(R.id.child_ly);
            newsHouseView = itemView.findViewById(R.id.news_build_house_view1);
            childComment = itemView.findViewById(R.id.child_comment);
            videoImage = itemView.findViewById(R.id.comment1_video_img);
            playButton = itemView.findViewById(R.id.btn_img);
            videoLayout = itemView.findViewById(R.id.comment1_video_ly);
        }
    }


}

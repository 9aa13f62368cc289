/*
 * Lists questions with the asker's name, avatar and title, plus a reply preview: its text, agree
 * and comment counts, time and up to three images. bindItem shows or hides the reply block based
 * on whether the reply has a show time, then chooses between a single thumbnail view and a
 * container filled by TitleBarHelper.loadPictures, depending on the image count. Tapping a row
 * opens the question screen with the id and the first type label. Holders are created and bound
 * through wrapHolder, inflateHolder and bindItem, as the library's BaseRecyclerAdapter expects.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class QaNewAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * Backing list, kept by reference; its size is the item count and it backs getItem.
     */
    List<QaListNewModel.DataBeanX.DataBean> items;

    public QaNewAdapter(Context context, List<QaListNewModel.DataBeanX.DataBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return wrapHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position, boolean isItem) {
        bindItem((QaNewViewHolder) holder, position, isItem);
    }

    public QaNewViewHolder wrapHolder(View itemView) {

        return new QaNewViewHolder(itemView, false);
    }

    public QaNewViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_new_list, parent, false);
        QaNewViewHolder viewHolder = new QaNewViewHolder(itemView, true);
        return viewHolder;
    }

    public void bindItem(QaNewViewHolder holder, @SuppressLint("RecyclerView") int position, boolean isItem) {

        // position must lie inside items, or get throws IndexOutOfBoundsException.
        QaListNewModel.DataBeanX.DataBean bean = items.get(position);
        String type = "";
        // Only the first type label is passed on, and an empty types list yields an empty string.
        if(bean.getTypes().size()>0) {
            type = bean.getTypes().get(0);
        } else {
            type = "";
        }
        // type is assigned more than once, so it is copied into a final local that the anonymous
        // listener can capture.
        final String finalType = type;
        holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openQuestion(context, bean.getId(), finalType);
            }
        });
        holder.nameView.setText(bean.getUsername());
        holder.titleView.setText(bean.getTitle());
        // The placeholder mipmap shows while the avatar loads and remains if the load fails.
        Glide.with(context).load(bean.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate()
                .into(holder.avatar);

        // The block is set back to visible first because a recycled holder may have hidden it for
        // an earlier row that had no reply.
        holder.answerLayout.setVisibility(View.VISIBLE);
        // A null show time means there is no reply preview, so the block is hidden and none of the
        // reply fields are filled.
        if(bean.getReply().getShow_time()==null) {
            holder.answerLayout.setVisibility(View.GONE);
        } else {
            // The image count picks the layout: 0 hides both views, 1 uses thumbView alone, and 2
            // or more use thumbContainer.
            if(bean.getReply().getReply_imgs().size() == 0) {
                holder.thumbView.setVisibility(View.GONE);
                holder.thumbContainer.setVisibility(View.GONE);
            } else if(bean.getReply().getReply_imgs().size() == 1) {
                holder.thumbView.setVisibility(View.VISIBLE);
                holder.thumbContainer.setVisibility(View.GONE);
                Glide.with(context).load(bean.getReply().getReply_imgs().get(0))
                        .placeholder(R.mipmap.image_back_place).dontAnimate().into(holder.thumbView);
            } else {
                holder.thumbView.setVisibility(View.GONE);
                holder.thumbContainer.setVisibility(View.VISIBLE);
                // at most three thumbnails are shown
                List<String> thumbList = new ArrayList<String>();
                // The loop walks the whole list but adds only indices 0 to 2, so five images give
                // a thumbList of the first three.
                for(int i =0; i< bean.getReply().getReply_imgs().size(); i++) {
                    if(i<3) {
                        thumbList.add(bean.getReply().getReply_imgs().get(i));
                    }
                }
                // The same list is passed for both list arguments of loadPictures.
                TitleBarHelper.loadPictures(context, holder.thumbContainer, thumbList, thumbList);
            }
            holder.answerView.setText(bean.getReply().getReply_text());
            // Joins the count with the agree string resource; for example, a count of 12 gives
            // "12" followed by that text, and the comment line is built the same way.
            holder.agreeView.setText(String.format("%s%s", bean.getReply().getAgree_nums(),context.getResources().getString(R.string.agree)));
            holder.commentView.setText(String.format("%s%s", bean.getReply().getCount(),context.getResources().getString(R.string.commen)));
            holder.timeView.setText(bean.getReply().getShow_time());
        }

    }

    @Override
    public int getAdapterItemCount() {
        return items.size();
    }

    class QaNewViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout, answerLayout;
        CircleImageView avatar;
        CustomRoundImageView thumbView;
        TextView nameView, titleView, commentView, agreeView, answerView, timeView;
        LinearLayout thumbContainer;

        /**
         * When hasInit is false the constructor returns before any lookup, leaving every view
         * field null.
         */
        public QaNewViewHolder(@NonNull View itemView, boolean hasInit) {
            super(itemView);
            if (!hasInit) {
                return;
            }
            itemLayout = itemView.findViewById(R.id.item);
            avatar = itemView.findViewById(R.id.head_img);
            nameView = itemView.findViewById(R.id.name);
            answerLayout = itemView.findViewById(R.id.rl_answer);
            thumbContainer = itemView.findViewById(R.id.thum_container);
            titleView = itemView.findViewById(R.id.title);
            answerView = itemView.findViewById(R.id.answer);
            timeView = itemView.findViewById(R.id.time);
            agreeView = itemView.findViewById(R.id.agree);
            commentView = itemView.findViewById(R.id.comment);
            thumbView = itemView.findViewById(R.id.img1);

        }

        /**
         * Returns null for positions at or beyond the size of items instead of throwing.
         */
        QaListNewModel.DataBeanX.DataBean getItem(int position) {
            if (position < items.size()) {
                return items.get(position);
            }
            return null;
        }

    }
}

/*
 * Renders question search results in an XRefreshView recycler list. It colors the first match of
 * the search keyword in each question's title, description and reply. The three overridden hooks
 * pass straight to newHeaderHolder, newItemHolder and bindItemHolder, and only item holders look
 * up their child views. Binding reads the keyword at that moment, so a new keyword from setKeyword
 * affects only rows bound afterward. Tapping a row opens the question by its id and its first
 * type.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class QaSearchAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    private Context context;
    List<QaListNewModel.DataBeanX.DataBean> qaList;

    /**
     * Starts empty. An empty keyword is contained in every string, so each check below passes but
     * colors a span of zero length.
     */
    private String keyword = "";

    @Override
    public RecyclerView.ViewHolder getViewHolder(View header){
        return newHeaderHolder(header);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType, boolean isItem){
        return newItemHolder(parent,viewType,isItem) ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView")int position,boolean isItem){
        // Header holders are also QaViewHolder instances, so this cast holds for both kinds.
        bindItemHolder((QaViewHolder) holder, position, isItem);
    }

    public QaSearchAdapter(Context context, List<QaListNewModel.DataBeanX.DataBean> qaList) {
        this.qaList = qaList;
        this.context = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    class QaViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        CircleImageView headImage;
        TextView nameView;
        TextView answerView;
        TextView titleView;
        TextView descView;
        TextView numView;

        public QaViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            // Header views have none of these children, so the lookups run only for item rows.
            if(isItem) {
                itemLayout = itemView.findViewById(R.id.item);
                headImage = itemView.findViewById(R.id.head_img);
                nameView = itemView.findViewById(R.id.name);
                answerView = itemView.findViewById(R.id.answer);
                titleView = itemView.findViewById(R.id.title);
                descView = itemView.findViewById(R.id.desc);
                numView = itemView.findViewById(R.id.num);
            }
        }

        /**
         * Returns null for a position past the end of the list instead of throwing.
         */
        QaListNewModel.DataBeanX.DataBean getItem(int position) {
            if (position < qaList.size()) {
                return qaList.get(position);
            } else {
                return null;
            }
        }
    }

    // create a new ViewHolder which represents your header / item
    public QaViewHolder newHeaderHolder(View view) {
        return new QaViewHolder(view, false);
    }

    // create a new ViewHolder which represents your item
    public QaViewHolder newItemHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_qa, parent, false);
        return new QaViewHolder(view, true);
    }

    public void bindItemHolder(QaViewHolder holder, @SuppressLint("RecyclerView")int position, boolean isItem) {
        final QaListNewModel.DataBeanX.DataBean qa = qaList.get(position);
        // Example: title "cheap rent near park" with keyword "rent" gives start 6 and length 4, so
        // characters 6 to 9 are colored. Only the first occurrence is highlighted.
        if (qa.getTitle() != null && qa.getTitle().contains(keyword)) {
            int start = qa.getTitle().indexOf(keyword);
            int length = keyword.length();
            SpannableString spannableString = new SpannableString(qa.getTitle());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fac95a")),
                    start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleView.setText(spannableString);
        } else {
            holder.titleView.setText(qa.getTitle());
        }
        if (qa.getDescription_text() != null && qa.getDescription_text().contains(keyword)) {
            int start = qa.getDescription_text().indexOf(keyword);
            int length = keyword.length();
            SpannableString spannableString = new SpannableString(qa.getDescription_text());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fac95a")),
                    start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.descView.setText(spannableString);
        } else {
            holder.descView.setText(qa.getDescription_text());
        }
        // Visibility is set on every bind because rows are recycled. An empty description hides
        // the view even though its text was set above.
        if (qa.getDescription_text() == null || qa.getDescription_text().isEmpty()) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setVisibility(View.VISIBLE);
        }
        // Hidden by default so a recycled row never keeps an old reply. The reply shows only when
        // it is non-empty and contains the keyword; a reply that doesn't match gets its text set
        // but stays hidden.
        holder.answerView.setVisibility(View.GONE);
        if (qa.getReply().getReply_text() != null && !qa.getReply().getReply_text().isEmpty()) {
            if (qa.getReply().getReply_text().contains(keyword)) {
                holder.answerView.setVisibility(View.VISIBLE);
                int start = qa.getReply().getReply_text().indexOf(keyword);
                int length = keyword.length();
                SpannableString spannableString = new SpannableString(qa.getReply().getReply_text());
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fac95a")),
                        start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.answerView.setText(spannableString);
            } else {
                holder.answerView.setText(qa.getReply().getReply_text());
            }
        } else {
            holder.answerView.setVisibility(View.GONE);
        }
        Glide.with(context).load(qa.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate().into(holder.headImage);
        holder.nameView.setText(qa.getUsername());
        holder.numView.setText(String.format("回答%s个", qa.getCount()));
        // Falls back to an empty type when the question has no types.
        String questionType = qa.getTypes().size() > 0 ? qa.getTypes().get(0) : "";
        // The listener captures this bind's qa and questionType, so a recycled row opens the
        // question it currently shows.
        holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openQuestion(context, qa.getId(), questionType);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return qaList.size();
    }
}

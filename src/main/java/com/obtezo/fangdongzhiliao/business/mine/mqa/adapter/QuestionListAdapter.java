/*
 * Lists the user's own questions in an XRefreshView recycler list. Each row shows the title,
 * description text, comment count, display time and the first description image. The framework
 * hooks pass to newHeaderHolder, newItemHolder and bindItemHolder, and only item holders find
 * their child views. Tapping a row starts QuestionNewActivity with the question id and the first
 * id from its comma-separated type list.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mqa.bean.QuestionModel;
import com.obtezo.fangdongzhiliao.business.myqa.activity.QuestionNewActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuestionListAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {


    private Context context;
    private List<QuestionModel.DataBeanX.DataBean> questions = new ArrayList<>();
    private LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View header){
        return newHeaderHolder(header);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType, boolean isItem){
        return newItemHolder(parent,viewType,isItem) ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position,boolean isItem){
        bindItemHolder((QuestionViewHolder) holder, position, isItem);
    }

    public QuestionListAdapter(Context context, List<QuestionModel.DataBeanX.DataBean> questions) {
        this.context = context;
        this.questions = questions;
        // One inflater reused for every row that newItemHolder creates.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return super.getAdapterItemViewType(position);
    }

    // create a new ViewHolder which represents your header / item
    public QuestionViewHolder newHeaderHolder(View view) {
        return new QuestionViewHolder(view, false);
    }

    // create a new ViewHolder which represents your item
    public QuestionViewHolder newItemHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        View view = inflater.inflate(R.layout.item_qa_new_list_my, parent, false);
        return new QuestionViewHolder(view, true);
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout ;
        TextView titleView;
        TextView timeView;
        TextView agreeView;
        TextView answerView;
        CustomRoundImageView imageView ;
        public QuestionViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            // Header views lack these ids, so only item rows look them up.
            if(isItem) {
                itemLayout = itemView.findViewById(R.id.item) ;
                titleView = itemView.findViewById(R.id.title);
                timeView = itemView.findViewById(R.id.time);
                agreeView = itemView.findViewById(R.id.agree);
                answerView = itemView.findViewById(R.id.answer);
                imageView = itemView.findViewById(R.id.img1) ;
            }
        }

        /**
         * Returns null rather than throwing for a position past the end of the list.
         */
        QuestionModel.DataBeanX.DataBean getQuestion(int position) {
            if (position < questions.size()) {
                return questions.get(position);
            } else {
                return null;
            }
        }
    }

    // Bind data to your previously created ViewHolder for a header/ an item
    public void bindItemHolder(QuestionViewHolder holder, int position, boolean isItem) {
        final QuestionModel.DataBeanX.DataBean question = questions.get(position);
        holder.titleView.setText(question.getTitle());
        holder.answerView.setText(question.getDescription_text());
        // String concatenation turns the count into text first, so a count of 3 reads as "3"
        // followed by the label.
        holder.agreeView.setText(question.getCount() + "评论");
        holder.timeView.setText(question.getShow_time());
        // Reset to visible first because rows are recycled. A row that hid its image for a
        // question without pictures must show it again for the next question.
        holder.imageView.setVisibility(View.VISIBLE);
        if (question.getDescription_imgs().size() > 0){
            Glide.with(context).load(question.getDescription_imgs().get(0)).placeholder(R.mipmap.image_back_place)
                    .dontAnimate().into(holder.imageView);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        List<String> types = new ArrayList<>();
        // Spaces are stripped before splitting. For example, type_id " 4, 7" becomes "4,7" and
        // then ["4", "7"], so the type passed on is "4".
        List<String> s = Arrays.asList(question.getType_id().replaceAll(" ", "").split(","));
        String questionType = s.size() > 0 ? s.get(0) : "";
        // The listener is replaced on each bind and captures this row's question and type.
        holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(context, QuestionNewActivity.class);
                intent.putExtra("id", question.getId());
                intent.putExtra("type", questionType);
                context.startActivity(intent);
                }
            });
    }

    @Override
    public int getAdapterItemCount() {
        return questions.size();
    }



}

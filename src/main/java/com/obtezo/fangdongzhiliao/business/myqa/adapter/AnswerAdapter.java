/*
 * Shows a list of question entries in a refreshable RecyclerView, each row with a title, creation
 * time and answer count, and opens QaInfoActivity when a row is tapped. BaseRecyclerAdapter calls
 * onCreateViewHolder for normal rows, which inflates item_my_qa_layout and looks up its views. It
 * calls getViewHolder for a view it supplies itself, which builds a holder without any view
 * lookups. bindHolder reads the entry at that position from the caller's list, which the adapter
 * keeps by reference.
 */
package com.obtezo.fangdongzhiliao.business.myqa.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.activity.newold.QaInfoActivity;
import com.obtezo.fangdongzhiliao.business.myqa.bean.AnswerBean;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends BaseRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor always replaces this with the caller's own list, not a copy, so items the
     * caller adds are counted by getAdapterItemCount. A null argument would make size() throw.
     */
    private List<AnswerBean.DataBeanX.DataBean> answers = new ArrayList<>();

    public AnswerAdapter(Context context, List<AnswerBean.DataBeanX.DataBean> answers) {
        this.context = context;
        this.answers = answers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View contentView) {
        return createPlainHolder(contentView);
    }

    @Override
    public int getAdapterItemCount() {
        return answers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean viewIsList) {
        return createHolder(parent, viewType, viewIsList);
    }

    public AnswerHolder createPlainHolder(View contentView) {
        // Passing false skips every findViewById, so all of this holder's view fields stay null.
        return new AnswerHolder(contentView, false);
    }

    public AnswerHolder createHolder(ViewGroup parent, int viewType, boolean viewIsList){
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // used to resolve the layout params.
        View holderView = inflater.inflate(R.layout.item_my_qa_layout, parent, false);
        return new AnswerHolder(holderView, true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position, boolean viewIsList) {
        bindHolder((AnswerHolder)viewHolder, position, viewIsList);
    }

    public void bindHolder(AnswerHolder holder, final int position, boolean viewIsList){
        final AnswerBean.DataBeanX.DataBean answer = answers.get(position);
        // 绑定内容
        holder.contentView.setText(answer.getTitle());
        holder.dateView.setText(answer.getCreate_time());
        // For example, a count of 3 is shown as "3 回答".
        holder.answerView.setText(answer.getCount() + " 回答");
        // The listener is set again on every bind, so a recycled row opens the entry it now shows,
        // reached through the final answer variable.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QaInfoActivity.class);
                // CollectionAdapter and QaListAdapter use the same four extra keys to start the
                // same activity. Here qid comes from getQid, while those adapters use getId.
                intent.putExtra("qid", answer.getQid());
                intent.putExtra("title", answer.getTitle());
                intent.putExtra("count", answer.getCount());
                intent.putExtra("time", answer.getCreate_time());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds a row's views, which are only looked up when the constructor gets viewIsList true.
     */
    class AnswerHolder extends RecyclerView.ViewHolder {

        TextView contentView;
        TextView answerView;
        TextView dateView;
        TextView replyView;
        LinearLayout container;

        public AnswerHolder(@NonNull View itemView, boolean viewIsList) {
            super(itemView);
            if (viewIsList) {
                container = (LinearLayout)itemView.findViewById(R.id.item_ly);
                dateView = (TextView)itemView.findViewById(R.id.date_tv);
                answerView = (TextView)itemView.findViewById(R.id.answer_tv);
                contentView = (TextView)itemView.findViewById(R.id.content_tv);
                replyView = (TextView)itemView.findViewById(R.id.item_reply_qa);
            }
        }

        /**
         * Returns null instead of throwing when the position is past the end, for example position
         * 5 in a list of 5.
         */
        AnswerBean.DataBeanX.DataBean getItem(int position) {
            return position < answers.size() ? answers.get(position) : null;
        }
    }
}

/*
 * Lists CollectionBean entries in a refreshable RecyclerView, each row with a title, creation time
 * and answer count, and opens QaInfoActivity with that entry's details when the row is tapped.
 * BaseRecyclerAdapter calls onCreateViewHolder for normal rows, which inflates item_my_qa_layout
 * and looks up its views. It calls getViewHolder for views it supplies, which builds a holder with
 * no lookups. bindHolder takes the entry at the position from the caller's list, which the adapter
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.activity.newold.QaInfoActivity;
import com.obtezo.fangdongzhiliao.business.myqa.bean.CollectionBean;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor always overwrites this with the caller's list itself, so later changes to
     * that list change the count. A null argument would make size() throw.
     */
    private List<CollectionBean.DataBeanX.DataBean> answers = new ArrayList<>();

    public CollectionAdapter(Context context, List<CollectionBean.DataBeanX.DataBean> answers) {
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

    public CollectionHolder createPlainHolder(View contentView) {
        // Passing false skips all view lookups, so every field of this holder stays null.
        return new CollectionHolder(contentView, false);
    }

    public CollectionHolder createHolder(ViewGroup parent, int viewType, boolean viewIsList){
        // Uses the same row layout as AnswerAdapter and QaListAdapter, so the same view ids are
        // found.
        View holderView = inflater.inflate(R.layout.item_my_qa_layout, parent, false);
        return new CollectionHolder(holderView, true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position, boolean viewIsList) {
        bindHolder((CollectionHolder)viewHolder, position, viewIsList);
    }

    public void bindHolder(CollectionHolder holder, final int position, boolean viewIsList){
        // item is final so the click listener below captures the entry bound at this moment, not
        // whatever the position holds later.
        final CollectionBean.DataBeanX.DataBean item = answers.get(position);
        // 绑定内容
        holder.contentView.setText(item.getTitle());
        holder.dateView.setText(item.getCreate_time());
        // For example, a count of 7 is shown as "7 回答".
        holder.countView.setText(item.getCount() + " 回答");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QaInfoActivity.class);
                // Here qid is taken from getId, while AnswerAdapter fills the same extra from
                // getQid.
                intent.putExtra("qid", item.getId());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("count", item.getCount());
                intent.putExtra("time", item.getCreate_time());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds a row's views, which are only filled when viewIsList is true.
     */
    class CollectionHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView contentView;
        TextView countView;
        TextView dateView;
        TextView replyView;
        LinearLayout container;

        public CollectionHolder(@NonNull View itemView, boolean viewIsList) {
            super(itemView);
            if (viewIsList) {
                container = (LinearLayout)itemView.findViewById(R.id.item_ly);
                checkBox = (CheckBox)itemView.findViewById(R.id.check_sc);
                dateView = (TextView)itemView.findViewById(R.id.date_tv);
                countView = (TextView)itemView.findViewById(R.id.answer_tv);
                contentView = (TextView)itemView.findViewById(R.id.content_tv);
                replyView = (TextView)itemView.findViewById(R.id.item_reply_qa);
            }
        }

        /**
         * Returns null for a position at or past the end instead of throwing.
         */
        CollectionBean.DataBeanX.DataBean getItem(int position) {
            return position < answers.size() ? answers.get(position) : null;
        }
    }
}

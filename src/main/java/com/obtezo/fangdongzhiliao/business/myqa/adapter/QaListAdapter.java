/*
 * Lists QaListBean question entries in a refreshable RecyclerView, each row with a title, creation
 * time and answer count, and opens QaInfoActivity for the tapped question. BaseRecyclerAdapter
 * calls onCreateViewHolder for normal rows, which inflates item_my_qa_layout and looks up its
 * views. It calls getViewHolder for views it supplies, which builds a holder with no lookups.
 * bindHolder reads the question at the position from the caller's list, which the adapter keeps by
 * reference, and wires the row's click to that question.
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
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListBean;
import com.obtezo.fangdongzhiliao.business.myqa.activity.newold.QaInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class QaListAdapter extends BaseRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Always replaced by the constructor with the caller's own list. A null argument would make
     * getAdapterItemCount throw.
     */
    private List<QaListBean.DataBeanX.DataBean> questions = new ArrayList<>();

    public QaListAdapter(Context context, List<QaListBean.DataBeanX.DataBean> questions) {
        this.context = context;
        this.questions = questions;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns whatever BaseRecyclerAdapter decides for this position, unchanged.
     */
    @Override
    public int getAdapterItemViewType(int viewType) {
        return super.getAdapterItemViewType(viewType);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View contentView) {
        return createPlainHolder(contentView);
    }

    @Override
    public int getAdapterItemCount() {
        return questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean viewIsList) {
        return createHolder(parent, viewType, viewIsList);
    }

    public QaListHolder createPlainHolder(View contentView) {
        // Passing false means no findViewById runs, so the holder's fields stay null.
        return new QaListHolder(contentView, false);
    }

    public QaListHolder createHolder(ViewGroup parent, int viewType, boolean viewIsList){
        // attachToRoot is false because RecyclerView attaches the row, while the parent still
        // supplies the layout params.
        View holderView = inflater.inflate(R.layout.item_my_qa_layout, parent, false);
        return new QaListHolder(holderView, true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position, boolean viewIsList) {
        bindHolder((QaListHolder)viewHolder, position, viewIsList);
    }

    public void bindHolder(QaListHolder holder, final int position, boolean viewIsList){
        // Final so the click listener below keeps the question bound at this moment.
        final QaListBean.DataBeanX.DataBean item = questions.get(position);
        // 绑定内容
        holder.contentView.setText(item.getTitle());
        holder.dateView.setText(item.getCreate_time());
        // For example, a count of 0 is shown as "0 回答".
        holder.countView.setText(item.getCount() + " 回答");
        // The listener is set again on every bind, so a recycled row opens the question it now
        // displays.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QaInfoActivity.class);
                // The question's getId is sent as qid, along with the same title, count and time
                // keys the other adapters use.
                intent.putExtra("qid", item.getId());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("count", item.getCount());
                intent.putExtra("time", item.getCreate_time());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds a row's views, which are only looked up when the constructor gets viewIsList true.
     */
    class QaListHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView contentView;
        TextView countView;
        TextView dateView;
        TextView replyView;
        LinearLayout container;

        public QaListHolder(@NonNull View itemView, boolean viewIsList) {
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
         * Returns null instead of throwing when the position is at or past the list size.
         */
        QaListBean.DataBeanX.DataBean getItem(int position) {
            return position < questions.size() ? questions.get(position) : null;
        }
    }
}

/*
 * Shows question rows with title, creation time and answer count, colours the first occurrence of
 * the current search keyword in the title, and opens the question detail screen on tap. The
 * keyword is read from QAFragment's static getLastKeyword on every bind instead of being set on
 * the adapter, so rows pick up a new search term when they are rebound. Holder creation and
 * binding follow the library contract: getViewHolder and onCreateViewHolder route to wrapHolder
 * and inflateHolder, and onBindViewHolder routes to bindItem.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListBean;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.QAFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.List;

public class QaAdapter extends BaseRecyclerAdapter {

    /**
     * Backing list, kept by reference from the constructor; getAdapterItemCount and getItem both
     * read it.
     */
    List<QaListBean.DataBeanX.DataBean> items;
    /**
     * Overwritten on each bind, so it holds the keyword used for the most recently bound row.
     */
    private String keyword;
    private Context context;

    public QaAdapter(Context context, List<QaListBean.DataBeanX.DataBean> items) {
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
        bindItem((QaViewHolder) holder, position, isItem);
    }

    public QaViewHolder wrapHolder(View itemView) {

        // Holders made here skip the view lookups, so their fields stay null.
        return new QaViewHolder(itemView, false);
    }

    public QaViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem) {

        // Inflates item_main_qa_list without attaching it, because RecyclerView adds the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_qa_list, parent, false);
        QaViewHolder viewHolder = new QaViewHolder(itemView, true);
        return viewHolder;
    }

    public void bindItem(QaViewHolder holder, @SuppressLint("RecyclerView") int position, boolean isItem) {
        keyword = QAFragment.getLastKeyword();
        // highlight the searched keyword inside the title
        if (items.get(position).getTitle() != null && items.get(position).getTitle().contains(keyword)) {
            // Only the first match is coloured: for the title "rent deposit rent" and the keyword
            // "rent", start is 0 and the span covers 0 to 4, while the later match stays plain.
            int start = items.get(position).getTitle().indexOf(keyword);
            int length = keyword.length();
            SpannableString spannableString = new SpannableString(items.get(position).getTitle());
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of the match.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#73A7FD")), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.contentView.setText(spannableString);
        } else {
            // The plain path covers a null title as well as a title without the keyword, which
            // also clears any span left by a recycled row.
            holder.contentView.setText(items.get(position).getTitle());
        }

        holder.dateView.setText(items.get(position).getCreate_time());
        holder.answerView.setText(items.get(position).getCount());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is taken from the bind call; on click, the id, title, count and create
                // time of the item at that index are passed to the detail screen.
                ActivityNavigator.openQaInfo(context, items.get(position).getId(), items.get(position).getTitle(), items.get(position).getCount(), items.get(position).getCreate_time());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return items.size();
    }

    class QaViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView contentView, dateView, answerView;

        /**
         * When jiazai is false the constructor returns before the lookups, leaving every field
         * null.
         */
        public QaViewHolder(@NonNull View itemView, boolean jiazai) {
            super(itemView);
            if (!jiazai) {
                return;
            }
            itemLayout = itemView.findViewById(R.id.item_ly);
            contentView = itemView.findViewById(R.id.content_tv);
            dateView = itemView.findViewById(R.id.date_tv);
            answerView = itemView.findViewById(R.id.answer_tv);
        }

        /**
         * Returns null for positions at or beyond the size of items instead of throwing.
         */
        QaListBean.DataBeanX.DataBean getItem(int position) {
            if (position < items.size()) {
                return items.get(position);
            }
            return null;
        }

    }
}

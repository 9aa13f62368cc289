/*
 * RecyclerView adapter for a ranked member list that highlightIndex splits into two sections. Rows
 * before highlightIndex form the first section and rows from highlightIndex on form the second. A
 * header block shows on row 0 and, when highlightIndex is positive, again on that row. Each row
 * shows its 1-based rank, user name, times count and a head picture loaded by Glide.
 * setHighlightIndex only stores the value, so the caller must refresh the list for the headers to
 * move.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJPersonModel;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class ChouJMemberAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<ChouJPersonModel.DataBeanXX.DataBeanX.DataBean> items;

    /**
     * Zero or a negative value means a single section: row 0 gets the second section's title and
     * no other row matches.
     */
    private int highlightIndex = 0;
    public void setHighlightIndex(int highlightIndex) {
        this.highlightIndex = highlightIndex;
    }

    public ChouJMemberAdapter(Context context, List<ChouJPersonModel.DataBeanXX.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choujiang_sort_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so no bind is attempted.
        return items == null ? 0 : items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {

        if (holder instanceof ViewHolder) {
            ChouJPersonModel.DataBeanXX.DataBeanX.DataBean item = items.get(position);
            ((ViewHolder)holder).top_ll.setVisibility(View.GONE);

            // The header was hidden just above because holders are reused, and each header row
            // turns it back on, so a recycled header never stays on a plain row. With
            // highlightIndex 3, row 0 shows the first title, row 3 shows the second, and rows 1, 2
            // and 4 onward show none.
            if (position == 0) {
                ((ViewHolder)holder).top_ll.setVisibility(View.VISIBLE);
                if (highlightIndex > 0) {
                    ((ViewHolder)holder).title.setText("必中榜");
                    ((ViewHolder)holder).freshMember.setText("以最终名单为准");
                } else {
                    ((ViewHolder)holder).title.setText("以下名单有概率中奖");
                    ((ViewHolder)holder).freshMember.setText("以最终名单为准");
                }

            } else if (position == highlightIndex) {
                ((ViewHolder)holder).top_ll.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).title.setText("以下名单有概率中奖");
                ((ViewHolder)holder).freshMember.setText("以最终名单为准");

            }

            ((ViewHolder)holder).numSort.setText("" + (position + 1));
            ((ViewHolder)holder).name.setText(item.getUsername());
            ((ViewHolder)holder).times.setText(item.getTimes() + "次");
            Glide.with(context)
                    .load(item.getWx_head_pic())
                    .into(((ViewHolder)holder).headImg);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Builds the same holder as onCreateViewHolder, so rows created through either path bind
        // the same way.
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.num_sort)
        TextView numSort;
        @Bind(R.id.head_img)
        CircleImageView headImg;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.times)
        TextView times;
        @Bind(R.id.top_title)
        LinearLayout top_ll;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.fresh_member)
        TextView freshMember;

        ViewHolder(View view) {
            super(view);
            // The generated binder fills the annotated fields, so every annotated id must exist in
            // choujiang_sort_item.
            ButterKnife.bind(this, view);
        }
    }
}

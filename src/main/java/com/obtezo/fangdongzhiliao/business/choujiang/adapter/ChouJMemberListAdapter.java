/*
 * Fills ListView rows for the ranked member list, using the same two-section header rule driven by
 * highlightIndex. getView reuses convertView when one is given. It keeps the looked-up views in a
 * MemberListViewHolder stored as the row's tag, so findViewById runs only when a row is first
 * inflated. Each call then writes the header, rank, name, times and head picture for that row's
 * item.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJPersonModel;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class ChouJMemberListAdapter extends BaseAdapter {

    private Context context;
    private List<ChouJPersonModel.DataBeanXX.DataBeanX.DataBean> items;

    LayoutInflater inflater;

    private int highlightIndex = 0;
    public void setHighlightIndex(int highlightIndex) {
        this.highlightIndex = highlightIndex;
    }

    public ChouJMemberListAdapter(Context context, List<ChouJPersonModel.DataBeanXX.DataBeanX.DataBean> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberListViewHolder holder;
        View view = convertView;
        // A new row is inflated without a parent, and its views are cached in a holder set as its
        // tag. A recycled row reads that holder back, which relies on every convertView having
        // been built by this branch.
        if (convertView == null) {
            holder = new MemberListViewHolder();
            view = inflater.inflate(R.layout.choujiang_sort_item, null);
            holder.imgItem = (TextView) view.findViewById(R.id.img_item_grid);
            holder.freshMember = (TextView) view.findViewById(R.id.fresh_member);
            holder.numSort = (TextView) view.findViewById(R.id.num_sort);
            holder.headImg = (CircleImageView) view.findViewById(R.id.head_img);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.times = (TextView)view.findViewById(R.id.times);
            holder.title = (TextView)view.findViewById(R.id.title);
            holder.topLayout = (LinearLayout) view.findViewById(R.id.top_title);
            view.setTag(holder);
        } else {
            holder = (MemberListViewHolder) convertView.getTag();
        }

        ChouJPersonModel.DataBeanXX.DataBeanX.DataBean item = items.get(position);

        // The header is hidden first because a recycled row may carry one. Only row 0 and row
        // highlightIndex show it again, and row 0 picks its title by whether highlightIndex is
        // positive.
        holder.topLayout.setVisibility(View.GONE);

        if (position == 0) {
            holder.topLayout.setVisibility(View.VISIBLE);
            if (highlightIndex > 0) {
                holder.title.setText("必中榜");
                holder.freshMember.setText("以最终名单为准");
            } else {
                holder.title.setText("以下名单有概率中奖");
                holder.freshMember.setText("以最终名单为准");
            }

        } else if (position == highlightIndex) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.title.setText("以下名单有概率中奖");
            holder.freshMember.setText("以最终名单为准");

        }
        // The rank is 1-based, so position 0 shows 1.
        holder.numSort.setText("" + (position + 1));
        holder.name.setText(item.getUsername());
        holder.times.setText(item.getTimes() + "次");
        Glide.with(context)
                .load(item.getWx_head_pic())
                .into(holder.headImg);

        return view;
    }

    /**
     * A plain cache of one row's views, with no behaviour; getView is the only place it is
     * created.
     */
    private static class MemberListViewHolder {
        TextView freshMember;

        TextView imgItem;

        TextView numSort;

        CircleImageView headImg;

        TextView name;

        TextView times;

        LinearLayout topLayout;

        TextView title;

    }
}

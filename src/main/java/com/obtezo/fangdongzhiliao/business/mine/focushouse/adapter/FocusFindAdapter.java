/*
 * Shows find-house postings through the refreshview BaseRecyclerAdapter. The base class calls
 * getViewHolder, onCreateViewHolder and onBindViewHolder, and each one delegates to a local helper
 * that works on ItemHolder. Flag "1" marks a rental request, shown with a type-coloured tag, a
 * move-in time and a monthly budget. Any other flag is shown as a purchase request with a budget
 * in units of ten thousand. A tap opens the rental or the sale detail screen, chosen by the same
 * flag.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.FocusFindBean.DataBeanX.DataBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.List;

public class FocusFindAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    /**
     * Holds the caller's list by reference, so later changes to it appear once the adapter is
     * notified.
     */
    private List<DataBean> dataList;
    private Context context;
    LayoutInflater inflater;

    public FocusFindAdapter(Context context, List<DataBean> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * Holders made here skip the child-view lookup, so all their view fields stay null.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
                                                              boolean useItemCallbacks) {
        return inflateHolder(parent, viewType, useItemCallbacks);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                                                  boolean fromTop) {
        bindViewHolder((ItemHolder)holder, position, fromTop);
    }

    @Override
    public int getAdapterItemCount() {
        return dataList.size();
    }

    public ItemHolder createHolder(View v) {
        return new ItemHolder(v, false);
    }

    //bind layout resource file
    public ItemHolder inflateHolder(ViewGroup parent, int viewType, boolean useItemCallbacks) {
        View view = inflater.inflate(R.layout.item_focus_find, parent, false);
        return new ItemHolder(view, true);
    }

    /**
     * Reads dataList directly rather than through getItem, so position must be below
     * dataList.size().
     */
    public void bindViewHolder(ItemHolder holder, int position, boolean fromTop) {
        final DataBean item = dataList.get(position);

       if (item.getFlag().equals("1")) {
           // Types 1, 2 and 3 each pick their own label and colour pair. Any other type, including
           // 0, falls through to the last branch.
           if (item.getType() == 1) {
               holder.tags.setText("求整租");
               holder.tags.setBackgroundResource(R.drawable.shape_find_fac95a_2);
               holder.docView.setBackgroundResource(R.drawable.shape_find_fac95a_100);
           } else if (item.getType() == 2) {
               holder.tags.setText("求合租");
               holder.tags.setBackgroundResource(R.drawable.shape_find_ff7b7b_2);
               holder.docView.setBackgroundResource(R.drawable.shape_find_ff7b7b_100);
           } else if (item.getType() == 3) {
               holder.tags.setText("求转租");
               holder.tags.setBackgroundResource(R.drawable.shape_find_00d591_2);
               holder.docView.setBackgroundResource(R.drawable.shape_find_00d591_100);
           } else {
               holder.tags.setText("求短租");
               holder.tags.setBackgroundResource(R.drawable.shape_find_7eb3ff_2);
               holder.docView.setBackgroundResource(R.drawable.shape_find_7eb3ff_100);
           }
           // Holders are reused, so the rental branch sets the move-in line VISIBLE again each
           // time, undoing the GONE a purchase row may have left.
           holder.checkInTime.setVisibility(View.VISIBLE);
           // A value longer than ten characters keeps only its first ten, so a 19-character
           // date-time shows just its first 10. A shorter value prints whole, and null prints as
           // the text null.
           if (item.getIn_time() != null && item.getIn_time().length() > 10) {
               holder.checkInTime.setText(String.format("期望入住时间  %s", item.getIn_time().substring(0,10)));
           } else {
               holder.checkInTime.setText(String.format("期望入住时间  %s", item.getIn_time()));

           }
           holder.price.setText(item.getBudget());
           holder.unit.setText("元/月");
       } else {
           holder.tags.setText("求购");
           holder.tags.setBackgroundResource(R.drawable.shape_find_fac95a_2);
           holder.docView.setBackgroundResource(R.drawable.shape_find_fac95a_100);

           // Purchase rows hide the move-in line because that layout line only applies to rentals.
           holder.checkInTime.setVisibility(View.GONE);

           holder.price.setText(item.getBudget_saleText());
           holder.unit.setText("万元");
       }

        holder.title.setText(item.getTitle());

        holder.address.setText(item.getAddress());
        holder.time.setText(item.getCreate_time());

        // A new listener is set on every bind, so a click uses this position's item and not the
        // item the recycled holder showed before.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getFlag().equals("1")) {
                    ActivityNavigator.openFindHouseDetail(context, item.getId());
                } else {
                    ActivityNavigator.openFindSaleHouseDetail(context, item.getId());
                }
            }
        });
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tags;
        TextView title;
        TextView address;
        TextView time;
        TextView price;
        TextView checkInTime;
        View docView;
        TextView unit;
        LinearLayout itemLayout;

        public ItemHolder(@NonNull View itemView, boolean isVisible) {
            super(itemView);
            // child views are only looked up for inflated item layouts
            if (isVisible) {
                tags = itemView.findViewById(R.id.tags);
                title = itemView.findViewById(R.id.title);
                docView = itemView.findViewById(R.id.doc_view);
                address = itemView.findViewById(R.id.address);
                checkInTime = itemView.findViewById(R.id.check_in_time);
                time = itemView.findViewById(R.id.time);
                price = itemView.findViewById(R.id.price);
                itemLayout = itemView.findViewById(R.id.item);
                unit = itemView.findViewById(R.id.yuan);
            }
        }

        /**
         * Returns null rather than throwing when position is at or past the end of dataList.
         */
        DataBean getItem(int position) {
            if (position < dataList.size()) {
                return dataList.get(position);
            }
            return null;
        }
    }
}

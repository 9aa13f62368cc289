/*
 * Feeds the unposted-amount list into XRefreshView's RecyclerView adapter. The records list is the
 * caller's own instance, so the activity fills and clears it and this adapter only reads it by
 * position. Item rows are inflated from item_record_list and their four text views are looked up.
 * Views the base adapter passes to getViewHolder, such as the load-more footer, get a holder with
 * no text views found.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.RecordBean;

import java.util.List;

public class RecordAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    private List<RecordBean.DataBeanX.DataBean> records;
    private LayoutInflater inflater;
    private Context context;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Footer holders skip the view lookups, so their text fields stay null and must not be
        // bound.
        return createFooterHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean readyHolder) {
        return createItemHolder(parent, viewType, readyHolder);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean readyHolder) {
        // Casts every holder to RecordHolder; the base adapter is expected to call this only for
        // item positions.
        bindItemHolder((RecordHolder) holder, position, readyHolder);
    }

    public RecordAdapter(Context context, List<RecordBean.DataBeanX.DataBean> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(context);
    }


    public RecordHolder createFooterHolder(View view) {
        return new RecordHolder(view, false);
    }

    public RecordHolder createItemHolder(ViewGroup parent, int viewType, boolean readyHolder) {
        View view = inflater.inflate(R.layout.item_record_list, parent, false);
        return new RecordHolder(view, true);
    }

    @SuppressLint("DefaultLocale")
    public void bindItemHolder(RecordHolder holder, int position, boolean readyHolder) {
        RecordBean.DataBeanX.DataBean bean = records.get(position);
        // Falls back to the building name when no community name is set.
        if (bean.getCommunity_name() == null){
            holder.titleView.setText(bean.getBuild_name());
        }else {
            holder.titleView.setText(bean.getCommunity_name());
        }
        holder.moneyView.setText(bean.getReward());
        holder.timeView.setText(bean.getCreate_time());
        // Prefixes the number; for example, nums 7 shows as No.7.
        holder.noView.setText(String.format("No.%s",records.get(position).getNums()));
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data rows only.
        return records.size();
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        TextView timeView,moneyView,noView,titleView;

        RecordHolder(@NonNull View view, boolean readyHolder) {
            super(view);
            if (readyHolder) {
                        timeView = view.findViewById(R.id.item_time);
                        noView = view.findViewById(R.id.item_no);
                        titleView = view.findViewById(R.id.item_title);
                        moneyView = view.findViewById(R.id.item_money);
            }
        }

        /**
         * Returns null for any position at or past the end, for example position 5 when there are
         * 5 records.
         */
        RecordBean.DataBeanX.DataBean getItem(int position) {
            if (position < records.size()) {
                return  records.get(position);
            }
            return null;
        }
    }

}

/*
 * Shows brand entries, each with a name and a remote icon, in a refreshview RecyclerView adapter
 * with single selection. selectedPosition starts at -1, so no row is marked at first. A click
 * stores that row's position, redraws the whole list so only that row shows the selector, and then
 * reports the position to the PositionListener, if one is set. The brand list is kept by
 * reference, so changes the caller makes to it appear after the next notify.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.listener.PositionListener;

import java.util.List;

public class BrandIconAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    /**
     * May be null, in which case the adapter reports zero items.
     */
    private List<BrandIconModel.DataBeanX.DataBean> brands;
    /**
     * -1 means nothing is selected. Any value outside the list's range has the same effect,
     * because no row matches it.
     */
    private int selectedPosition = -1;
    private PositionListener listener;

    public BrandIconAdapter(List<BrandIconModel.DataBeanX.DataBean> brands) {
        this.brands = brands;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_brand_icon, parent, false);
        return new BrandIconViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View footerView) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        if (holder instanceof BrandIconViewHolder) {
            BrandIconViewHolder brandIconViewHolder = (BrandIconViewHolder) holder;
            brandIconViewHolder.textView.setText(brands.get(position).getName());

            Glide.with(holder.itemView.getContext()).load(brands.get(position).getOss_path())
                                                    .dontAnimate().into(brandIconViewHolder.iconView);

            // Both branches are needed because holders are recycled: without the GONE case, a
            // reused row would keep a stale selector.
            if (position == selectedPosition) {
                brandIconViewHolder.selectorView.setVisibility(View.VISIBLE);
            } else {
                brandIconViewHolder.selectorView.setVisibility(View.GONE);
            }

            // The listener is set again on each bind, so it captures the position of the current
            // binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A click on the row that is already selected still redraws the list and
                    // notifies the listener again.
                    setSelectedPosition(position);

                    if (listener != null)
                        listener.onSelected(position);
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        return brands == null ? 0 : brands.size();
    }

    /**
     * Redraws every row through notifyDataSetChanged but never calls the listener, so a caller can
     * preselect a row without triggering its own callback.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    class BrandIconViewHolder extends RecyclerView.ViewHolder {

        ImageView selectorView;
        ImageView iconView;
        TextView textView;

        public BrandIconViewHolder(@NonNull View holder) {
            super(holder);

            selectorView = holder.findViewById(R.id.img_selector);
            iconView = holder.findViewById(R.id.img_icon);
            textView = holder.findViewById(R.id.icon_text);
        }
    }
}

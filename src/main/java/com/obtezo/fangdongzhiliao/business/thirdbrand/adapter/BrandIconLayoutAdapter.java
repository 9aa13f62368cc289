/*
 * Shows brand entries as a selectable icon row, like BrandIconAdapter but with a different item
 * layout. Row 0 always shows a bundled icon in place of its remote image. selectedPosition starts
 * at -1, meaning no selection. A click on an unselected row stores the position, redraws the list
 * so only that row shows the selector, and then tells the PositionListener. A click on the row
 * that is already selected does nothing. setSelectedPosition lets the caller set the selection
 * from code without any listener call.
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

public class BrandIconLayoutAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    /**
     * May be null, in which case getAdapterItemCount returns 0 and nothing is bound.
     */
    private List<BrandIconModel.DataBeanX.DataBean> brands;
    private int selectedPosition = -1;
    private PositionListener listener;

    public BrandIconLayoutAdapter(List<BrandIconModel.DataBeanX.DataBean> brands) {
        this.brands = brands;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Every row inflates the same layout; viewType and isItem are not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_brand_icon_layout, parent, false);
        return new LayoutIconViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View footerView) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        if (holder instanceof LayoutIconViewHolder) {
            LayoutIconViewHolder brandIconViewHolder = (LayoutIconViewHolder) holder;
            // The name still comes from the list for row 0, so its entry must exist even though
            // its icon is bundled.
            brandIconViewHolder.textView.setText(brands.get(position).getName());

            // The first entry shows the bundled "all" icon instead of a remote one
            if (position == 0) {
                Glide.with(holder.itemView.getContext()).load(R.mipmap.brand_apartment_icon_all)
                                                        .dontAnimate().into(brandIconViewHolder.iconView);
            } else {
                Glide.with(holder.itemView.getContext()).load(brands.get(position).getOss_path())
                                                        .dontAnimate().into(brandIconViewHolder.iconView);
            }

            // Both visibility states are set because holders are recycled; otherwise a reused row
            // could keep a selector it no longer owns.
            if (position == selectedPosition) {
                brandIconViewHolder.selectorView.setVisibility(View.VISIBLE);
            } else {
                brandIconViewHolder.selectorView.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Re-tapping the current row is ignored. For example, with selectedPosition at
                    // 2, a tap on row 2 does nothing, while a tap on row 0 sets it to 0 and calls
                    // onSelected(0).
                    if (selectedPosition != position) {

                        setSelectedPosition(position);

                        if (listener != null)
                            listener.onSelected(position);
                    }
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        return brands == null ? 0 : brands.size();
    }

    /**
     * Sets the selection without notifying the listener. After setSelectedPosition(0) at startup,
     * a tap on row 0 is ignored by the guard above.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    class LayoutIconViewHolder extends RecyclerView.ViewHolder {

        ImageView selectorView;
        ImageView iconView;
        TextView textView;

        public LayoutIconViewHolder(@NonNull View holder) {
            super(holder);

            selectorView = holder.findViewById(R.id.img_selector);
            iconView = holder.findViewById(R.id.img_icon);
            textView = holder.findViewById(R.id.icon_text);
        }
    }
}

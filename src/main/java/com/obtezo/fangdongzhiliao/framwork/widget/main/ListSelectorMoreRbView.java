/*
 * A titled single-choice grid that shows string items four per row in a RecyclerView and
 * highlights the chosen one. The selection is kept in selectorId as the chosen position in string
 * form, and setData, setSelectorId, the adapter's bind and its click handler all share it. Each
 * change calls notifyDataSetChanged, so every cell redraws in its highlighted or normal style.
 * setData has to run before the grid binds, because binding reads selectorId. A click also reports
 * the position to an optional OnItemClickListener.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;

import java.util.List;

public class ListSelectorMoreRbView extends LinearLayout {
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.history_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Kept by reference, so changes to the caller's list show up at the next rebind.
     */
    private List<String> items;
    private MoreSelectorAdapter adapter = null;
    private OnItemClickListener itemClickListener = null;
    /**
     * Position of the selected item as a decimal string, with "" meaning no selection;
     * getSelectorId also reports "0" as "".
     */
    private String selectorId;

    public ListSelectorMoreRbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListSelectorMoreRbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_selector_main_layout, this);
        ButterKnife.bind(this, view);
        adapter = new MoreSelectorAdapter();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // A four-column grid; nested scrolling is turned off so the grid moves with its scrolling
        // parent instead of scrolling on its own.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    public void setData(String title, List<String> items, String selectoredId) {
        this.items = items;
        // A null title hides the title view, and no branch here makes it visible again.
        if (title != null) {
            mTitle.setText("" + title);
        } else {
            mTitle.setVisibility(GONE);
        }
        selectorId = selectoredId;
        adapter.notifyDataSetChanged();
    }

    public void setSelectorId(String id) {
        selectorId = id;
        adapter.notifyDataSetChanged();
    }

    public String getSelectorId() {
        // Position "0" comes back as "", so to callers the first item reads the same as no
        // selection; for example, a stored "2" is returned as "2".
        return selectorId.equals("0") ? "" : selectorId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds the fields again from this view's own hierarchy each time it is attached, which
        // restores them after an earlier detach cleared them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbind sets mTitle and mRecyclerView to null until the next attach.
        ButterKnife.unbind(this);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener1) {
        itemClickListener = itemClickListener1;
    }

    class MoreSelectorAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter<MoreSelectorHolder> {
        @Override
        public MoreSelectorHolder getViewHolder(View view) {
            return null;
        }

        @Override
        public MoreSelectorHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_itemlayout, parent, false);
            MoreSelectorHolder holder = new MoreSelectorHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MoreSelectorHolder holder, final int position, boolean isItem) {
            holder.label.setText(items.get(position));
            holder.label.setTextColor(Color.parseColor("#444444"));
            holder.label.setBackground(getResources().getDrawable(R.drawable.shape_selector_nomal_f8f8f8_2));
            // Every cell is first reset to the normal colours and background, because recycled
            // holders still carry the previous cell's style. Only the cell whose position equals
            // the parsed selectorId is then highlighted; for example, "1" highlights the second
            // cell.
            if (!selectorId.isEmpty()) {
                if (Integer.parseInt(selectorId) == position) {
                    holder.label.setBackground(getResources().getDrawable(R.drawable.shape_radius_line_2_10_fac95a));
                    holder.label.setTextColor(Color.parseColor("#ffb70a"));
                }
            }
            holder.label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The shared selection is updated and redrawn before the listener is called,
                    // so the listener already sees the new highlight and the new getSelectorId
                    // value.
                    selectorId = String.valueOf(position);
                    adapter.notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }

                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            return items == null ? 0 : items.size();
        }

    }

    class MoreSelectorHolder extends RecyclerView.ViewHolder {
        TextView label;

        public MoreSelectorHolder(@NonNull View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.name);

        }


    }


}

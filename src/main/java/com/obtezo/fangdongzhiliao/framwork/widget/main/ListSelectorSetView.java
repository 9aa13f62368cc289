/*
 * A titled single-choice grid that shows string items four per row and highlights the chosen one,
 * with an is_need marker that setData shows or hides. The selected position is stored as a string
 * in selectorId: setData sets it, an item click replaces it, and each change calls
 * notifyDataSetChanged so all cells redraw. No listener is notified on a click, and getSelectorId
 * returns the stored string unchanged, so callers read the selection by asking for it.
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

import java.util.List;

public class ListSelectorSetView extends LinearLayout {
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.history_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.is_need)
    TextView isNeed;
    private SetSelectorAdapter adapter;
    private List<String> items;
    /**
     * Position string of the selected item, with "" for none; it has to be non-null before the
     * grid binds any item, since binding calls isEmpty on it.
     */
    private String selectorId;

    public ListSelectorSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListSelectorSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sel_add_view, this);
        ButterKnife.bind(this, view);
        adapter = new SetSelectorAdapter();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    public void setData(boolean isNeeded, String title, List<String> items, String selectoredId) {
        // INVISIBLE, not GONE, so the marker keeps its space in the layout whether or not it is
        // shown.
        if (isNeeded) {
            isNeed.setVisibility(VISIBLE);
        } else {
            isNeed.setVisibility(INVISIBLE);
        }
        this.items = items;
        // Concatenating with "" turns a null title into the text "null" instead of failing.
        mTitle.setText("" + title);
        selectorId = selectoredId;
        adapter.notifyDataSetChanged();
    }

    public String getSelectorId() {
        return selectorId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }


    class SetSelectorAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter<SetSelectorHolder> {


        @Override
        public SetSelectorHolder getViewHolder(View view) {
            return null;
        }

        @Override
        public SetSelectorHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_itemlayout, parent, false);
            SetSelectorHolder holder = new SetSelectorHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(SetSelectorHolder holder, final int position, boolean isItem) {
            holder.label.setText(items.get(position));
            holder.label.setTextColor(Color.parseColor("#444444"));
            holder.label.setBackground(getResources().getDrawable(R.drawable.shape_selector_nomal_f8f8f8_2));
            // Each cell is reset to the normal style and then, if its position matches,
            // highlighted. For example, selectorId "1" with three items highlights only the second
            // cell, and "" leaves all three plain.
            if (!selectorId.isEmpty()) {
                if (Integer.parseInt(selectorId) == position) {
                    holder.label.setBackground(getResources().getDrawable(R.drawable.shape_radius_line_2_10_fac95a));
                    holder.label.setTextColor(Color.parseColor("#ffb70a"));
                }
            }
            holder.label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the view's own selection changes; nothing outside is told, so callers
                    // read getSelectorId when they need the choice.
                    selectorId = String.valueOf(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            return items == null ? 0 : items.size();
        }

    }

    class SetSelectorHolder extends RecyclerView.ViewHolder {
        TextView label;

        public SetSelectorHolder(@NonNull View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.name);

        }


    }


}

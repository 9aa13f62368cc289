package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;

import java.util.List;

/**
 * One-line list of the area and metro filters that highlights the row at selectedPosition. The
 * caller's list is kept by reference; callers notify after changing it.
 */
public abstract class SelectableListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;
    /**
     * -1 matches no row.
     */
    private int selectedPosition = -1;

    public SelectableListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /** The text shown for one item. */
    protected abstract String getTitle(T item);

    /**
     * Only stores the index, so call notifyDataSetChanged afterwards for visible rows to repaint.
     * Any value outside the list, such as -1, highlights nothing.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so an adapter built before data arrives shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView titleView;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params in the XML are ignored and
            // the list supplies its own.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_qy_layout, null);
            titleView = convertView.findViewById(R.id.tv_title);
            // The TextView is cached in the tag so recycled rows skip findViewById.
            convertView.setTag(titleView);
        } else {
            titleView = (TextView) convertView.getTag();
        }
        // Both colours are set because a recycled row may carry another row's highlight.
        titleView.setTextColor(context.getResources().getColor(
                position == selectedPosition ? R.color.text_color_fac : R.color.text_color_mo));
        titleView.setText(getTitle(items.get(position)));
        return convertView;
    }
}

/*
 * Shows a list of search-history strings in a ListView and lets the user delete entries one at a
 * time. getView inflates each row once, keeps its child views in a ViewHolder stored as the view
 * tag, and binds the string at the given position. The constructor keeps the caller's list by
 * reference, so a delete here changes that same list. After each removal the adapter refreshes and
 * writes the remaining entries to SharedPrefs under "houseHistory" through StringUtils.join.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items;


    public HistoryAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count follows the live list, so it drops by one after each delete.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HistoryAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Rows are inflated without a parent; a recycled convertView skips this block and
            // reuses the holder from its tag.
            convertView = inflater.inflate(R.layout.item_history_search, null);
            holder.textView = convertView.findViewById(R.id.text);
            holder.itemLayout = convertView.findViewById(R.id.item);
            holder.deleteView = convertView.findViewById(R.id.delete);

            convertView.setTag(holder);
        } else {
            holder = (HistoryAdapter.ViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position));
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by value, so when the history holds the same string twice the earliest
                // equal entry is removed. notifyDataSetChanged rebinds every row, so each delete
                // listener gets a current position.
                items.remove(items.get(position));
                notifyDataSetChanged();

                String string = "";
                for (int i = 0; i < items.size(); i++) {
                    if (i == items.size() - 1) {
                        string = String.format("%s%s", string, items.get(i));
                    } else {
                        string = String.format("%s%s,", string, items.get(i));
                    }
                }
                // Saves the whole remaining list after the removal, so the stored history matches
                // what the list now shows.
                SharedPrefs.put("houseHistory", StringUtils.join(items));
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView textView;
        LinearLayout itemLayout;
        ImageView deleteView;
    }
}

/*
 * Lists saved search terms, each with a delete button. Tapping delete removes the term from the
 * list given to the constructor and redraws the rows. It then saves the remaining terms, joined by
 * StringUtils, under the aHistory preference key, so the stored history matches the one on screen.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.util.List;

public class HistorySearchAdapter extends BaseAdapter {

    private Context context ;

    /**
     * The caller's list itself, not a copy, so deletions made here also change it.
     */
    private List<String> history ;

    private LayoutInflater inflater ;

    public HistorySearchAdapter(Context context, List<String> history) {
        this.context = context ;
        this.history = history ;
        this.inflater = LayoutInflater.from(context) ;
    }
    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView textView ;
        LinearLayout itemLayout ;
        ImageView deleteButton ;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder ;
        View view ;
        // Reuses a recycled row when one is given, reading its views back from the tag instead of
        // looking them up again.
        if (convertView == null) {
            viewHolder = new ViewHolder() ;
            view = inflater.inflate(R.layout.item_history_search, null) ;
            viewHolder.textView = view.findViewById(R.id.text) ;
            viewHolder.itemLayout = view.findViewById(R.id.item) ;
            viewHolder.deleteButton = view.findViewById(R.id.delete) ;
            view.setTag(viewHolder) ;
        } else {
            viewHolder = (ViewHolder) convertView.getTag() ;
            view = convertView ;
        }
        viewHolder.textView.setText(history.get(position)) ;
        // A new listener is set on every bind, so a reused row deletes the entry at its current
        // position rather than its old one.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by value, meaning the first string equal to the clicked one. With
                // duplicate terms an earlier copy is removed, which still leaves one fewer of that
                // text.
                history.remove(history.get(position)) ;
                notifyDataSetChanged();
                String historyNew = "" ;
                for (int i = 0; i < history.size(); i++) {
                    if (i == history.size() - 1) {
                        historyNew = String.format("%s%s", historyNew, history.get(i));
                    } else {
                        historyNew = String.format("%s%s,", historyNew, history.get(i));
                    }
                }
                ConfigPrefs.getPrefs(context).edit().putString("aHistory", StringUtils.join(history)).apply();
            }
        });
        return view;
    }
}

/*
 * Feeds an adapter-view with one row per TaskConfigBean entry, showing its name and its price as a
 * whole number. The row at selectedIndex gets shape_radius_red_4 and white text, and every other
 * row gets shape_radius_line_red_4 and #ff6262 text. setSelectedIndex only stores the index, so
 * rows pick up the new look when they are next drawn.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskConfigBean;

import java.util.List;

public class MoneyTypeAdapter extends BaseAdapter {

    private List<TaskConfigBean.DataBeanX.DataBean> items;

    private Context context;

    /**
     * -1 matches no row, so nothing is highlighted until an index is set.
     */
    private int selectedIndex = -1;

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public MoneyTypeAdapter(Context context, List<TaskConfigBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(final int i, View view, ViewGroup viewGroup) {

        View v = null;

        MoneyTypeViewHolder holder = null;

        // Only fresh rows are inflated and have their child lookups cached in the tag; recycled
        // rows reuse that holder.
        if (view == null) {
            holder = new MoneyTypeViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_money_type, null);
            holder.itemLayout = (LinearLayout) v.findViewById(R.id.item);
            holder.yuanView = (TextView) v.findViewById(R.id.yuan);
            holder.nameView = (TextView) v.findViewById(R.id.name);
            holder.moneyView = (TextView) v.findViewById(R.id.money);

            v.setTag(holder);

        } else {
            v = view;
            holder = (MoneyTypeViewHolder) v.getTag();

        }

        // Both branches set the background and all three text colours, so a recycled row never
        // keeps the previous row's highlight.
        if (selectedIndex == i) {
            holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_red_4));
            holder.moneyView.setTextColor(Color.WHITE);
            holder.yuanView.setTextColor(Color.WHITE);
            holder.nameView.setTextColor(Color.WHITE);
        } else {
            holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_line_red_4));
            holder.moneyView.setTextColor(Color.parseColor("#ff6262"));
            holder.yuanView.setTextColor(Color.parseColor("#ff6262"));
            holder.nameView.setTextColor(Color.parseColor("#ff6262"));
        }

        holder.nameView.setText(items.get(i).getName());
        // The price string is parsed and truncated toward zero, so "12.9" shows as 12; a
        // non-numeric string throws NumberFormatException here.
        holder.moneyView.setText("" + (int) Double.parseDouble(items.get(i).getPrice()));

        return v;
    }

    class MoneyTypeViewHolder {
        ImageView iconView;

        TextView nameView;

        TextView moneyView;

        ImageView arrowView;

        LinearLayout itemLayout;

        TextView yuanView;
    }
}

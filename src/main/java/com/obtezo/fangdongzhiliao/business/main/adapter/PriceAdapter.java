/*
 * Lists PriceBean entries in a ListView, one row per entry, and reuses rows through a ViewHolder
 * kept in the view tag. Each row shows the entry's content, creation time and price.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;

import java.util.List;

public class PriceAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<PriceBean.DataBean> prices ;
    private Context context;


    public PriceAdapter(Context context, List<PriceBean.DataBean> prices) {
        this.context = context;
        this.prices = prices;
        this.inflater = LayoutInflater.from(context);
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
    public int getCount() {
        return prices.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Rows are inflated without a parent; recycled rows skip this block and only have
            // their texts rebound below.
            convertView = inflater.inflate(R.layout.item_price_list_main, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The view names differ from the data they show: the name view shows the content and the
        // title view shows the price.
        holder.nameView.setText(prices.get(position).getContent());
        holder.timeView.setText(prices.get(position).getCreate_time());
        holder.titleView.setText(prices.get(position).getPrice());
            return convertView;
    }


    class ViewHolder {
        TextView timeView;
        TextView nameView;
        TextView titleView;
    }

}

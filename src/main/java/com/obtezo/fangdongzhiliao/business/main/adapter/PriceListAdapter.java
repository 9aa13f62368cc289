/*
 * Fills a ListView with price records, each row showing the record's content, its create time and
 * its price, in 元 or in 万元 depending on a flag. Rows are reused through convertView, with a
 * PriceViewHolder kept in the view's tag so the three TextViews are looked up only once per
 * inflated row.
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

public class PriceListAdapter extends BaseAdapter {
    private List<PriceBean.DataBean> priceList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * True shows prices divided into 万元, false shows them in plain 元.
     */
    private boolean inWanUnit ;

    public PriceListAdapter(Context context, List<PriceBean.DataBean> bean, boolean inWan) {
        this.context = context;
        this.priceList = bean;
        this.inflater = LayoutInflater.from(context);
        this.inWanUnit = inWan;
    }
    public void setInWanUnit(boolean flag) {
        // This only stores the flag; rows already on screen change once the list is redrawn.
        this.inWanUnit = flag;
    }
    @Override
    public int getCount() {
        return priceList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        // The id is simply the row position.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        PriceViewHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise its holder comes
        // back from the tag set here.
        if (convertView == null) {
            holder = new PriceViewHolder();
            view = inflater.inflate(R.layout.item_price_list_main, null);
            holder.timeView = (TextView) view.findViewById(R.id.time);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.titleView = (TextView) view.findViewById(R.id.title);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PriceViewHolder) view.getTag();
        }
        holder.nameView.setText(priceList.get(position).getContent());
        holder.timeView.setText(priceList.get(position).getCreate_time());
        if (inWanUnit) {
            // The price string is parsed, cut to an int, then integer-divided by 10000: "123456.7"
            // becomes 123456 and shows "12万元", and any price under 10000 shows "0万元". A
            // non-numeric price makes parseDouble throw.
            holder.titleView.setText((int)(Double.parseDouble(priceList.get(position).getPrice())) / 10000 + "万元");
        } else {
            // Here the fraction is simply dropped, so "2500.9" shows "2500元".
            holder.titleView.setText((int)(Double.parseDouble(priceList.get(position).getPrice())) + "元");
        }
        return view;
    }

    class PriceViewHolder{
        TextView nameView;
        TextView timeView;
        TextView titleView;
    }
}

/*
 * Supplies house titles to an AdapterView such as a spinner, reusing row views through a holder
 * stored in each view's tag. selectedPosition is only stored and returned for callers; getView
 * never reads it.
 */
package com.obtezo.fangdongzhiliao.business.advertising.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;

import java.util.List;

public class HouseSpinnerAdapter extends BaseAdapter{
    private List<AdvertListModel.DataBeanX.DataBean> houses;

    /**
     * Defaults to 0 until setSelectedPosition is called.
     */
    private int selectedPosition;

    class SpinnerViewHolder {
        TextView nameText;
    }

    private Context context;

    public HouseSpinnerAdapter(Context context, List<AdvertListModel.DataBeanX.DataBean> houses) {
        this.context = context;
        this.houses = houses;
    }

    @Override
    public int getCount() {
        return houses == null ? 0 : houses.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the house bean itself, and getItemId below uses the position as the id.
        return houses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SpinnerViewHolder holder;
        // A fresh row is inflated without a parent and its holder is cached in the tag. A recycled
        // row reads the holder back, so findViewById runs once per row view.
        if (view == null) {
            holder = new SpinnerViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.item_soinnner_house, null);
            holder.nameText = (TextView) view.findViewById(R.id.spinner_house_name);
            view.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) view.getTag();
        }

        // The title is set on every call because a recycled view may show another house.
        holder.nameText.setText(houses.get(i).getTitle());


        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}

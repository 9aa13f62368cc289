/*
 * Supplies an adapter view with one text row per TimeBean, each row showing that entry's date
 * string. getView reuses recycled rows through a view holder kept in the row's tag, so
 * findViewById runs only when a row is first inflated. The list passed in is held directly rather
 * than copied.
 */
package com.obtezo.fangdongzhiliao.business.advertising.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertDetailModel;

import java.util.List;

public class DateAdapter extends BaseAdapter {

    private Context context;
    private List<AdvertDetailModel.DataBean.TimeBean> dates;

    public DateAdapter(Context context, List<AdvertDetailModel.DataBean.TimeBean> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter view draws nothing instead of throwing.
        return dates == null ? 0 : dates.size();
    }

    private int selectedPosition;

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DateViewHolder viewHolder;
        // A new row is inflated only when nothing can be recycled; its holder is saved in the tag
        // for later reuse.
        if (convertView == null) {
            viewHolder = new DateViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_soinnner_house, null);
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.spinner_house_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DateViewHolder) convertView.getTag();
        }
        // The text is set on every call because a recycled row still shows the date of the
        // position it held before.
        viewHolder.dateText.setText(dates.get(position).getDate());
        return convertView;
    }

    /**
     * Caches the row's date TextView so that recycled rows skip the lookup.
     */
    class DateViewHolder {
        TextView dateText;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

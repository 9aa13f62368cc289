/*
 * Renders LineStaModel.DataBean entries as check-style text cells, one per entry, each showing the
 * entry's name in a chosen or unchosen style. The style is read from each entry's choose string on
 * every bind. Selection therefore changes only when the caller edits that field in its own list
 * and notifies the adapter; this adapter never writes it.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;

import java.util.List;

/**
 * 线路-站点适配器
 */
public class LineStationAdapter extends BaseAdapter {
    /**
     * Created once from the context so new cells inflate without fetching an inflater each time.
     */
    LayoutInflater inflater;
    private Context context;
    private List<LineStaModel.DataBean> stations;
    public LineStationAdapter(Context context, List<LineStaModel.DataBean> stations) {
        this.context = context;
        this.stations = stations;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int i) {
        return stations.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id equals the row's index.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        LineStationAdapter.StationViewHolder holder;
        View view;
        // A recycled cell already holds its holder in its tag, so the layout is inflated only for
        // new cells.
        if (convertView == null) {
            holder = new LineStationAdapter.StationViewHolder();
            view = inflater.inflate(R.layout.item_grid_check, null);
            holder.checkView = view.findViewById(R.id.check);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (LineStationAdapter.StationViewHolder) view.getTag();
        }
        // The name is set on every bind, because a recycled cell still shows the text of its
        // previous station.
        holder.checkView.setText(stations.get(position).getName());

        // Only the exact string "0" gets the outline shape and the unchosen color; any other
        // value, such as "1", gets the xuanzhong drawable and the highlight color. getChoose must
        // not return null here, since equals is called on its result.
        if (stations.get(position).getChoose().equals("0")){
            holder.checkView.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_line_2));
            holder.checkView.setTextColor(Color.parseColor("#888888"));
        }else {
            holder.checkView.setBackground(context.getResources().getDrawable(R.mipmap.xuanzhong));
            holder.checkView.setTextColor(Color.parseColor("#FFB70A"));
        }

        return view;
    }

    /**
     * Caches the single TextView so that recycled cells skip findViewById.
     */
    class StationViewHolder {
        TextView checkView;
    }
}

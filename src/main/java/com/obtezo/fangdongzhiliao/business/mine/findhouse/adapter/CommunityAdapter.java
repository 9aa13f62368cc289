/*
 * Feeds a list view with community names taken from a list of NewMyHouseModel.DataBeanX.DataBean
 * entries, highlighting at most one row. setSelectedPosition stores an index and triggers a
 * redraw, and getView compares each row's index with it to choose between two text colors. The
 * adapter keeps the caller's list itself, so edits to that list show after the next
 * notifyDataSetChanged.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;

import java.util.List;

public class CommunityAdapter extends BaseAdapter {
    private Context context;
    private List<NewMyHouseModel.DataBeanX.DataBean> communities;
    /**
     * -1 matches no row index, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    public CommunityAdapter(Context context, List<NewMyHouseModel.DataBeanX.DataBean> list) {
        this.context = context;
        this.communities = list;
    }

    @Override
    public int getCount() {
        return communities.size();
    }

    @Override
    public Object getItem(int i) {
        return communities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the row's index in the list.
        return i;
    }

    /**
     * Any int is accepted; a value outside 0..getCount()-1 leaves every row in the unselected
     * color.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CommunityAdapter.CommunityViewHolder holder;
        View view;
        // A recycled row already carries its holder in its tag, so inflation and findViewById
        // happen only for new rows.
        if (convertView == null) {
            holder = new CommunityAdapter.CommunityViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_qy_layout, null);
            holder.titleView = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CommunityAdapter.CommunityViewHolder) view.getTag();
        }
        // Both branches set a color because a recycled row may still carry the highlight from the
        // position it showed before.
        if (selectedPosition == i){
            holder.titleView.setTextColor(context.getResources().getColor(R.color.text_color_fac));
        }else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.text_color_mo));
        }
        holder.titleView.setText(communities.get(i).getCommunity_name());

        return view;
    }
    class CommunityViewHolder{
        TextView titleView;
    }
}

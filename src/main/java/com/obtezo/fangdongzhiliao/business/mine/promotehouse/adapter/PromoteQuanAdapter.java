/*
 * Backs an adapter-view of five square tiles sized from the screen width, where checkIcon shows
 * xuanzhongcheck for the tile at selectedIndex and yuan_promote_empty for the rest. Tiles reuse
 * their inflated view through a holder stored in the tag. Every bind resizes the tile and icon and
 * sets the icon, so recycled views carry no stale size or check state.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;

import java.util.List;

public class PromoteQuanAdapter extends BaseAdapter {

    private List<String> items;

    private Context context;

    /**
     * -1 matches none of the five rows, so every tile shows yuan_promote_empty until an index is
     * set.
     */
    private int selectedIndex = -1;

    public PromoteQuanAdapter(Context context, List<String> list) {
        this.context = context;
        this.items = list;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public int getCount() {
        // Fixed at five, whatever the size of items.
        return 5;
    }

    @Override
    public Object getItem(int i) {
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

        PromoteQuanViewHolder holder = null;

        if (view == null) {
            holder = new PromoteQuanViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.promote_list_item, null);
            holder.checkIcon = (ImageView) v.findViewById(R.id.promote_quan);
            holder.listItem = (LinearLayout) v.findViewById(R.id.list_item);

            v.setTag(holder);

        } else {
            v = view;
            holder = (PromoteQuanViewHolder) v.getTag();

        }

        int screenWidth = MyApplication.getScreenWidth();

        ViewGroup.LayoutParams lp = holder.listItem.getLayoutParams();
        // Integer division truncates before multiplying: a 1080-pixel screen gives 1080 / 10 * 4 =
        // 432, and the height copies that value to make a square.
        lp.width = screenWidth / 10 * 4;
        lp.height = lp.width;

        holder.listItem.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = holder.checkIcon.getLayoutParams();
        // The icon uses the same truncation: 1080 / 100 * 6 = 10 * 6 = 60 pixels, also square.
        lp1.height = screenWidth / 100 * 6;
        lp1.width = lp1.height;
        holder.checkIcon.setLayoutParams(lp1);

        if (selectedIndex == i) {
            holder.checkIcon.setImageResource(R.mipmap.xuanzhongcheck);
        } else
            holder.checkIcon.setImageResource(R.mipmap.yuan_promote_empty);


        return v;
    }

    class PromoteQuanViewHolder {
        ImageView iconView;

        TextView labelView;

        TextView subLabelView;

        TextView priceView;

        ImageView checkIcon;

        LinearLayout listItem;
    }
}

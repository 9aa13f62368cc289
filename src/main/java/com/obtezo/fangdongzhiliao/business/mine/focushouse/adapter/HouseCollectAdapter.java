/*
 * Shows house listings through the refreshview BaseRecyclerAdapter, using the same delegate
 * pattern: only holders from inflateHolder get their views looked up, and bindViewHolder fills
 * them. Each row gets a rounded cover image loaded by Glide, a title, a line built from area,
 * direction and floor, and a price. Listings with sale_or_rent "2" show the sale price in units of
 * ten thousand; the rest show the getRent_price_quarter value with a monthly unit. A tap opens the
 * new-house detail screen for the item's id.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.NewHouseModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;

import java.util.List;

public class HouseCollectAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    private List<NewHouseModel.DataBeanX.DataBean> dataList;
    private Context context;
    LayoutInflater inflater;

    public HouseCollectAdapter(Context context, List<NewHouseModel.DataBeanX.DataBean> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean useItemCallbacks) {
        return inflateHolder(parent, viewType, useItemCallbacks);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean fromTop) {
        bindViewHolder((ItemHolder) holder, position, fromTop);
    }

    @Override
    public int getAdapterItemCount() {
        return dataList.size();
    }

    public ItemHolder createHolder(View v) {
        return new ItemHolder(v, false);
    }

    //bind layout resource file
    public ItemHolder inflateHolder(ViewGroup parent, int viewType, boolean useItemCallbacks) {
        View view = inflater.inflate(R.layout.item_collect_new, parent, false);
        return new ItemHolder(view, true);
    }

    public void bindViewHolder(ItemHolder holder, int position, boolean fromTop) {
        // getItem returns null past the end, but the lines below also index dataList directly, so
        // position must be below dataList.size().
        final NewHouseModel.DataBeanX.DataBean item = holder.getItem(position);

        // The first pic_detail entry is used only when cover_img is empty and the list has at
        // least one element.
        String iv_url = dataList.get(position).getCover_img();
        if (iv_url.isEmpty()) {
            if (dataList.get(position).getPic_detail() != null && dataList.get(position).getPic_detail().size() > 0) {
                iv_url = dataList.get(position).getPic_detail().get(0);
            }
        }
        //采用Glide框架加载网络图片
        Glide.with(context).load(iv_url)
                .transform(new ImageLoader2.RoundedCornerTransform(context, 5))
                .placeholder(R.mipmap.image_back_place)
                .dontAnimate()
                .into(holder.image);
        holder.title.setText(dataList.get(position).getTitle());

        // The line builds up as area, then a direction for codes 1 to 4, then floor of total; for
        // example area 80, direction 3, floor 5 of 18 gives 80㎡|向南|第5层 共18层. Any other non-empty
        // direction code adds nothing.
        String desc = item.getArea() + "㎡";
        if (!item.getDirection().isEmpty()) {
            switch (item.getDirection()) {
                case "1":
                    desc += "|向东";
                    break;
                case "2":
                    desc += "|向西";
                    break;
                case "3":
                    desc += "|向南";
                    break;
                case "4":
                    desc += "|向北";
                    break;
            }
        }

        desc = desc + "|第" + item.getBuild_level() + "层 共" + item.getBuild_level_total() + "层";

        holder.desc.setText(desc);
        // The cast applies before the division, so this is integer division: 1259999.0 becomes
        // 1259999 and then 125, and the remainder is dropped.
        if (item.getSale_or_rent().equals("2")) {

            holder.price.setText(String.valueOf((int) NumberUtils.parseDoubleOrZero(item.getSale_price())/10000));
            holder.unit.setText("万元");
        }else {
            // The value is cut to whole units, so 3500.8 shows as 3500.
            holder.price.setText(String.valueOf((int) NumberUtils.parseDoubleOrZero(item.getRent_price_quarter())));
            holder.unit.setText("元/月");
        }

        // The listener is rebound on every bind so the click opens this item's id.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openNewHouseDetails(context, item.getId());
            }
        });
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        CustomRoundImageView image;
        TextView title;
        TextView desc;
        TextView price;
        TextView unit;
        LinearLayout itemLayout;


        ItemHolder(@NonNull View itemView, boolean isVisible) {
            super(itemView);
            // child views are only looked up for inflated item layouts
            if (isVisible) {
                image = itemView.findViewById(R.id.item_focus_iv);
                title = itemView.findViewById(R.id.item_focus_title);
                desc = itemView.findViewById(R.id.desc_all);
                price = itemView.findViewById(R.id.price);
                unit = itemView.findViewById(R.id.danwei);
                itemLayout = itemView.findViewById(R.id.item_layout);
            }
        }


        /**
         * Returns null rather than throwing when position is at or past the end of dataList.
         */
        NewHouseModel.DataBeanX.DataBean getItem(int position) {
            if (position < dataList.size()) {
                return dataList.get(position);
            }
            return null;
        }
    }
}

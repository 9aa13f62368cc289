/*
 * Shows selected houses as cards with a cover image, community name, address and a price whose
 * unit depends on whether the listing is for rent or sale. As in the building list, an editable
 * flag shows the delete icon and makes a tap open the house details. When not editable, a tap goes
 * to the item listener if one is set. Deleting edits the list passed to the constructor and
 * rebinds all rows, and setEditable needs a separate refresh to take effect.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;

import java.util.List;

public class NewHouseAdapter extends BaseRecyclerAdapter<NewHouseAdapter.NewHouseViewHolder> {
    private List<NewHouseListModel.DataBeanX.DataBean> houses;
    private Context context;
    private boolean editable = false;
    private OnItemClickListener itemClickListener = null;


    public NewHouseAdapter(List<NewHouseListModel.DataBeanX.DataBean> items, Context context) {
        this.houses = items;
        this.context = context;
    }

    public void setEditable(boolean enable) {
        this.editable = enable;
    }


    @Override
    public NewHouseViewHolder getViewHolder(View itemView) {
        return new NewHouseViewHolder(itemView);
    }

    @Override
    public NewHouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector_c, parent, false);
        return new NewHouseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(NewHouseViewHolder holder, final int realPosition, boolean isItem) {

        final NewHouseListModel.DataBeanX.DataBean data = houses.get(realPosition);
        String img = data.getCover_img();
        if (StringUtils.isEmpty(img)) {
            // Falls back to the first pic_detail image, or to an empty string when there is none.
            if (data.getPic_detail().size() > 0) {
                img = data.getPic_detail().get(0);
            } else {
                img = "";
            }

        }

        // The image_back_place placeholder shows until the load finishes; dontAnimate drops the
        // fade-in.
        Glide.with(context).load(img).placeholder(R.mipmap.image_back_place).dontAnimate().into(holder.coverImage);
        holder.titleText.setText(data.getCommunity_name());
        holder.addressText.setText(data.getAddress());

        // sale_or_rent "1" shows rent_price_quarter truncated to a whole number, e.g. "2500.8"
        // shows 2500 with the yuan_yue unit string; any other value is treated as a sale.
        if (data.getSale_or_rent().equals("1")) {
            holder.priceText.setText(String.valueOf((int) Double.parseDouble(data.getRent_price_quarter())));

            holder.unitText.setText(context.getResources().getString(R.string.yuan_yue));

        } else {
            // The int cast happens before the division, so this is whole-number division:
            // "1259999.9" becomes 1259999, then 125, shown with 万元; any sale price under 10000
            // shows 0.
            holder.priceText.setText(String.valueOf((int) Double.parseDouble(data.getSale_price()) / 10000));
            holder.unitText.setText("万元");
        }

        if (editable) {

            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            // GONE frees the icon's space, unlike INVISIBLE in the building list.
            holder.deleteButton.setVisibility(View.GONE);
        }

        holder.deleteButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Removes by the bind-time position, then rebinds all rows so the remaining cards
                // capture their new positions.
                houses.remove(realPosition);

                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new ThrottledClickListener() {//recyclerView 的 item 设置点击事件

            @Override
            public void onSingleClick(View v) {
                // In edit mode the card opens details by id; otherwise the tap goes to the
                // listener, and is ignored while none is set.
                if (editable) {
                    ActivityNavigator.openNewHouseDetails(context, houses.get(realPosition).getId());
                } else if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, realPosition);
                }

            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list shows no rows.
        return houses == null ? 0 : houses.size();
    }


    /**
     * Holds the views of item_selector_c; unitText is looked up by the danwei id.
     */
    class NewHouseViewHolder extends RecyclerView.ViewHolder {
        CustomRoundImageView coverImage;
        TextView titleText;
        ImageView deleteButton;
        TextView addressText;
        TextView priceText;
        TextView unitText;

        public NewHouseViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.cover_img);
            titleText = itemView.findViewById(R.id.title);
            deleteButton = itemView.findViewById(R.id.delete);
            addressText = itemView.findViewById(R.id.address);
            priceText = itemView.findViewById(R.id.price);
            unitText = itemView.findViewById(R.id.danwei);
        }
    }

}

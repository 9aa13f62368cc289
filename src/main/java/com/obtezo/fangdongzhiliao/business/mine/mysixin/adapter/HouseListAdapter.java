/*
 * Lists houses as RecyclerView rows, each showing a community name, a cover image, a title and a
 * price label that depends on whether the house is for sale or for rent. Tapping a row opens that
 * house's detail page by its id. No header holder is provided, and a null list counts as empty.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class HouseListAdapter extends BaseRecyclerAdapter {
    private List<NewMyHouseModel.DataBeanX.DataBean> houses;

    public HouseListAdapter(List<NewMyHouseModel.DataBeanX.DataBean> houses) {
        this.houses = houses;
    }

    /**
     * Returns null, so this adapter offers no header holder.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View headerView) {
        return null;
    }

    /**
     * The layout is inflated with the parent's context and is not attached, since RecyclerView
     * adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutResId, boolean viewtype) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_other_house_layout, parent, false);

        return new HouseHolder(v);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // The instanceof check means any holder type other than HouseHolder is left unbound.
        if (holder instanceof HouseHolder) {
            HouseHolder h = (HouseHolder) holder;
            h.address.setText(houses.get(position).getCommunity_name());
            // If the cover URL is empty, the first detail picture is used instead. The cover must
            // not be null, because isEmpty is called on it directly.
            String url = houses.get(position).getCover_img();
            if (url.isEmpty() && houses.get(position).getPic_detail().size() > 0) {
                url = houses.get(position).getPic_detail().get(0);
            }
            Glide.with(holder.itemView.getContext())
                    .load(url)
                    .placeholder(R.mipmap.image_back_place)
                    .dontAnimate()
                    .into(h.image);
            h.desc.setText(houses.get(position).getTitle());


            // "1" means rent, shown as a whole number per month. Any other value is treated as a
            // sale in units of 10,000. The cast to int happens before the integer division:
            // 1250000.0 becomes 1250000 and then 125, shown as 125万, while 15000 drops to 1万.
            if (houses.get(position).getSale_or_rent().equals("1")) {
                h.price.setText((int) NumberUtils.parseDoubleOrZero(houses.get(position).getRent_price_quarter()) + "元/月");
            } else {
                h.price.setText((int) NumberUtils.parseDoubleOrZero(houses.get(position).getSale_price()) / 10000 + "万");
            }
            // ThrottledClickListener sends taps through onSingleClick. The position is captured at
            // bind time.
            h.itemLayout.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ActivityNavigator.openNewHouseDetails(holder.itemView.getContext(), houses.get(position).getId());
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list gives 0 instead of throwing.
        return houses == null ? 0 : houses.size();
    }

    class HouseHolder extends RecyclerView.ViewHolder {
        TextView address;
        TextView desc;
        TextView price;
        TextView iconText;
        AppCompatImageView image;
        ConstraintLayout itemLayout;

        public HouseHolder(@NonNull View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.address);
            desc = itemView.findViewById(R.id.desc);
            price = itemView.findViewById(R.id.price);
            iconText = itemView.findViewById(R.id.icon_text);
            image = itemView.findViewById(R.id.img);
            itemLayout = itemView.findViewById(R.id.con_ly_item);
        }
    }
}

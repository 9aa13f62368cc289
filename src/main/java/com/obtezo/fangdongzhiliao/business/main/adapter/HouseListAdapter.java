/*
 * Binds a list of house listings into rows built from item_agent_house_layout, one row per list
 * entry. The refresh-view base adapter calls onCreateViewHolder, getViewHolder and
 * onBindViewHolder, which hand off to createViewHolder, newViewHolder and bindHouse. Each row
 * shows the listing's first picture, a rent or sale tag with matching price text, the community
 * name, the address and the track text. Tapping a row opens the new-house detail screen for that
 * listing's id.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class HouseListAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter<HouseListAdapter.HouseViewHolder> {

    /**
     * The caller's list, kept by reference and not copied; it may be null, and then the item count
     * is zero.
     */
    private List<NewHouseListModel.DataBeanX.DataBean> houses;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HouseViewHolder holder, int position, boolean isItem) {
        bindHouse(holder, position, isItem);
    }

    @Override
    public HouseViewHolder getViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createViewHolder(parent, viewType, isItem);
    }

    public HouseListAdapter(List<NewHouseListModel.DataBeanX.DataBean> houses) {
        this.houses = houses;
    }

    /**
     * Uses the same constructor as inflated rows, so all child views are looked up here too.
     */
    public HouseViewHolder newViewHolder(View view) {
        return new HouseViewHolder(view, false);
    }

    public HouseViewHolder createViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_house_layout, parent, false);
        return new HouseViewHolder(v, true);
    }


    @SuppressLint("SetTextI18n")
    public void bindHouse(final HouseViewHolder holder, final int position, boolean isItem) {
        final NewHouseListModel.DataBeanX.DataBean house       = houses.get(position);
        // Stays empty when the listing has no pictures; otherwise only the first picture is shown.
        String                             url            = "";
        if (house.getPic_detail() != null && house.getPic_detail().size() > 0) {
            url = house.getPic_detail().get(0);
        }
        // Corner radius 3 is passed to the transform, and dontAnimate turns off Glide's fade-in
        // for the image.
        Glide.with(holder.itemView.getContext()).load(url).placeholder(R.mipmap.image_back_place).transform(new RoundedCornerTransform(holder.itemView.getContext(), 3)).dontAnimate().into(holder.image);

        // Only "1" marks a rental, and every other value takes the sale branch. Both branches set
        // the tag, rentPrice, priceUnit and unitPrice, so a recycled row keeps no text from the
        // other type.
        if (house.getSale_or_rent().equals("1")) {
            holder.tag.setText("出租");
            holder.tag.getSuperManager().setSolidColor(Color.parseColor("#51E1B8"));
            holder.priceUnit.setText("元/月");
            // The int cast truncates, so a quarter rent price that parses to 2500.8 shows as
            // "2500".
            holder.rentPrice.setText("" + (int) NumberUtils.parseDoubleOrZero(house.getRent_price_quarter()));
            holder.unitPrice.setText("");
        } else {
            holder.tag.setText("出售");
            holder.tag.getSuperManager().setSolidColor(Color.parseColor("#FF8080"));
            // The sale price string is shown as given, with the ten-thousand unit beside it. The
            // unit price is truncated to an int like the rent.
            holder.rentPrice.setText(house.getSale_price1());
            holder.priceUnit.setText("万");
            holder.unitPrice.setText((int) NumberUtils.parseDoubleOrZero(house.getSale_unit_price()) + "元/㎡");
        }
        // Concatenating with "" turns a null value into the text "null" instead of passing null to
        // setText.
        holder.title.setText("" + house.getCommunity_name());
        holder.address.setText("" + house.getAddress());
        // Each bind attaches a new listener that replaces the row's previous one. The captured
        // house makes a tap open the item bound at that time.
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityNavigator.openNewHouseDetails(holder.itemView.getContext(), house.getId());
            }
        });
        holder.time.setText(houses.get(position).getTrack());
    }

    @Override
    public int getAdapterItemCount() {
        return houses == null ? 0 : houses.size();
    }


    public class HouseViewHolder extends RecyclerView.ViewHolder {

        ImageView       image;
        TextView        title;
        TextView        address;
        TextView        rentPrice;
        TextView        priceUnit;
        TextView        unitPrice;
        TextView        time;
        SuperShapeTextView tag;

        /**
         * Leaves every view field null. The adapter's own creation paths use the other
         * constructor.
         */
        public HouseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Looks up all eight child views by id once, so binding does not search the layout again.
         */
        HouseViewHolder(@NonNull View itemView, boolean flag) {
            super(itemView);
            image = itemView.findViewById(R.id.item_house_iv);
            title = itemView.findViewById(R.id.item_house_title);
            address = itemView.findViewById(R.id.item_house_address);
            rentPrice = itemView.findViewById(R.id.rent_price);
            priceUnit = itemView.findViewById(R.id.danwei);
            unitPrice = itemView.findViewById(R.id.danjia);
            time = itemView.findViewById(R.id.time);
            tag = itemView.findViewById(R.id.tag);
        }
    }
}

/*
 * Lists new-house entries as cards. Each card shows a rounded first photo, the community name, the
 * address, a third-party name, the quarterly rent as a whole number, and a row of tag chips;
 * tapping a card opens that house's details. Item holders are inflated from one layout, and
 * holders for a supplied view wrap it directly. Both paths use the two-argument HouseViewHolder
 * constructor, which looks up every field that bindHouse writes. Because holders are recycled,
 * each bind clears the tag container and reloads the image.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.adapter;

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
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.List;

public class NewHouseAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    /**
     * Kept by reference; a null list reports zero items.
     */
    private List<NewHouseListModel.DataBeanX.DataBean> houses;


    public NewHouseAdapter(List<NewHouseListModel.DataBeanX.DataBean> houses) {
        this.houses = houses;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View footerView) {
        return wrapViewHolder(footerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateViewHolder(parent, viewType, isItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // The cast holds because both creation methods in this adapter return a HouseViewHolder.
        bindHouse((HouseViewHolder) holder, position, isItem);
    }

    @Override
    public int getAdapterItemCount() {
        return houses == null ? 0 : houses.size();
    }

    public HouseViewHolder wrapViewHolder(View view) {
        return new HouseViewHolder(view, false);
    }

    public HouseViewHolder inflateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_house_layout, parent, false);
        return new HouseViewHolder(view, true);
    }

    @SuppressLint("SetTextI18n")
    public void bindHouse(final HouseViewHolder holder, final int position, boolean isItem) {

        // Uses the first picture, or an empty string when the picture list is null or empty. The
        // placeholder image shows while the load runs.
        String picUrl = (houses.get(position).getPic_detail() != null && houses.get(position).getPic_detail().size() > 0) ?
                houses.get(position).getPic_detail().get(0) : "";
        Glide.with(holder.itemView.getContext()).load(picUrl)
                .placeholder(R.mipmap.image_back_place)
                .transform(new ImageLoader2.RoundedCornerTransform(holder.itemView.getContext(), 3))
                .dontAnimate()
                .into(holder.photo);

        // Concatenating with "" hands setText a String whatever type the getter returns.
        holder.title.setText(houses.get(position).getCommunity_name() + "");
        holder.address.setText(houses.get(position).getAddress() + "");
        holder.thirdTag.setText(houses.get(position).getThird_name() + "");
        // The rent text is parsed by NumberUtils, then the int cast drops the fraction, so 1234.8
        // is shown as 1234.
        holder.rentPrice.setText((int)NumberUtils.parseDoubleOrZero(houses.get(position).getRent_price_quarter()) + "");

        // Clears the chips left by this holder's previous binding; without this, tags from earlier
        // houses would pile up on a recycled card.
        holder.flowTags.removeAllViews();

        // getTags1() splits the tags text and is never null, so a house without tags shows none.
        for (int i = 0; i < houses.get(position).getTags1().size(); i ++) {

            // Each tag gets its own FlowView wrapper, padded 10 on the left and bottom, which
            // spaces the chips apart inside flowTags.
            FlowView parent = new FlowView(holder.itemView.getContext());
            parent.setPadding(10, 0, 0, 10);

            TextView tag = new TextView(holder.itemView.getContext());
            tag.setTextSize(14);
            tag.setTextColor(Color.parseColor("#949494"));
            tag.setText(houses.get(position).getTags1().get(i));
            tag.setPadding(8,4,8,4);
            tag.setBackgroundColor(Color.parseColor("#f7f7f7"));
            parent.addView(tag);

            holder.flowTags.addView(parent);
        }

        // The click opens the details for the house at this binding's position, using its id.
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openNewHouseDetails(holder.itemView.getContext(), houses.get(position).getId());
            }
        });
    }

    public class HouseViewHolder extends RecyclerView.ViewHolder {

        ImageView photo;
        TextView title;
        TextView address;
        TextView thirdTag;
        TextView rentPrice;
        FlowView flowTags;

        public HouseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Finds each view that bindHouse fills; every holder this adapter creates is built through
         * this constructor.
         */
        HouseViewHolder(@NonNull View view, boolean isItem) {
            super(view);

            photo = view.findViewById(R.id.item_house_iv);
            title = view.findViewById(R.id.item_house_title);
            address = view.findViewById(R.id.item_house_address);
            thirdTag = view.findViewById(R.id.third_tag_text);
            rentPrice = view.findViewById(R.id.rent_price);
            flowTags = view.findViewById(R.id.flow_tags);
        }
    }
}

/*
 * Lists similar houses as cards with a cover image, name, address, price, a rent marker and a row
 * of tag chips rebuilt on every bind. The first card also shows a total in the form "共N套".
 * setSuiteCount stores N without redrawing, so it must be set before the rows bind or be followed
 * by a refresh. Tapping a card opens that house's detail screen by id.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.List;

public class SimilarHouseAdapter extends BaseRecyclerAdapter<SimilarHouseAdapter.SimilarHouseHolder> {

    private List<NewHouseListSimilarModel.DataBeanX.DataBean> houseList;
    /**
     * Shown only on the first card; the default 0 displays as "共0套".
     */
    private int suiteCount;

    /**
     * Does not notify the adapter; rows already bound keep the old total until they rebind.
     */
    public void setSuiteCount(int suiteCount) {
        this.suiteCount = suiteCount;
    }

    public SimilarHouseAdapter(List<NewHouseListSimilarModel.DataBeanX.DataBean> houseList) {
        this.houseList = houseList;
    }

    @Override
    public SimilarHouseHolder getViewHolder(View view) {
        return new SimilarHouseHolder(view);
    }

    @Override
    public SimilarHouseHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_similar_house_layout, parent, false);
        return new SimilarHouseHolder(view);
    }

    @Override
    public void onBindViewHolder(SimilarHouseHolder holder, int position, boolean isItem) {
        // Non-item rows from the base adapter carry no record, so binding stops here.
        if (!isItem) {
            return;
        }
        // Only the first card shows the total; for example, suiteCount 12 gives "共12套". Other
        // cards hide the view because rows are recycled.
        if (position == 0) {
            holder.suiteCountView.setText("共" + suiteCount + "套");
            holder.suiteCountView.setVisibility(View.VISIBLE);
        } else {
            holder.suiteCountView.setVisibility(View.GONE);
        }
        final NewHouseListSimilarModel.DataBeanX.DataBean house = houseList.get(position);
        String coverImg = house.getCover_img();
        // Falls back to the first pic_detail image when cover_img is null or empty; with neither,
        // Glide receives an empty string and shows the placeholder.
        if (TextUtils.isEmpty(coverImg)) {
            List<String> picDetail = house.getPic_detail();
            if (picDetail != null && picDetail.size() > 0) {
                coverImg = picDetail.get(0);
            }
        }

        // Clears the chips from the previous bind, so a recycled card does not keep the old
        // house's tags. getTags() must be non-null for the loop.
        holder.tagFlowView.removeAllViews();
        for (int i = 0; i < house.getTags().size(); i++) {
            // Each tag gets its own FlowView wrapper, padded in pixels (left 0, top 20, right 20,
            // bottom 10), holding one 13sp text view on the shape_f7f7f7 background.
            FlowView flowWrapper = new FlowView(holder.itemView.getContext());
            flowWrapper.setPadding(0, 20, 20, 10);

            TextView textView = new TextView(holder.itemView.getContext());
            textView.setTextSize(13);
            textView.setTextColor(holder.itemView.getContext().getResources()
                    .getColor(R.color.color_mission_gray));
            textView.setText(house.getTags().get(i));
            textView.setPadding(20, 10, 20, 10);
            textView.setBackground(holder.itemView.getContext().getResources()
                    .getDrawable(R.drawable.shape_f7f7f7));
            flowWrapper.addView(textView);

            holder.tagFlowView.addView(flowWrapper);
        }

        // The placeholder shows until the image loads, or stays when the URL is empty.
        Glide.with(holder.itemView.getContext()).load(StringUtils.nullToEmpty(coverImg))
                .placeholder(R.mipmap.image_back_place)
                .into(holder.coverImageView);
        holder.nameView.setText(house.getCommunity_name());
        holder.addressView.setText(house.getAddress());
        // parseIntOrNegativeOne maps missing or unparsable values to -1, so only a value that
        // parses to 1 counts as a rental; "2" or "" is a sale.
        boolean isRent = NumberUtils.parseIntOrNegativeOne(house.getSale_or_rent()) == 1;

        // Concatenation binds tighter than the conditional, so 万 is appended only to sale_price2.
        // A rental shows rent_price_quarter as is.
        String price = isRent ? house.getRent_price_quarter() : house.getSale_price2() + "万";

        holder.priceView.setText(price);
        // The type label is visible only on rentals.
        holder.typeView.setVisibility(isRent ? View.VISIBLE : View.GONE);

        // Captures the final house, so a recycled card opens the house it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openNewHouseDetails(holder.itemView.getContext(), house.getId());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return houseList == null ? 0 : houseList.size();
    }

    /**
     * Caches the card's child views, including the FlowView that holds the tag chips.
     */
    class SimilarHouseHolder extends RecyclerView.ViewHolder {

        CustomRoundImageView coverImageView;
        TextView nameView;
        TextView addressView;
        TextView priceView;
        TextView typeView;
        TextView suiteCountView;
        FlowView tagFlowView;

        public SimilarHouseHolder(@NonNull View itemView) {
            super(itemView);
            coverImageView = (CustomRoundImageView) itemView.findViewById(R.id.cover_img);
            nameView = (TextView) itemView.findViewById(R.id.name);
            addressView = (TextView) itemView.findViewById(R.id.address);
            priceView = (TextView) itemView.findViewById(R.id.price);
            typeView = (TextView) itemView.findViewById(R.id.type);
            suiteCountView = (TextView) itemView.findViewById(R.id.count);
            tagFlowView = (FlowView) itemView.findViewById(R.id.flow);
        }
    }
}

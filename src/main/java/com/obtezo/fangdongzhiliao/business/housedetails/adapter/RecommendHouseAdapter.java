/*
 * Shows recommended houses as cards with the community name, a price and a cover image. The price
 * format depends on whether the house is for rent or for sale. Tapping a card opens that house's
 * detail screen by id through ActivityNavigator. The list is held by reference and each bind reads
 * the record at its position.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.util.List;

public class RecommendHouseAdapter extends BaseRecyclerAdapter {

    private List<NewHouseListSimilarModel.DataBeanX.DataBean> recommendList;
    public boolean selected;

    public RecommendHouseAdapter(List<NewHouseListSimilarModel.DataBeanX.DataBean> recommendList) {
        this.recommendList = recommendList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommed_house_layout, parent, false);
        return new RecommendHouseHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View footView) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        if (holder instanceof RecommendHouseHolder) {
            // Final so the anonymous click listener below can capture it.
            final NewHouseListSimilarModel.DataBeanX.DataBean house = recommendList.get(position);

            RecommendHouseHolder recommendHolder = (RecommendHouseHolder)holder;
            recommendHolder.nameView.setText(house.getCommunity_name());

            // A sale_or_rent of "1" marks a rental, shown as rent_price_quarter with a monthly
            // unit. Any other value is treated as a sale. A null sale_or_rent throws at equals.
            if (house.getSale_or_rent().equals("1")) {//出租
                recommendHolder.priceView.setText(house.getRent_price_quarter() + "元/月");
            } else {//出售
                // Divides by 10000 to match the 万 unit: "1500000" parses to 1500000.0 and becomes
                // 150.0 before formatNumber. A price that does not parse becomes 0.
                double price = NumberUtils.parseDoubleOrZero(house.getSale_price()) / 10000.0;
                recommendHolder.priceView.setText(NumberUtils.formatNumber(price) + "万");
            }

            // When cover_img is null or empty, the first entry of pic_detail stands in. With no
            // pictures either, Glide receives an empty string through nullToEmpty.
            String coverUrl = house.getCover_img();
            if (TextUtils.isEmpty(coverUrl)) {
                List<String> pic_detail = house.getPic_detail();
                if (pic_detail != null && pic_detail.size() > 0) {
                    coverUrl = pic_detail.get(0);
                }
            }
            Glide.with(holder.itemView.getContext()).load(StringUtils.nullToEmpty(coverUrl)).into(recommendHolder.coverView);

            // The listener is replaced on every bind, so a recycled card opens the house it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openNewHouseDetails(holder.itemView.getContext(),
                            house.getId());
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list is treated as empty.
        return recommendList == null ? 0 : recommendList.size();
    }

    /**
     * Holds the name, price and cover views found once per inflated card.
     */
    class RecommendHouseHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView priceView;
        ImageView coverView;
        public RecommendHouseHolder(@NonNull View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            priceView = (TextView) itemView.findViewById(R.id.price);
            coverView = (ImageView) itemView.findViewById(R.id.image);

        }
    }
}

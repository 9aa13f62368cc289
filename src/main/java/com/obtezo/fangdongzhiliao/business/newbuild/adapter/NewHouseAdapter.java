/*
 * Binds a list of new-house entries to RecyclerView rows, one row per entry in list order, through
 * the refresh-view BaseRecyclerAdapter hooks, which forward to local inflate and bind methods.
 * Each row shows the cover image loaded with Glide, the house name and a price. A click on the row
 * opens the building detail screen for that entry's new_house_id through ActivityNavigator.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewSDetailModel;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class NewHouseAdapter extends  BaseRecyclerAdapter {
    private Context context;
    private List<NewSDetailModel.DataBean.NewHouseModel> dataList;
    OnItemClickListener callback = null;
    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return buildHeaderHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateItemHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindItemView((NewHouseHolder) holder, position, isItem);
    }

    public NewHouseAdapter(Context context, List<NewSDetailModel.DataBean.NewHouseModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public NewHouseHolder buildHeaderHolder(View itemView) {
        return null;
    }

    public NewHouseHolder inflateItemHolder(ViewGroup parent, int viewIndex,
                                               boolean isItem) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                item_news_build_layout, parent, false);
        // All rows share one layout; the view type is passed on to the holder as an int.
        return new NewHouseHolder(itemView, viewIndex);
    }

    public void setCallback(OnItemClickListener callback) {
        this.callback = callback;
    }

    public void bindItemView(NewHouseHolder holder, final int position,
                             boolean isItem) {
        // Position maps straight to the list index; the list must not shrink between getAdapterItemCount() and
        // binding.
        final NewSDetailModel.DataBean.NewHouseModel house = dataList.get(position);
        // Glide, tied to the adapter's context, loads the cover URL into the row image.
        Glide.with(context).load(house.getCover_img()).into(holder.image);
        holder.title.setText(house.getNew_house());
        // Uses the unit price text only when the total price text is empty, and otherwise the
        // total.
        if (StringUtils.isEmpty(house.getTot_price_text())){
            holder.price.setText(house.getUnit_price_text());
        }else {
            holder.price.setText(house.getTot_price_text());
        }

        // The listener is replaced on every bind and captures the bound house, so a recycled row
        // navigates for the entry it currently shows.
        holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openNewBuildingDetail(context, house.getNew_house_id());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so RecyclerView binds nothing.
        return dataList == null ? 0 : dataList.size();
    }


   /**
    * Holds the row container, image, title and price views, found once when the holder is created.
    */
   class NewHouseHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
       RelativeLayout itemLayout;
        public NewHouseHolder(@NonNull View itemView, int pos) {
            super(itemView);
            itemLayout= (RelativeLayout) itemView.findViewById(R.id.item);
            image = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.price);
        }
    }
}

/*
 * Presents the user's houses as a single-choice list for choosing which house to stick on top.
 * Each row shows the community name, a cover image and a filled or empty circle icon.
 * selectedPosition starts at -1. A row tap stores the position, rebinds all rows, then passes the
 * position to the OnHouseClickListener.
 */
package com.obtezo.fangdongzhiliao.business.advertising.adapter;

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
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;

import java.util.List;

/**
 * 置顶房屋选择器Adapter
 */
public class StickTopHouseAdapter extends BaseRecyclerAdapter {

    private List<NewMyHouseModel.DataBeanX.DataBean> houses;

    /**
     * -1 means no house is selected, so every row starts with the empty circle.
     */
    private int selectedPosition = -1;

    private OnHouseClickListener listener;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind is needed so the previously chosen row goes back to the empty circle.
        notifyDataSetChanged();
    }

    public StickTopHouseAdapter(List<NewMyHouseModel.DataBeanX.DataBean> houses) {
        this.houses = houses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stick_top_ad_house_layout, parent, false);
        StickTopViewHolder configViewHolder = new StickTopViewHolder(view);
        return configViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // No header holder is supplied; header views would get null here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {

        if (holder instanceof StickTopViewHolder) {
            // Both branches set the icon, so a recycled row never keeps the wrong selection state.
            if (selectedPosition == position) {
                ((StickTopViewHolder) holder).selectedIcon.setImageResource(R.mipmap.xuanzhong_yuan);
            } else {
                ((StickTopViewHolder) holder).selectedIcon.setImageResource(R.mipmap.weixuanzhong_yuan);
            }
            StickTopViewHolder stickTopViewHolder = (StickTopViewHolder) holder;
            stickTopViewHolder.titleText.setText(houses.get(position).getCommunity_name());
            // The image comes from cover_img if it is non-empty, else from the first pic_detail
            // entry, else it is an empty string.
            String url = houses.get(position).getCover_img();
            if (url == null || url.isEmpty()) {
                if (houses.get(position).getPic_detail().size() > 0) {
                    url = houses.get(position).getPic_detail().get(0);
                } else {
                    url = "";
                }
            }
            // Loads with a placeholder and 4-unit rounded corners; dontAnimate skips the load
            // transition.
            Glide.with(holder.itemView.getContext())
                    .load(url)
                    .placeholder(R.mipmap.image_back_place)
                    .transform(new RoundedCornerTransform(holder.itemView.getContext(), 4))
                    .dontAnimate()
                    .into(stickTopViewHolder.picImage);
            // The listener captures this bind's final position and updates the selection before
            // notifying the external listener.
            stickTopViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectedPosition(position);
                    if (listener != null) {
                        listener.onHouseClick(position);
                    }
                }
            });
        }
    }

    public void setOnHouseClickListener(OnHouseClickListener listener) {
        this.listener = listener;
    }

    public interface OnHouseClickListener {
        void onHouseClick(int position);
    }

    class StickTopViewHolder extends RecyclerView.ViewHolder {
        ImageView selectedIcon;
        RelativeLayout itemLayout;
        TextView titleText;
        ImageView picImage;
        public StickTopViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedIcon = (ImageView) itemView.findViewById(R.id.promote_quan);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.list_item);
            titleText = (TextView) itemView.findViewById(R.id.text_title);
            picImage = (ImageView) itemView.findViewById(R.id.img_pic);
        }

    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return (houses == null) ? 0 : houses.size();
    }
}

/*
 * Lists the user's houses as selectable RecyclerView rows, each with a check icon, title and
 * rounded cover image. selectedPosition decides which single row shows xuanzhongcheck; every other
 * row shows yuan_promote_empty. Clicks are reported through an OnItemClickListener with the row's
 * current layout position. Holders come from createItemHolder and are bound by bindItem, and
 * onCreateViewHolder and onBindViewHolder only forward to them.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.view.RoundImageView;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;

import java.util.ArrayList;
import java.util.List;

public class PromoteHouseAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this initial empty list with the one it is given.
     */
    private List<NewMyHouseModel.DataBeanX.DataBean> houses = new ArrayList<>();

    private Context context;

    /**
     * -1 matches no position, so no row is checked until setSelectedPosition is called; rows
     * already on screen keep their icon until they are rebound.
     */
    private int selectedPosition = -1;

    private LayoutInflater inflater;

    private OnItemClickListener onItemClickListener;

    // Untyped entry point; hands off to the typed binder.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((PromoteViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void setSelectedPosition(int position) { this.selectedPosition = position; }

    public PromoteHouseAdapter(Context context, List<NewMyHouseModel.DataBeanX.DataBean> list) {
        this.context = context;
        this.houses = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    public PromoteHouseAdapter.PromoteViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.promote_list_item, parent, false);

        PromoteViewHolder holder = new PromoteViewHolder(view);
        return holder;
    }

    public void bindItem(@NonNull PromoteViewHolder holder, final int position) {
        if (selectedPosition == position) {
            holder.checkIcon.setImageResource(R.mipmap.xuanzhongcheck);
        } else
            holder.checkIcon.setImageResource(R.mipmap.yuan_promote_empty);

        holder.titleView.setText(houses.get(position).getTitle());

        String coverImg = houses.get(position).getCover_img();
        // An empty cover string falls back to the first entry of pic_detail when that list has
        // one.
        if (coverImg.isEmpty() && houses.get(position).getPic_detail().size() > 0) {
            coverImg = houses.get(position).getPic_detail().get(0);
        }

        // Corners are rounded with radius 4 by the framework transform, and dontAnimate skips
        // Glide's transition so recycled rows swap images straight away.
        Glide.with(context)
                .load(coverImg)
                .transform(new RoundedCornerTransform(context, 4))
                .placeholder(R.mipmap.image_back_place)
                .dontAnimate()
                .into(holder.coverView);

        // Treats the row root as a RelativeLayout and makes its first child, not the whole row,
        // the click target.
        RelativeLayout relativeLayout = (RelativeLayout) holder.itemView;
        View view = relativeLayout.getChildAt(0);
        // A listener is attached only if one was set before this bind; rows bound before
        // setOnItemClickListener get no handler until they are rebound.
        if (onItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reading the layout position at click time, rather than the bind-time
                    // position, reports the row's current place after insertions or moves.
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    class PromoteViewHolder extends RecyclerView.ViewHolder {

        ImageView checkIcon;

        TextView titleView;

        RoundImageView coverView;

        public PromoteViewHolder(@NonNull View view) {
            super(view);
            checkIcon = (ImageView) view.findViewById(R.id.promote_quan);
            titleView = (TextView) view.findViewById(R.id.text_title);
            coverView = (RoundImageView) view.findViewById(R.id.img_pic);
        }

        /**
         * Returns null for a position at or past the end of the list instead of throwing.
         */
        NewMyHouseModel.DataBeanX.DataBean getHouse(int position) {
            if (position < houses.size())
                return houses.get(position);
            return null;
        }
    }
}

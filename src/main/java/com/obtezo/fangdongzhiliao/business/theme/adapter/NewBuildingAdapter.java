/*
 * Shows selected new-building entries as cards with a cover picture, name, district, a price line
 * and tag chips. editable shows the delete icon and also changes what tapping a card does: in edit
 * mode it opens the building detail, otherwise the tap goes to the listener set through
 * setOnItemClickListener. Deleting removes from the list passed to the constructor and rebinds all
 * rows. setEditable does not refresh rows itself, so the caller must notify afterwards for the
 * icon to change.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.annotation.SuppressLint;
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
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.Arrays;
import java.util.List;

public class NewBuildingAdapter extends BaseRecyclerAdapter<NewBuildingAdapter.NewBuildingViewHolder> {
    private List<NewBuildingModel.DataBeanX.DataBean> buildings;
    private Context context;
    /**
     * False by default: delete is hidden and taps go to itemClickListener.
     */
    private boolean editable = false;
    /**
     * Only used when not editable, and called there without a check, so set it before such a tap
     * can happen.
     */
    private OnItemClickListener itemClickListener = null;

    public NewBuildingAdapter(List<NewBuildingModel.DataBeanX.DataBean> items, Context context) {
        this.buildings = items;
        this.context = context;
    }

    public void setEditable(boolean enable) {
        this.editable = enable;
    }


    @Override
    public NewBuildingViewHolder getViewHolder(View itemView) {
        return new NewBuildingViewHolder(itemView);

    }


    @Override
    public NewBuildingViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector_b, parent, false);

        return new NewBuildingViewHolder(view);
    }


    @Override
    public void onBindViewHolder(NewBuildingViewHolder holder, @SuppressLint("RecyclerView") final int realPosition, boolean isItem) {
        final NewBuildingModel.DataBeanX.DataBean data = buildings.get(realPosition);
        // Falls back to the first details_img entry when cover_img is empty; with no detail
        // images, the empty cover value is passed to Glide as it is.
        String img = data.getCover_img();
        if (StringUtils.isEmpty(img)) {
            if (data.getDetails_img().size() > 0) {
                img = data.getDetails_img().get(0);
            }

        }
        // Loaded with the adapter's context rather than the row's.
        Glide.with(context).load(img).transform(new RoundedCornerTransform(context)).into(holder.buildImage);
        holder.titleText.setText(data.getName());
        holder.directionText.setText(data.getDistrict());
        // The total price text wins when present: a total of "" with a unit text of "X" shows "X",
        // while any non-empty total shows that total.
        if (StringUtils.isEmpty(data.getTot_price_text())) {
            holder.priceText.setText(data.getUnit_price_text());
        } else {
            holder.priceText.setText(data.getTot_price_text());
        }
        // Chips are rebuilt on each bind; without this a recycled card would keep the previous
        // building's chips.
        holder.tagLayout.removeAllViews();


        // The build status chip comes first and uses its own colour and background; ordinary tags
        // follow in a second style.
        if (!StringUtils.isEmpty(data.getBuild_status())) {

            FlowView flowView = new FlowView(context);
            // Each chip is a FlowView holding one TextView; the text size 11 is in sp, while all
            // paddings are raw pixels.
            flowView.setPadding(0, 10, 20, 5);
            TextView textView = new TextView(context);
            textView.setTextSize(11);
            textView.setTextColor(context.getResources().getColor(R.color.color_ff6666));

            textView.setText(data.getBuild_status());
            textView.setPadding(6, 4, 6, 4);

            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_ffdede_2));
            flowView.addView(textView);
            holder.tagLayout.addView(flowView);

        }
        if (!StringUtils.isEmpty(data.getTags())) {
            // Tags is a comma-separated string: "a,b" gives two chips, and "a,,b" gives three, the
            // middle one empty.
            List<String> strList = Arrays.asList(data.getTags().split(","));
            for (int k = 0; k < strList.size(); k++) {

                FlowView flowView = new FlowView(holder.itemView.getContext());
                flowView.setPadding(0, 10, 20, 5);
                TextView textView = new TextView(holder.itemView.getContext());
                textView.setTextSize(11);
                textView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_7886a1));

                textView.setText(strList.get(k));
                textView.setPadding(6, 4, 6, 4);

                textView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_f0f2f5_2));
                flowView.addView(textView);
                holder.tagLayout.addView(flowView);
            }
        }

        // INVISIBLE keeps the icon's space when it is hidden.
        if (editable) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }

        holder.deleteButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Removes by the bind-time position, then rebinds every row so the remaining cards
                // capture their new positions.
                buildings.remove(realPosition);

                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (editable) {
                    ActivityNavigator.openNewBuildingDetail(context, buildings.get(realPosition).getId());
                } else {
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
        return buildings == null ? 0 : buildings.size();
    }

    /**
     * Holds the views of item_selector_b; tagLayout is the FlowView that receives the chips.
     */
    class NewBuildingViewHolder extends RecyclerView.ViewHolder {
        ImageView buildImage;
        TextView titleText;
        TextView directionText;
        ImageView deleteButton;
        TextView priceText;
        FlowView tagLayout;

        public NewBuildingViewHolder(@NonNull View itemView) {
            super(itemView);
            buildImage = itemView.findViewById(R.id.build_img);
            titleText = itemView.findViewById(R.id.title_new_building);
            directionText = itemView.findViewById(R.id.dir);
            deleteButton = itemView.findViewById(R.id.delete);
            priceText = itemView.findViewById(R.id.price);
            tagLayout = itemView.findViewById(R.id.tag);
        }
    }
}

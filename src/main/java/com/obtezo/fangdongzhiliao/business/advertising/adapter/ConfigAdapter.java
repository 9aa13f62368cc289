/*
 * Shows purchasable promotion options as selectable cards, each with a day count, name, current
 * price and either a struck-through original price or a limited-time label. The adapter keeps one
 * selectedPosition. Tapping a card stores that position, rebinds the rows through
 * notifyDataSetChanged so only that card takes the highlighted style, and then reports the
 * position to the registered OnItemClickListener. Rows all come from one layout, and no header
 * holder is supplied.
 */
package com.obtezo.fangdongzhiliao.business.advertising.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertConfigModel;

import java.util.List;

/**
 * 广告配置Adapter
 */
public class ConfigAdapter extends BaseRecyclerAdapter {

    private List<AdvertConfigModel.DataBeanX.DataBean> configs;
    /**
     * -1 means nothing is selected, so no card is highlighted until setSelectedPosition is called
     * or a card is tapped.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind is needed so the previously highlighted card is redrawn in the unselected
        // style.
        notifyDataSetChanged();
    }

    public ConfigAdapter(List<AdvertConfigModel.DataBeanX.DataBean> configs) {
        this.configs = configs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_advert_config, parent, false);
        ConfigViewHolder configViewHolder = new ConfigViewHolder(view);
        return configViewHolder;

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // No header holder is supplied; header views would get null here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {

        // Guards the cast so any holder that is not a ConfigViewHolder is left untouched.
        if (holder instanceof ConfigViewHolder) {

            AdvertConfigModel.DataBeanX.DataBean bean = configs.get(position);
            ConfigViewHolder configViewHolder = (ConfigViewHolder) holder;
            configViewHolder.dayText.setText(bean.getDays());
            configViewHolder.typeText.setText(bean.getName());
            configViewHolder.currentPriceText.setText("¥" + bean.getDiscount_price1());
            // Type "2" is a limited-time option: the original price slot shows 限时 and the
            // strike-through flag is masked off, because a recycled holder may still carry it.
            if (bean.getType().equals("2")) {
                configViewHolder.originalPriceText.setText("限时");
                configViewHolder.originalPriceText.setPaintFlags(configViewHolder.originalPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                configViewHolder.originalPriceText.setText("¥" + bean.getOriginal_price1());
                // This adds the strike-through and keeps the other paint flags. The type "2"
                // branch above clears it again for recycled holders.
                configViewHolder.originalPriceText.setPaintFlags(configViewHolder.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The selected card gets a white stroke, image backgrounds and white text on every
            // label.
            if (selectedPosition == position) {

                configViewHolder.container.getSuperManager().setStrokeColor(Color.parseColor("#ffffff"));
                configViewHolder.topLayout.setBackgroundResource(R.mipmap.bg_98_62);
                configViewHolder.bottomLayout.setBackgroundResource(R.mipmap.bg_98_26);

                configViewHolder.dayText.setTextColor(Color.WHITE);
                configViewHolder.typeText.setTextColor(Color.WHITE);
                configViewHolder.currentPriceText.setTextColor(Color.WHITE);
                configViewHolder.originalPriceText.setTextColor(Color.WHITE);
                configViewHolder.dayUnitText.setTextColor(Color.WHITE);

            } else {

                // Every style the selected branch sets is reset here, because a recycled holder
                // may have been the highlighted card.
                configViewHolder.container.getSuperManager().setStrokeColor(Color.parseColor("#DEDEDE"));
                configViewHolder.topLayout.setBackgroundColor(Color.WHITE);
                configViewHolder.bottomLayout.setBackgroundColor(Color.parseColor("#fffff6f6"));

                configViewHolder.dayText.setTextColor(Color.parseColor("#444444"));
                configViewHolder.dayUnitText.setTextColor(Color.parseColor("#444444"));
                configViewHolder.typeText.setTextColor(Color.parseColor("#FFA0A0"));
                configViewHolder.currentPriceText.setTextColor(Color.parseColor("#444444"));

                // In the unselected state a limited-time card shows its label in red and the
                // current price in dark grey. Other cards grey out the original price and show the
                // current price in red.
                if (bean.getType().equals("2")) {
                    configViewHolder.originalPriceText.setTextColor(Color.parseColor("#F75E64"));
                    configViewHolder.currentPriceText.setTextColor(Color.parseColor("#444444"));
                } else {
                    configViewHolder.originalPriceText.setTextColor(Color.parseColor("#BBBBBB"));
                    configViewHolder.currentPriceText.setTextColor(Color.parseColor("#F75E64"));
                }

            }



            // A new listener replaces the old one on each bind and captures this bind's position.
            // Selection is updated before the external listener runs.
            configViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectedPosition(position);
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });


        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ConfigViewHolder extends RecyclerView.ViewHolder {

        SuperShapeLinearLayout container;
        LinearLayout topLayout;
        LinearLayout bottomLayout;

        TextView dayText;
        TextView dayUnitText;
        TextView typeText;
        TextView currentPriceText;
        TextView originalPriceText;



        public ConfigViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (SuperShapeLinearLayout) itemView.findViewById(R.id.shape_lin);
            topLayout = (LinearLayout) itemView.findViewById(R.id.layout_top);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.layout_bottom);
            dayText = (TextView) itemView.findViewById(R.id.item_day);
            dayUnitText = (TextView) itemView.findViewById(R.id.day_tian);
            typeText = (TextView) itemView.findViewById(R.id.type_text);
            currentPriceText = (TextView) itemView.findViewById(R.id.price_now);
            originalPriceText = (TextView) itemView.findViewById(R.id.price_other);
        }

    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return (configs == null) ? 0 : configs.size();
    }
}

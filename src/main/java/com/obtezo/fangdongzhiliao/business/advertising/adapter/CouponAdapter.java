/*
 * Lists the user's coupons as cards showing name, usage description and a validity range built
 * from the start and end timestamps. bindCoupon styles each card by its status text. An unexpired
 * coupon shows the use button, which opens the top selector. Expired coupons and any other status
 * get grey colours and their own stamp image. Item rows come from inflateCouponHolder with their
 * views looked up, and header views are wrapped by newHeaderHolder with none looked up.
 */
package com.obtezo.fangdongzhiliao.business.advertising.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.DashLineView;

import java.util.List;

/**
 * 优惠券Adapter
 */
public class CouponAdapter extends BaseRecyclerAdapter {

    private List<UserCouponModel.DataBeanX.DataBean> coupons;
    private Context context;

    public CouponAdapter(List<UserCouponModel.DataBeanX.DataBean> coupons, Context context) {
        this.coupons = coupons;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateCouponHolder(parent, viewType, isItem);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return newHeaderHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // The cast holds because both creation paths return a CouponViewHolder.
        bindCoupon((CouponViewHolder) holder, position, isItem);
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView descText;
        TextView timeText;
        SuperShapeTextView useButton;
        ImageView statusImage;
        DashLineView dashLine;
        RelativeLayout container;

        /**
         * With item false no view is looked up, so header holders keep only null fields.
         */
        public CouponViewHolder(@NonNull View itemView, boolean item) {
            super(itemView);
            if (item) {
                nameText = (TextView) itemView.findViewById(R.id.name);
                descText = (TextView) itemView.findViewById(R.id.desc);
                timeText = (TextView) itemView.findViewById(R.id.time);
                useButton = (SuperShapeTextView) itemView.findViewById(R.id.go_use);
                statusImage = (ImageView) itemView.findViewById(R.id.img_status);
                container = (RelativeLayout) itemView.findViewById(R.id.re_lay);
                dashLine = (DashLineView) itemView.findViewById(R.id.view_line);
            }
        }

    }

    public CouponViewHolder newHeaderHolder(View headerView) {
        return new CouponViewHolder(headerView, false);
    }

    public CouponViewHolder inflateCouponHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_card, parent, false);
        // Always uses the coupon card layout and passes true, so every child view is looked up.
        return new CouponViewHolder(view, true);
    }

    @SuppressLint("SetTextI18n")
    public void bindCoupon(CouponViewHolder holder, int position, boolean item) {
        UserCouponModel.DataBeanX.DataBean bean = coupons.get(position);

        holder.nameText.setText(bean.getName());
        holder.descText.setText(bean.getUse_desc());
        // Both ends use the same year-month-day hour:minute pattern and are joined by " - ".
        holder.timeText.setText(DateUtils.formatTimestamp("yyyy年MM月dd日 HH:mm", bean.getStart_time())
                + " - " + DateUtils.formatTimestamp("yyyy年MM月dd日 HH:mm", bean.getEnd_time()));

        // Hidden first on every bind so a recycled row cannot keep the button; only the unexpired
        // branch shows it again.
        holder.useButton.setVisibility(View.INVISIBLE);

        // Attached on every row, but the button is made visible only for unexpired coupons.
        holder.useButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openFreshTopSelector(context);
            }
        });

        // Hidden by default; the expired and other-status branches turn it back on with their own
        // stamp.
        holder.statusImage.setVisibility(View.INVISIBLE);
        // Status is matched as exact text: 未过期 is usable, 已过期 is expired, and anything else falls
        // to the last branch.
        if (bean.getStatus().equals("未过期")) {
            holder.useButton.setVisibility(View.VISIBLE);
            // The unexpired branch sets its own colours for time text, dash line and background,
            // so styles left by a recycled grey card are replaced.
            holder.timeText.setTextColor(Color.parseColor("#9EA7BB"));
            holder.dashLine.setColor(Color.parseColor("#fdbd2a"));
            holder.container.setBackgroundColor(Color.parseColor("#FFBC21"));
        } else if (bean.getStatus().equals("已过期")) {
            holder.container.setBackgroundColor(Color.parseColor("#E4E4E4"));
            Glide.with(context)
                    .load(R.mipmap.mine_coupon_expired_60_60)
                    .into(holder.statusImage);
            holder.statusImage.setVisibility(View.VISIBLE);
            holder.timeText.setTextColor(Color.parseColor("#D0D0D0"));
            holder.dashLine.setColor(Color.parseColor("#e4e4e4"));
        } else {
            // Any status other than the two matched above gets the grey style and the used stamp
            // image.
            holder.dashLine.setColor(Color.parseColor("#e4e4e4"));
            holder.statusImage.setVisibility(View.VISIBLE);
            holder.container.setBackgroundColor(Color.parseColor("#E4E4E4"));
            Glide.with(context)
                    .load(R.mipmap.mine_coupon_used_60_60)
                    .into(holder.statusImage);
            holder.timeText.setTextColor(Color.parseColor("#D0D0D0"));
        }

    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return (coupons == null) ? 0 : coupons.size();
    }
}

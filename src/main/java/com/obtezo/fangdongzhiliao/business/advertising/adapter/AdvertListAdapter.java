/*
 * Binds a user's house promotion records to RecyclerView rows for the refresh-view
 * BaseRecyclerAdapter. Item rows come from inflateAdvertHolder with every child view looked up,
 * while header views pass through newHeaderHolder with none looked up. onBindViewHolder casts to
 * AdvertViewHolder and hands off to bindAdvert. bindAdvert reads the record from the shared
 * adverts list, fills the listing details, classifies the promotion as not started, running or
 * ended from its timestamps, and turns the elapsed share into a progress bar, percentage and
 * duration text. It also wires the row click to a report screen and the re-promote button to the
 * top selector.
 */
package com.obtezo.fangdongzhiliao.business.advertising.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

/**
 * 广告列表Adapter
 */
public class AdvertListAdapter extends BaseRecyclerAdapter {

    private Context context;
    LayoutInflater inflater;
    /**
     * Held by reference, so changes the caller makes to this list show up at the next notify, and
     * getAdapterItemCount reads its size directly.
     */
    private List<AdvertListModel.DataBeanX.DataBean> adverts;

    public AdvertListAdapter(Context context, List<AdvertListModel.DataBeanX.DataBean> adverts) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.adverts = adverts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Every item row gets the same layout whatever the viewType.
        return inflateAdvertHolder(parent, viewType, isItem);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Header views from the base adapter are wrapped with all view fields left null.
        return newHeaderHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        AdvertViewHolder advertViewHolder = (AdvertViewHolder) holder;
        // The cast holds because both creation paths build an AdvertViewHolder.
        bindAdvert(advertViewHolder, position, isItem);
    }

    class AdvertViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView timeText;
        ImageView stateImage;
        RelativeLayout descLayout;
        ImageView focusImage;
        TextView focusTitle;
        TextView descText;
        TextView priceText;
        TextView unitPriceText;
        TextView extraText;
        CircleImageView titleImage;
        ImageView labelImage;
        ProgressBar progressBar;
        TextView percentText;
        TextView totalTimeText;
        TextView topTimeText;
        TextView promoteButton;


        /**
         * With item false no lookups run, so every view field stays null; only item rows can be
         * bound.
         */
        public AdvertViewHolder(@NonNull View itemView, boolean item) {
            super(itemView);
            if (item) {
                itemLayout = (LinearLayout) itemView.findViewById(R.id.item);
                timeText = (TextView) itemView.findViewById(R.id.item_time);
                stateImage = (ImageView) itemView.findViewById(R.id.state_img);
                descLayout = (RelativeLayout) itemView.findViewById(R.id.desc_layout);
                focusImage = (ImageView) itemView.findViewById(R.id.item_focus_iv);
                focusTitle = (TextView) itemView.findViewById(R.id.item_focus_title);
                descText = (TextView) itemView.findViewById(R.id.normal_desc);
                priceText = (TextView) itemView.findViewById(R.id.house_price);
                unitPriceText = (TextView) itemView.findViewById(R.id.house_un_price);
                labelImage = (ImageView) itemView.findViewById(R.id.text_lab);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                percentText = (TextView) itemView.findViewById(R.id.percent);
                totalTimeText = (TextView) itemView.findViewById(R.id.all_time);
                topTimeText = (TextView) itemView.findViewById(R.id.top_time);
                promoteButton = (TextView) itemView.findViewById(R.id.promote_btn);
            }
        }

        /**
         * Returns null when the position is at or past the end of adverts.
         */
        AdvertListModel.DataBeanX.DataBean getAdvert(int position) {
            if (position < adverts.size())
                return adverts.get(position);
            return null;
        }
    }

    public AdvertViewHolder inflateAdvertHolder(ViewGroup parent, int viewType, boolean item) {
        View view = inflater.inflate(R.layout.item_advert_list_house, parent, false);
        // The viewType and item arguments are ignored and true is always passed, so the full set
        // of child views is looked up.
        return new AdvertViewHolder(view, true);
    }

    public AdvertViewHolder newHeaderHolder(View headerView) {
        return new AdvertViewHolder(headerView, false);
    }

    @SuppressLint("SetTextI18n")
    public void bindAdvert(AdvertViewHolder holder, int position, boolean item) {
        AdvertListModel.DataBeanX.DataBean bean = holder.getAdvert(position);
        holder.timeText.setText(bean.getCreate_time());

        // Set on every bind, so a recycled row always shows the description block.
        holder.descLayout.setVisibility(View.VISIBLE);

        // Loads the cover into focusImage with a placeholder and 6-unit rounded corners;
        // dontAnimate skips the load transition.
        Glide.with(context)
                .load(bean.getImg())
                .placeholder(context.getResources().getDrawable(R.mipmap.image_back_place))
                .transform(new RoundedCornerTransform(context, 6))
                .dontAnimate()
                .into(holder.focusImage);

        holder.focusTitle.setText(bean.getTitle());
        // For example area 89, direction 南, level 5 of 18 gives "89㎡ | 南 | 第5层  共18层".
        holder.descText.setText(bean.getBuild().getArea() + "㎡ | " + bean.getBuild().getDirection() + " | 第" + bean.getBuild().getBuild_level() + "层  共" + bean.getBuild().getBuild_level_total() + "层");
        // A sale_or_rent of "1" is shown as a rental: the quarter rent field is parsed, truncated
        // to an int and labelled per month, so "2500.8" shows 2500元/月, and the unit price is
        // hidden. Any other value shows the sale price in 万元 and makes the unit price visible
        // again.
        if (bean.getBuild().getSale_or_rent().equals("1")) {
            holder.priceText.setText((int) NumberUtils.parseDoubleOrZero(bean.getBuild().getRent_price_quarter()) + "元/月");
            holder.unitPriceText.setVisibility(View.GONE);
        } else {
            holder.priceText.setText(bean.getBuild().getSale_price1() + "万元");
            holder.unitPriceText.setVisibility(View.VISIBLE);
            holder.unitPriceText.setText(bean.getBuild().getSale_unit_price() + "元/㎡ ");
        }


        // Timestamps are treated as seconds, since durations are later divided by 86400 for days
        // and 3600 for hours.
        long allTime = NumberUtils.parseLongOrZero(bean.getEnd_time()) - NumberUtils.parseLongOrZero(bean.getStart_time());
        long alreadyUseTime = 0;
        // Hidden first on every bind so a recycled row cannot keep the button; only the ended
        // branch shows it again.
        holder.promoteButton.setVisibility(View.GONE);
        // current before start means not started, current after end means ended, and everything
        // else, including current equal to start or end, counts as running.
        if (NumberUtils.parseLongOrZero(bean.getCurrent_time()) < NumberUtils.parseLongOrZero(bean.getStart_time())) {//推广未开始
            alreadyUseTime = 0;
            Glide.with(context)
                    .load(R.mipmap.my_promotion_not_begun)
                    .dontAnimate()
                    .into(holder.stateImage);
        } else if (NumberUtils.parseLongOrZero(bean.getCurrent_time()) > NumberUtils.parseLongOrZero(bean.getEnd_time())) {//推广已经结束
            // An ended promotion counts its whole span as used, so the bar reads 100% when allTime
            // is positive.
            alreadyUseTime = allTime;
            Glide.with(context)
                    .load(R.mipmap.yijieshu_mission)
                    .dontAnimate()
                    .into(holder.stateImage);
            holder.promoteButton.setVisibility(View.VISIBLE);
        } else {//推广进行中
            // Elapsed seconds since the start. For example start 1000 and current 44200 give
            // 43200.
            alreadyUseTime = NumberUtils.parseLongOrZero(bean.getCurrent_time()) - NumberUtils.parseLongOrZero(bean.getStart_time());
            Glide.with(context)
                    .load(R.mipmap.jinxingzhong_mission)
                    .dontAnimate()
                    .into(holder.stateImage);
        }

        //百分比
        int percentTime = allTime == 0 ? 0 : (int) (100 * alreadyUseTime / allTime);

        // Whole days by integer division. For example a span of 3 days plus 3600 seconds shows 3天.
        holder.totalTimeText.setText(String.format("总时长：¥%s",
                ((NumberUtils.parseLongOrZero(bean.getEnd_time()) - NumberUtils.parseLongOrZero(bean.getStart_time())) / 86400) + "天"));

        // Over one day the text is days plus any nonzero hours, otherwise hours only. For example
        // 90000 gives 1天1小时, exactly 86400 goes to the else branch as 24小时, and 3599 gives 0小时.
        String topTimeStr = "";
        //已置顶时长
        if (alreadyUseTime > 86400) {
            topTimeStr = alreadyUseTime / 86400 + "天";
            long hour = (alreadyUseTime % 86400) / 3600;
            if (hour > 0) {
                topTimeStr += (int) hour + "小时";
            }
        } else {
            topTimeStr = (int) (alreadyUseTime / 3600) + "小时";
        }

        holder.topTimeText.setText("已置顶时长：" + topTimeStr);

        // percentTime is elapsed times 100 divided by the span, truncated, and is 0 when the span
        // is 0. For example start 1000, end 87400 and current 44200 give 43200 of 86400, so 50.
        holder.progressBar.setProgress(percentTime);
        holder.percentText.setText(percentTime + "%");

        // A final copy is needed because the anonymous click listener below captures it.
        final long alreadyUseTimeCopy = alreadyUseTime;
        holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Zero elapsed time covers not-started promotions and also a running one whose
                // current time equals its start.
                if (alreadyUseTimeCopy == 0) {
                    ToastUtils.showShortToast(context, "推广未开始，无法查看报告");
                } else {
                    ActivityNavigator.openStickReportForAdvert(context, bean.getId());
                }
            }
        });

        holder.promoteButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Only reachable for ended promotions, because the button is visible only in that
                // branch; it opens the top selector to promote again.
                ActivityNavigator.openFreshTopSelector(context);
            }
        });


    }

    @Override
    public int getAdapterItemCount() {
        return adverts.size();
    }

}

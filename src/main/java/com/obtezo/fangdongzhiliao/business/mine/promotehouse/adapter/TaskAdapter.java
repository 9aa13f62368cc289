/*
 * Renders promotion task cards in a pull-to-refresh RecyclerView. Each card shows a status image,
 * creation time, house title, size and floor line, sale or rent price, cover image, budget and a
 * spend progress bar. Views handed in by the base adapter are wrapped without lookups, while
 * inflated cards get every child looked up once in TaskViewHolder. Tapping a card opens
 * PromoteDetailActivity with the task id, and the promote button, shown for status 3, opens
 * PromoteHouseActivity.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter;

import android.text.TextUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskListBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;

import java.util.List;

/**
 * Binds promotion tasks for the refresh view's base adapter; the a(...) overrides are its entry
 * points and getAdapterItemCount() is its item count.
 */
public class TaskAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    private Context context;

    private List<TaskListBean.DataBeanX.DataBean> tasks;

    /**
     * Created once in the constructor and reused for every inflated card.
     */
    LayoutInflater inflater;

    // Untyped entry points required by the base adapter; each hands off to its typed counterpart.
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return wrapViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateViewHolder(parent, viewType, isItem);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindItem((TaskViewHolder) holder, position, isItem);
    }

    public TaskAdapter(Context context, List<TaskListBean.DataBeanX.DataBean> taskList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        tasks = taskList;
    }

    public TaskViewHolder wrapViewHolder(View view) {

        // Passing false skips every child lookup, so all fields of this holder stay null.
        TaskViewHolder viewHolder = new TaskViewHolder(view, false);
        return viewHolder;
    }

    public TaskViewHolder inflateViewHolder(ViewGroup parent, int viewType, boolean isItem) {

        View view = inflater.inflate(R.layout.item_promote_layout, parent, false);
        // Always passes true, whatever isItem says, so the card's children are looked up.
        TaskViewHolder viewHolder = new TaskViewHolder(view, true);

        return viewHolder;
    }

    @SuppressLint("DefaultLocale")
    public void bindItem(final TaskViewHolder holder, final int position, boolean isItem) {

        // Final so that the click listener below opens the task bound here.
        final TaskListBean.DataBeanX.DataBean task = tasks.get(position);

        // This is the first pass at the status image: status 2 loads jinxingzhong_mission and any
        // other status loads yijieshu_mission. The status 3 and 2 branches below load the image
        // again without dontAnimate.
        if (task.getTask_status() == 2)
            Glide.with(context).load(R.mipmap.jinxingzhong_mission).dontAnimate().into(holder.stateImage);
        else
            Glide.with(context).load(R.mipmap.yijieshu_mission).dontAnimate().into(holder.stateImage);

          holder.timeView.setText(StringUtils.formatTimestamp("" + task.getCreate_time()));

        // A null title shows 暂无 instead.
        if (task.getBuild().getTitle() != null)
            holder.focusTitle.setText(task.getBuild().getTitle());
        else
            holder.focusTitle.setText("暂无");

        // Fills in area, direction2, floor and total floors; %s prints a null field as the text
        // "null".
        holder.descView.setText(String.format("%s㎡|%s|%s层楼 共%s层",
                task.getBuild().getArea(),
                task.getBuild().getDirection2(),
                task.getBuild().getBuild_level(),
                task.getBuild().getBuild_level_total()));

        // Sale_or_rent "2" picks the sale layout, with the total and per-square-metre prices in 万;
        // any other value shows rent_price_quarter in 元.
        if (task.getBuild().getSale_or_rent().equals("2")) {
            holder.priceView.setText(String.format("%s 万", task.getBuild().getSale_price1()));
            holder.unitPriceView.setText(String.format("%s 万/㎡", task.getBuild().getSale_unit_price1()));
            holder.unitPriceView.setVisibility(View.VISIBLE);
        } else {
            holder.priceView.setText(String.format("%s 元", task.getBuild().getRent_price_quarter()));
            // The unit price is hidden for rentals; the sale branch makes it visible again.
            holder.unitPriceView.setVisibility(View.GONE);
            holder.unitPriceView.setText("1");
        }

        // Status 3 shows the promote button and status 2 hides it; any other status leaves the
        // button as the recycled card had it.
        if (task.getTask_status() == 3) {
            Glide.with(context).load(R.mipmap.yijieshu_mission).into(holder.stateImage);
            holder.promoteButton.setVisibility(View.VISIBLE);
        } else if (task.getTask_status() == 2) {
            Glide.with(context).load(R.mipmap.jinxingzhong_mission).into(holder.stateImage);
            holder.promoteButton.setVisibility(View.GONE);
        }

        // The tap is handled in onSingleClick, and the promote screen is started with no extras.
        holder.promoteButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                context.startActivity(new Intent(context, PromoteHouseActivity.class));
            }
        });

        String url;
        // An empty or null cover falls back to the first pic_detail entry when that list is
        // non-null and non-empty; otherwise the cover value is loaded as it is.
        if (TextUtils.isEmpty(task.getBuild().getCover_img()) && task.getBuild().getPic_detail() != null && task.getBuild().getPic_detail().size() > 0) {
            url = task.getBuild().getPic_detail().get(0);
        } else {
            url = task.getBuild().getCover_img();
        }
        // The placeholder shows while the image loads, and the corners use radius 10.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.image_back_place)
                .transform(new RoundedCornerTransform(context, 10))
                .dontAnimate()
                .into(holder.focusImage);

        // The total and unit budget are shown as the raw strings from the bean.
        holder.totalView.setText(task.getTotal_price());

        holder.unitTotalView.setText(task.getUnit_price());

        double surplus;
        // A null surplus counts as nothing left, so the bar reads 100%.
        if (task.getSurplus() == null)
            surplus = 0;
        else
            surplus = Double.parseDouble(task.getSurplus());
        double total = Double.parseDouble(task.getTotal_price());
        // The spent share is truncated to an int: a total of "200" with a surplus of "50" gives
        // (200 - 50) / 200 * 100 = 75, shown as "75%". A surplus above the total gives a negative
        // value, and a total of "0" with a surplus of 0 gives NaN, which the cast turns into 0.
        int percent = (int) ((total - surplus) / total * 100);
        holder.progressBar.setProgress(percent);
        // %% prints a literal percent sign after the number.
        holder.percentView.setText(String.format("%d%%", percent));

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PromoteDetailActivity.class);
                intent.putExtra("task_id", task.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return tasks.size();
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        ImageView stateImage;

        ImageView focusImage;

        TextView promoteButton;

        LinearLayout itemLayout;

        TextView timeView;

        TextView priceView;

        TextView unitPriceView;

        TextView totalView;

        TextView unitTotalView;

        TextView focusTitle;

        TextView descView;

        ProgressBar progressBar;

        TextView percentView;

        public TaskViewHolder(@NonNull View view, boolean isItem) {
            super(view);

            if (isItem) {
                stateImage = (ImageView) view.findViewById(R.id.state_img);
                focusImage = (ImageView) view.findViewById(R.id.item_focus_iv);
                promoteButton = (TextView) view.findViewById(R.id.promote_btn);
                itemLayout = (LinearLayout) view.findViewById(R.id.item);
                timeView = (TextView) view.findViewById(R.id.item_time);
                priceView = (TextView) view.findViewById(R.id.house_price);
                unitPriceView = (TextView) view.findViewById(R.id.house_un_price);
                totalView = (TextView) view.findViewById(R.id.money);
                unitTotalView = (TextView) view.findViewById(R.id.un_money);
                focusTitle = (TextView) view.findViewById(R.id.item_focus_title);
                descView = (TextView) view.findViewById(R.id.desc);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                percentView = (TextView) view.findViewById(R.id.percent);
            }
        }

        /**
         * Returns null past the end of the list rather than throwing.
         */
        TaskListBean.DataBeanX.DataBean getTask(int position) {
            if (position < tasks.size()) {
                return tasks.get(position);
            }
            return null;
        }
    }
}

/*
 * Feeds a RecyclerView of tasks and picks one of two row layouts per task: tasks of type "1" get
 * the house-task layout and all others the official-task layout. onCreateViewHolder inflates the
 * layout for the view type, the holder looks up that layout's views, and onBindViewHolder fills
 * them from the task at the same position in the shared tasks list. Both layouts show a funding
 * progress bar, total and unit prices, a tag label and a button whose text and colour follow the
 * task status. The list is held by reference, so its owner changes it and then notifies the
 * adapter.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.OfficialTaskActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.view.RotateTextView;

import java.util.List;

/**
 * BaseRecyclerAdapter asks for the count, view types and holders through its getAdapter and
 * realItem methods instead of the plain RecyclerView ones.
 */
public class TaskListAdapter extends BaseRecyclerAdapter<TaskListAdapter.TaskListHolder> {

    private Context context;
    /**
     * Held by reference. Adapter positions index straight into this list, so it must not change
     * without a notify call.
     */
    private List<NewTaskAllModel.DataBeanX.DataBean> tasks;
    private LayoutInflater inflater;
    private LoadingDialog helper;
    /**
     * Countdown timers keyed by int; cancelTimers stops every one of them.
     */
    private SparseArray<CountDownTimer> timers;

    /**
     * One holder class serves both layouts. Fields a layout lacks stay null; for example,
     * houseDesc, total, avgPrice and highPriceLabel are never found for layout 0.
     */
    class TaskListHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        ImageView highPriceLabel;
        RotateTextView tagLabel;

        ProgressBar progressBar;
        TextView percent;
        TextView price;
        TextView unitPrice;
        TextView button;

        TextView houseDesc;
        TextView total;
        TextView avgPrice;

        TextView extraText;

        LinearLayout shareLayout;
        LinearLayout layout;

        /**
         * Used for holders that are not task rows; with realItem false, bindViews looks up
         * nothing.
         */
        TaskListHolder(View view, boolean realItem) {
            super(view);
            bindViews(view, realItem, -1);
        }

        TaskListHolder(@NonNull View view, boolean realItem, int viewType) {
            super(view);
            bindViews(view, realItem, viewType);
        }

        private void bindViews(View view, boolean realItem, int viewType) {
            // Holders that are not task rows skip the lookups, so every field stays null.
            if (realItem) {
                // Ids differ per layout: in layout 1, title and image come from item_focus_title
                // and item_focus_iv.
                switch (viewType) {
                    case 0:
                        layout = (LinearLayout) view.findViewById(R.id.item_mission);
                        title = (TextView) view.findViewById(R.id.title);
                        image = (ImageView) view.findViewById(R.id.img_pic);
                        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                        percent = (TextView) view.findViewById(R.id.percent);
                        price = (TextView) view.findViewById(R.id.price);
                        unitPrice = (TextView) view.findViewById(R.id.un_price);
                        button = (TextView) view.findViewById(R.id.button);
                        tagLabel = (RotateTextView) view.findViewById(R.id.text_lab);
                        shareLayout = (LinearLayout) view.findViewById(R.id.share_ly);
                        break;
                    case 1:
                        layout = (LinearLayout) view.findViewById(R.id.item_mission);
                        title = (TextView) view.findViewById(R.id.item_focus_title);
                        image = (ImageView) view.findViewById(R.id.item_focus_iv);
                        houseDesc = (TextView) view.findViewById(R.id.house_desc);
                        total = (TextView) view.findViewById(R.id.total);
                        avgPrice = (TextView) view.findViewById(R.id.junjia);
                        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                        percent = (TextView) view.findViewById(R.id.percent);
                        price = (TextView) view.findViewById(R.id.price);
                        unitPrice = (TextView) view.findViewById(R.id.un_price);
                        button = (TextView) view.findViewById(R.id.button);
                        tagLabel = (RotateTextView) view.findViewById(R.id.text_lab);
                        shareLayout = (LinearLayout) view.findViewById(R.id.share_ly);
                        highPriceLabel = (ImageView) view.findViewById(R.id.item_price_high);
                        break;
                }
            }
        }

        /**
         * Returns null for a position past the end instead of throwing; a negative position still
         * throws.
         */
        NewTaskAllModel.DataBeanX.DataBean getItem(int position) {
            if (position < tasks.size()) {
                return tasks.get(position);
            }
            return null;
        }
    }

    /**
     * The inflater is taken from context once and reused for every row.
     */
    public TaskListAdapter(Context context, List<NewTaskAllModel.DataBeanX.DataBean> tasks) {
        this.context = context;
        this.tasks = tasks;
        this.inflater = LayoutInflater.from(context);
        this.helper = new LoadingDialog(this.context);
        this.timers = new SparseArray<>();
    }


    @Override
    public int getAdapterItemViewType(int position) {
        // Compared with equals, so a type of "1" picks layout 1 and any other string, such as "0"
        // or "2", picks layout 0. The type must not be null.
        if (tasks.get(position).getType().equals("1")) {
            return 1;
        }
        return 0;
    }

    @Override
    public TaskListHolder getViewHolder(View contentView) {
        // Holders made here get no view lookups, since realItem is false.
        return new TaskListHolder(contentView, false);
    }

    @Override
    public TaskListHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean realItem) {
        View view = null;
        // View type 0 inflates the official-task row and every other type the house-task row,
        // matching the cases in bindViews.
        switch (viewType) {
            case 0:
                // 系统任务
                view = inflater.inflate(R.layout.task_list_item_new0, parent, false);
                break;
            default:
                view = inflater.inflate(R.layout.task_hall_list_item_new1, parent, false);
                break;
        }
        // viewType is passed on so bindViews looks up the ids of the layout just inflated.
        return new TaskListHolder(view, true, viewType);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(TaskListHolder holder, final int position, boolean realItem) {
        // The view type is recomputed from the task so the switch matches the layout this holder
        // was built for.
        final NewTaskAllModel.DataBeanX.DataBean task = tasks.get(position);
        int viewType = getAdapterItemViewType(position);
        switch (viewType) {
            case 0:
                // 系统任务

                holder.title.setText(task.getName());
                Glide.with(context).load(task.getTask_img()).dontAnimate().into(holder.image);
                // A null surplus counts as 0, so the bar shows 100%.
                double surplus = 0;
                if (tasks.get(position).getSurplus() != null) {
                    surplus = Double.parseDouble(task.getSurplus());
                }

                // total_price must be a number: Double.parseDouble throws on null or non-numeric
                // text.
                double t = Double.parseDouble(task.getTotal_price());
                // The share already paid out, as a whole percent; the cast truncates. With total
                // 300 and surplus 100: (300 - 100) / 300 * 100 = 66.67, shown as 66%.
                int p = (int) ((t - surplus) / t * 100);

                holder.progressBar.setProgress(p);
                holder.percent.setText(p + "%");
                // String.format puts the ¥ sign before the raw price text, so 200 becomes ¥200.
                holder.price.setText(String.format("¥%s", task.getTotal_price()));
                holder.unitPrice.setText(String.format("¥%s", task.getUnit_price()));

                // 2 进行中 3 已结束
                holder.layout.setOnClickListener(null);
                // Status "2" gets the red share button and the share row, and status "3" the grey
                // ended button.
                if (task.getTask_status().equals("2")) {
                    holder.button.setText("一键分享 赚取赏金");
                    holder.button.setBackground(context.getResources().getDrawable(R.drawable.shape_red_coin_100));
                    // Only running tasks get a click listener; it is cleared above for other
                    // tasks, so a recycled holder does not keep an earlier one.
                    holder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, OfficialTaskActivity.class);
                            intent.putExtra("bean", task);
                            context.startActivity(intent);
                        }
                    });

                    holder.shareLayout.setVisibility(View.VISIBLE);
                } else if (task.getTask_status().equals("3")) {
                    holder.button.setText("已结束");
                    holder.button.setBackground(context.getResources().getDrawable(R.drawable.shape_ddd_coin_100));
                }

                // Layout 0 always labels the task as official, with the first label image.
                holder.tagLabel.setText("官方任务");
                holder.tagLabel.setBackground(context.getResources().getDrawable(R.mipmap.task_lab_1));
                break;
            default:
                // House tasks open the task detail by id whatever their status, unlike layout 0,
                // where only running tasks are clickable.
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openNewTaskDetail(context, task.getId());
                    }
                });
                // Every type-1 task needs build, which fills the title, image, description and
                // prices.
                holder.title.setText(task.getBuild().getTitle());

                String imageUrl = task.getBuild().getCover_img();
                // Same fallback as the task hall: the first detail picture replaces an empty
                // cover, and a null cover is treated the same way.
                if ((imageUrl == null || imageUrl.isEmpty()) && task.getBuild().getPic_detail() != null
                        && task.getBuild().getPic_detail().size() > 0) {
                    imageUrl = task.getBuild().getPic_detail().get(0);
                }
                // The cover is drawn with RoundedCornerTransform at radius argument 5, and the
                // placeholder shows until it loads.
                Glide.with(context).load(imageUrl).
                        transform(new RoundedCornerTransform(context, 5))
                        .placeholder(R.mipmap.image_back_place)
                        .dontAnimate().into(holder.image);
                // The variables declared under case 0 are in scope here but not initialised, so
                // they are assigned again before use. The progress rule is the same as in layout
                // 0.
                surplus = 0;
                if (tasks.get(position).getSurplus() != null) {
                    surplus = Double.parseDouble(task.getSurplus());
                }

                t = Double.parseDouble(task.getTotal_price());
                p = (int) ((t - surplus) / t * 100);

                holder.progressBar.setProgress(p);
                holder.percent.setText(p + "%");
                // Concatenation gives the same ¥-prefixed text as the format call in layout 0.
                holder.price.setText("¥" + task.getTotal_price());
                holder.unitPrice.setText("¥" + task.getUnit_price());

                // Builds text such as 89㎡|<direction>|第5层 共18层 from area, direction, floor and
                // total floors.
                holder.houseDesc.setText(task.getBuild().getArea() + "㎡" + "|" + task.getBuild().getDirection() + "|" +
                        "第" + task.getBuild().getBuild_level() + "层 共" + task.getBuild().getBuild_level_total() + "层");
                // A sale_or_rent of "1" is shown as a rent task, with the monthly rent from
                // rent_price_quarter and no average price. Any other value is shown as a sale
                // task, with the price in 万元 and the unit price per square metre. avgPrice
                // visibility is set in both branches because rows are recycled.
                if (task.getBuild().getSale_or_rent().equals("1")) {
                    holder.tagLabel.setText("租房任务");
                    holder.tagLabel.setBackground(context.getResources().getDrawable(R.mipmap.task_lab_3));
                    holder.total.setText(task.getBuild().getRent_price_quarter() + "元/月");
                    holder.avgPrice.setVisibility(View.GONE);
                } else {
                    holder.tagLabel.setText("卖房任务");
                    holder.tagLabel.setBackground(context.getResources().getDrawable(R.mipmap.task_lab_2));
                    holder.total.setText(task.getBuild().getSale_price() + "万元");
                    holder.avgPrice.setText(task.getBuild().getSale_unit_price() + "元/㎡ ");
                    holder.avgPrice.setVisibility(View.VISIBLE);
                }

                if (task.getTask_status().equals("2")) {

                    // A unit price above 1 shows the high-price label: "1.5" shows it, while "1"
                    // or "0.8" hides it. Both branches set visibility so a recycled row does not
                    // keep the previous label.
                    if (NumberUtils.parseDoubleOrZero(task.getUnit_price()) > 1) {
                        Glide.with(context).load(R.mipmap.task_label_high).into(holder.highPriceLabel);
                        holder.highPriceLabel.setVisibility(View.VISIBLE);
                    } else {
                        holder.highPriceLabel.setVisibility(View.GONE);
                    }

                    holder.button.setText("一键分享 赚取赏金");
                    holder.shareLayout.setVisibility(View.VISIBLE);
                    holder.button.setBackground(context.getResources().getDrawable(R.drawable.shape_red_coin_100));
                } else if (task.getTask_status().equals("3")) {
                    if (NumberUtils.parseDoubleOrZero(task.getUnit_price()) > 1) {
                        // Ended tasks use the greyed variant of the same label, under the same
                        // rule.
                        Glide.with(context).load(R.mipmap.task_label_high_none).into(holder.highPriceLabel);
                        holder.highPriceLabel.setVisibility(View.VISIBLE);
                    } else {
                        holder.highPriceLabel.setVisibility(View.GONE);
                    }
                    holder.button.setText("已结束");
                    holder.button.setBackground(context.getResources().getDrawable(R.drawable.shape_ddd_coin_100));
                }
                break;
        }

    }

    @Override
    public int getAdapterItemCount() {
        // The number of task rows, equal to the list size.
        return tasks.size();
    }

    /**
     * Stops every timer held in timers but leaves the entries in the array. A null timers array
     * returns at once.
     */
    public void cancelTimers() {
        if (timers == null) {
            return;
        }
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            // keyAt walks by index, so timers under sparse keys are visited too.
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}

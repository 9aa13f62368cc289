/*
 * Binds task-hall entries into horizontal cards. Each card shows a title chosen by task type, the
 * building's community name, a Glide-loaded cover image and the total price, and a tap opens a
 * detail screen. The type string drives both the binding switch and the click branch: type "1" is
 * the landlord case in both places, and every other value is treated as an official task. Holders
 * built through getViewHolder skip the view lookups and leave their fields null. Holders from
 * onCreateViewHolder look up all four views.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter.task;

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
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.List;

public class TaskHallAdapter extends BaseRecyclerAdapter<TaskHallAdapter.TaskHallHolder> {
    private Context context;
    private List<NewTaskAllModel.DataBeanX.DataBean> tasks;
    private LayoutInflater inflater;

    /**
     * Caches the card's child views; the realItem flag decides whether they are looked up at all.
     */
    class TaskHallHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView community;
        TextView title;
        ImageView coverImage;

        TaskHallHolder(View view, boolean realItem) {
            super(view);
            bindViews(view, realItem, -1);
        }

        TaskHallHolder(@NonNull View view, boolean realItem, int viewType) {
            super(view);
            bindViews(view, realItem, viewType);
        }

        /**
         * Only realItem gates the lookups; when it is false, title, coverImage, community and
         * money all stay null.
         */
        private void bindViews(View view, boolean realItem, int viewType) {
            if (realItem) {
                title = (TextView) view.findViewById(R.id.title);
                coverImage = (ImageView) view.findViewById(R.id.img);
                community = (TextView) view.findViewById(R.id.name);
                money = (TextView) view.findViewById(R.id.money);
            }
        }
    }

    /**
     * The inflater is built once from this context and reused for every row. The same context also
     * feeds Glide and the navigation calls.
     */
    public TaskHallAdapter(Context context, List<NewTaskAllModel.DataBeanX.DataBean> tasks) {
        this.context = context;
        this.tasks = tasks;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public TaskHallHolder getViewHolder(View contentView) {
        return new TaskHallHolder(contentView, false);
    }

    @Override
    public TaskHallHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean realItem) {
        View view = inflater.inflate(R.layout.new_taskhall_task_hor_item_layout, parent, false);
        return new TaskHallHolder(view, true, viewType);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(TaskHallHolder holder, int position, boolean realItem) {
        String imageUrl = null;
        final NewTaskAllModel.DataBeanX.DataBean task = tasks.get(position);
        // Type "1" is a landlord red-envelope task whose image comes from its building record. Any
        // other type, for example "2", uses the task's own image and the official-task title.
        switch (task.getType()) {
            case "1":
                imageUrl = task.getBuild().getCover_img();
                // The first detail picture stands in for the cover only when the cover is empty or
                // null.
                if ((imageUrl == null || imageUrl.isEmpty()) && task.getBuild().getPic_detail() != null && task.getBuild().getPic_detail().size() > 0) {
                    imageUrl = task.getBuild().getPic_detail().get(0);
                }
                holder.title.setText("房东发红包");
                break;
            default:
                imageUrl = task.getTask_img();
                holder.title.setText("官方任务");
                break;
        }
        holder.community.setText(task.getBuild().getCommunity_name());
        Glide.with(context).load(imageUrl).into(holder.coverImage);
        // The price is printed as text after a yuan sign, so a total that prints as 20 appears as
        // "¥20" with no rounding or number formatting.
        holder.money.setText(String.format("¥%s", task.getTotal_price()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the switch's type test so the screen that opens matches the title shown.
                // The task captured here is the one bound at this position.
                if (task.getType().equals("1")) {
                    ActivityNavigator.openTaskDetail(context, task);
                } else {
                    ActivityNavigator.openOfficialTask(context, task);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return tasks.size();
    }
}

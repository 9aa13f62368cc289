/*
 * Binds a list of task records into RecyclerView rows for a pull-to-refresh list, where each row
 * shows the task status, either a cover picture or a house summary, a payout progress bar and up
 * to three visitor log entries. onCreateViewHolder goes through inflateViewHolder, which inflates
 * item_mission_layout and looks up every child view. getViewHolder goes through createViewHolder,
 * which wraps an existing view without looking any views up. onBindViewHolder hands off to
 * bindItem, which reads its record from the adapter's taskList through the holder's getItem. That
 * list is the one state shared by the adapter and its inner holder class.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter;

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

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskMeBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class TaskMeAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    /**
     * Used for every Glide load, for reading resources in bindItem and as the start point when the
     * full visitor list is opened.
     */
    private Context context;
    /**
     * Created once from the constructor's context and reused for every row that inflateViewHolder
     * builds.
     */
    LayoutInflater inflater;
    /**
     * This list is held by reference, not copied, so changes the caller makes to it show up in getAdapterItemCount()
     * and getItem().
     */
    private List<TaskMeBean.DataBeanX.DataBean> taskList;

    public TaskMeAdapter(Context context, List<TaskMeBean.DataBeanX.DataBean> taskList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.taskList = taskList;
    }

    /**
     * Holders made on this path are built with isItem false, so all their view fields stay null
     * and they are not meant to reach bindItem.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createViewHolder(itemView);
    }

    public TaskMeViewHolder createViewHolder(View itemView) {
        return new TaskMeViewHolder(itemView, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean stagger) {
        return inflateViewHolder(parent, viewType, stagger);
    }

    /**
     * viewType and stagger are ignored, so every row uses the same layout. Passing false for
     * attachToRoot lets RecyclerView add the view to the parent itself.
     */
    public TaskMeViewHolder inflateViewHolder(ViewGroup parent, int viewType, boolean stagger) {
        View itemView = inflater.inflate(R.layout.item_mission_layout, parent, false);
        return new TaskMeViewHolder(itemView, true);
    }

    /**
     * The cast holds only for holders made by this adapter; any other ViewHolder type throws
     * ClassCastException here.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position, boolean stagger) {
        bindItem((TaskMeViewHolder) item, position, stagger);
    }

    /**
     * Views are set in this order: time and status, then the type-specific block, then payout
     * progress, then the visitor rows. Because holders are recycled, every branch sets visibility
     * both ways so a row never keeps state from the record it showed before.
     */
    @SuppressLint("SetTextI18n")
    public void bindItem(TaskMeViewHolder holder, int position, boolean stagger) {
        // getItem returns null when the position is past the list, and the next line would then
        // throw. The position is expected to be below getAdapterItemCount().
        TaskMeBean.DataBeanX.DataBean itemsBean = holder.getItem(position);
        holder.timeText.setText(itemsBean.getCreate_time());

        // A task status of 2 gets the in-progress image, and any other value gets the ended image.
        if (itemsBean.getTask().getTask_status() == 2) {
            Glide.with(context).load(R.mipmap.jinxingzhong_mission).dontAnimate().into(holder.stateImage);
        } else {
            Glide.with(context).load(R.mipmap.yijieshu_mission).dontAnimate().into(holder.stateImage);
        }

        // Type 2 shows only the task name and its task_img cover. Any other type hides those and
        // shows the house block built from getBuild().
        if (itemsBean.getTask().getType() == 2) {

            holder.descLayout.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.VISIBLE);
            holder.coverImage.setVisibility(View.VISIBLE);
            holder.titleText.setText(itemsBean.getTask().getName());
            Glide.with(context).load(itemsBean.getTask().getTask_img()).dontAnimate().into(holder.coverImage);

        } else {
            holder.descLayout.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.GONE);
            holder.coverImage.setVisibility(View.GONE);

            // Only the first picture of pic_detail is used, and cover stays empty when that list
            // is null or has no entries.
            String cover = "";
            if (itemsBean.getBuild().getPic_detail() != null && itemsBean.getBuild().getPic_detail().size() > 0) {
                cover = itemsBean.getBuild().getPic_detail().get(0);
            }
            // The cover is drawn with corners rounded by RoundedCornerTransform with radius 6, and
            // image_back_place is shown while it loads.
            Glide.with(context)
                    .load(cover)
                    .placeholder(context.getResources().getDrawable(R.mipmap.image_back_place))
                    .transform(new ImageLoader2.RoundedCornerTransform(context, 6))
                    .dontAnimate()
                    .into(holder.focusImage);

            holder.focusTitle.setText(itemsBean.getBuild().getTitle());

            // Example: area 89, direction 南, level 3, total 18 gives "89㎡ | 南 | 第3层  共18层". The
            // space after "层" and the space before "共" together leave two spaces in the middle.
            String desc = itemsBean.getBuild().getArea() + "㎡"
                    + " | " + itemsBean.getBuild().getDirection() + " | "
                    + "第" + itemsBean.getBuild().getBuild_level() + "层 "
                    + " 共"
                    + itemsBean.getBuild().getBuild_level_total() + "层";
            holder.normalDesc.setText(desc);

            // A sale_or_rent value of "1" is shown as a monthly rent with the unit-price line
            // hidden. Any other value is shown as a sale price with the unit price visible.
            if(itemsBean.getBuild().getSale_or_rent().equals("1")) {
                // The parsed value is cut to an int before text is built, so "3500.8" shows as
                // "3500元/月". A value that can't be parsed becomes 0.
                holder.housePrice.setText((int)NumberUtils.parseDoubleOrZero(itemsBean.getBuild().getRent_price_quarter()) + "元/月");
                holder.houseUnitPrice.setVisibility(View.GONE);
            } else {
                // The cast binds before the division, so the division is integer division.
                // "1250000" gives 125万元, and "99999" gives 9万元 because the remainder is dropped.
                holder.housePrice.setText((int)NumberUtils.parseDoubleOrZero(itemsBean.getBuild().getSale_price()) / 10000 + "万元");
                holder.houseUnitPrice.setVisibility(View.VISIBLE);
                holder.houseUnitPrice.setText(itemsBean.getBuild().getSale_unit_price() + "元/㎡ " );
            }

        }

        // A null surplus counts as nothing left, so the bar reads 100%. total_price is parsed
        // without that guard.
        double stringLeft = itemsBean.getTask().getSurplus() == null ? 0 : Double.parseDouble(itemsBean.getTask().getSurplus());
        double stringTotal = Double.parseDouble(itemsBean.getTask().getTotal_price());

        // The share already paid out is (total − left) / total, scaled to a percent and cut to an
        // int. With total 100 and surplus 33.3, this is 66.7, which shows as 66.
        int stingPercent = (int) ((stringTotal - stringLeft) / stringTotal * 100);

        // The raw total_price string is shown, not the parsed double, so its formatting stays as
        // it came in.
        holder.priceText.setText(String.format("最多可得：¥%s", itemsBean.getTask().getTotal_price()));
        holder.unitPriceText.setText("每次浏览：¥" + itemsBean.getTask().getUnit_price());
        holder.progressBar.setProgress(stingPercent);
        holder.percentText.setText(stingPercent + "%");

        holder.getMoneyText.setText(String.format("¥%s", itemsBean.getReward()));
        holder.getPeopleText.setText(String.format("%s人", itemsBean.getTotal_uv()));

        // All visitor rows and the load-more link start hidden, and the checks below then show
        // only as many as there are log entries.
        holder.loadMoreText.setVisibility(View.GONE);
        holder.peopleLayout1.setVisibility(View.GONE);
        holder.peopleLayout2.setVisibility(View.GONE);
        holder.peopleLayout3.setVisibility(View.GONE);
        holder.peopleLayout4.setVisibility(View.GONE);
        holder.loadMoreText.setVisibility(View.GONE);

        // The first log entry turns on both peopleLayout1 and peopleLayout2. So log n fills
        // head/name/time/money n, while peopleLayout n+1 is the layout it shows.
        if (itemsBean.getLogs().size() > 0) {
            holder.peopleLayout1.setVisibility(View.VISIBLE);
            holder.peopleLayout2.setVisibility(View.VISIBLE);

            Glide.with(context).load(itemsBean.getLogs().get(0).getWx_head_pic())
                    .placeholder(R.mipmap.home_head_portrait_empty).into(holder.head1);
            holder.name1.setText(itemsBean.getLogs().get(0).getUsername());
            holder.time1.setText(itemsBean.getLogs().get(0).getCreate_time());
            holder.money1.setText(itemsBean.getLogs().get(0).getReward());

            // A reward above zero hides the remark line. A zero or negative reward shows the log's
            // remark in its place.
            if(Double.parseDouble(itemsBean.getLogs().get(0).getReward()) > 0) {
                holder.mark1.setVisibility(View.GONE);
            } else {
                holder.mark1.setVisibility(View.VISIBLE);
                holder.mark1.setText(itemsBean.getLogs().get(0).getRemark());

            }
        }

        // The second log entry shows peopleLayout3 and fills the head2 set of views, with the same
        // rule for the reward and remark.
        if (itemsBean.getLogs().size() > 1) {

            holder.peopleLayout3.setVisibility(View.VISIBLE);

            Glide.with(context).load(itemsBean.getLogs().get(1).getWx_head_pic())
                    .placeholder(R.mipmap.home_head_portrait_empty).into(holder.head2);
            holder.name2.setText(itemsBean.getLogs().get(1).getUsername());
            holder.time2.setText(itemsBean.getLogs().get(1).getCreate_time());
            holder.money2.setText(itemsBean.getLogs().get(1).getReward());
            if(Double.parseDouble(itemsBean.getLogs().get(1).getReward()) > 0) {
                holder.mark2.setVisibility(View.GONE);
            } else {
                holder.mark2.setVisibility(View.VISIBLE);
                holder.mark2.setText(itemsBean.getLogs().get(1).getRemark());
            }
        }

        // A third entry fills the last visitor slot and also shows the load-more link. Entries
        // past the third are not drawn here and are reached only through that link.
        if (itemsBean.getLogs().size() > 2) {
            holder.peopleLayout4.setVisibility(View.VISIBLE);
            holder.loadMoreText.setVisibility(View.VISIBLE);

            Glide.with(context).load(itemsBean.getLogs().get(2).getWx_head_pic())
                    .placeholder(R.mipmap.home_head_portrait_empty).into(holder.head3);
            holder.name3.setText(itemsBean.getLogs().get(2).getUsername());
            holder.time3.setText(itemsBean.getLogs().get(2).getCreate_time());
            holder.money3.setText(itemsBean.getLogs().get(2).getReward());
            if(Double.parseDouble(itemsBean.getLogs().get(2).getReward()) > 0) {
                holder.mark3.setVisibility(View.GONE);
            } else {
                holder.mark3.setVisibility(View.VISIBLE);
                holder.mark3.setText(itemsBean.getLogs().get(2).getRemark());
            }
        }

        // A new listener is set on every bind, so a recycled row always opens the visitor list for
        // the record it shows now. The task id and visitor total are passed as strings.
        holder.loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openPersonList(context, itemsBean.getUid(), itemsBean.getTask_id() + "", itemsBean.getTotal_uv() + "");
            }
        });

    }

    /**
     * Reads the shared list at call time, so the count follows the caller's changes to it.
     */
    @Override
    public int getAdapterItemCount() {
        return taskList.size();
    }

    /**
     * Non-static inner class, so getItem reads the enclosing adapter's taskList directly. Its
     * fields hold the child views of one row.
     */
    class TaskMeViewHolder extends RecyclerView.ViewHolder {

        TextView headerText;
        CircleImageView avatarImage;

        LinearLayout itemLayout;
        TextView timeText;
        ImageView stateImage;
        TextView titleText;
        ImageView coverImage;
        RelativeLayout descLayout;
        ImageView focusImage;
        TextView focusTitle;
        TextView normalDesc;
        TextView housePrice;
        TextView houseUnitPrice;
        ProgressBar progressBar;
        TextView percentText;
        TextView priceText;
        TextView unitPriceText;

        TextView getMoneyText;
        TextView getPeopleText;
        LinearLayout peopleLayout1;
        LinearLayout peopleLayout2;
        LinearLayout peopleLayout3;
        LinearLayout peopleLayout4;

        CircleImageView head1;
        CircleImageView head2;
        CircleImageView head3;

        TextView name1;
        TextView name2;
        TextView name3;

        TextView time1;
        TextView time2;
        TextView time3;

        TextView money1;
        TextView money2;
        TextView money3;

        TextView mark1;
        TextView mark2;
        TextView mark3;

        TextView loadMoreText;
        TextView hintText;

        /**
         * With isItem true, every view that bindItem uses is looked up from item_mission_layout.
         * With isItem false, the holder only wraps itemView.
         */
        public TaskMeViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                itemLayout = (LinearLayout) itemView.findViewById(R.id.item);

                timeText = (TextView) itemView.findViewById(R.id.item_time);
                stateImage = (ImageView) itemView.findViewById(R.id.state_img);
                titleText = (TextView) itemView.findViewById(R.id.guan_title);
                coverImage = (ImageView) itemView.findViewById(R.id.guan_img);
                descLayout = (RelativeLayout) itemView.findViewById(R.id.desc_layout);
                focusImage = (ImageView) itemView.findViewById(R.id.item_focus_iv);
                focusTitle = (TextView) itemView.findViewById(R.id.item_focus_title);
                normalDesc = (TextView) itemView.findViewById(R.id.normal_desc);
                housePrice = (TextView) itemView.findViewById(R.id.house_price);
                houseUnitPrice = (TextView) itemView.findViewById(R.id.house_un_price);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                percentText = (TextView) itemView.findViewById(R.id.percent);
                priceText = (TextView) itemView.findViewById(R.id.price);
                unitPriceText = (TextView) itemView.findViewById(R.id.un_price);

                getMoneyText = (TextView) itemView.findViewById(R.id.get_money);
                getPeopleText = (TextView) itemView.findViewById(R.id.get_people);
                peopleLayout1 = (LinearLayout) itemView.findViewById(R.id.ly_people);
                peopleLayout2 = (LinearLayout) itemView.findViewById(R.id.ly_people1);
                peopleLayout3 = (LinearLayout) itemView.findViewById(R.id.ly_people2);
                peopleLayout4 = (LinearLayout) itemView.findViewById(R.id.ly_people3);

                head1 = (CircleImageView) itemView.findViewById(R.id.ly1_head);
                head2 = (CircleImageView) itemView.findViewById(R.id.ly2_head);
                head3 = (CircleImageView) itemView.findViewById(R.id.ly3_head);

                name1 = (TextView) itemView.findViewById(R.id.ly1_name);
                name2 = (TextView) itemView.findViewById(R.id.ly2_name);
                name3 = (TextView) itemView.findViewById(R.id.ly3_name);

                time1 = (TextView) itemView.findViewById(R.id.ly1_time);
                time2 = (TextView) itemView.findViewById(R.id.ly2_time);
                time3 = (TextView) itemView.findViewById(R.id.ly3_time);

                money1 = (TextView) itemView.findViewById(R.id.ly1_money);
                money2 = (TextView) itemView.findViewById(R.id.ly2_money);
                money3 = (TextView) itemView.findViewById(R.id.ly3_money);

                mark1 = (TextView) itemView.findViewById(R.id.ly1_mark);
                mark2 = (TextView) itemView.findViewById(R.id.ly2_mark);
                mark3 = (TextView) itemView.findViewById(R.id.ly3_mark);

                loadMoreText = (TextView) itemView.findViewById(R.id.load_more);

            }
        }

        /**
         * Returns the record at the offset, or null when the offset is at or past the list's size.
         * A negative offset falls through to List.get, which throws IndexOutOfBoundsException.
         */
        TaskMeBean.DataBeanX.DataBean getItem(int offset) {
            if (offset < taskList.size()) {
                return taskList.get(offset);
            }
            return null;
        }

    }

}

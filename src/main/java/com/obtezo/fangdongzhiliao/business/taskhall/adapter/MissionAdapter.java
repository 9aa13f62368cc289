/*
 * Adapts a list of mission entries to a recycler view from the refresh library, showing at most
 * the first three. The library calls getViewHolder for its own extra views and onCreateViewHolder
 * for data rows. Both paths build the same holder type, and only data rows look up child views.
 * Binding loads a banner image and a type name, and gives only the last visible row a throttled
 * "more" link that opens the recommended task screen.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskMissionModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class MissionAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    /**
     * May be null; getAdapterItemCount then reports zero rows, so bindItemViewHolder is never
     * reached.
     */
    private List<TaskMissionModel.DataBeanX.DataBean> dataList;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders built here skip the child lookups, so their numText, backImage and moreText stay
        // null.
        return createHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean normal) {
        return createItemHolder(parent, viewType, normal);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, boolean normal) {
        // The cast holds for both creation paths, since both return a MissionViewHolder.
        bindItemViewHolder((MissionViewHolder) vh, position, normal);
    }

    public MissionAdapter(List<TaskMissionModel.DataBeanX.DataBean> dataList) {
        this.dataList = dataList;
    }

    public MissionViewHolder createHeaderHolder(View itemView) {
        MissionViewHolder viewInfoHolder = new MissionViewHolder(itemView, false);
        return viewInfoHolder;
    }

    public MissionViewHolder createItemHolder(ViewGroup parent, int viewType, boolean normal) {
        // Inflated with the parent but not attached, so the recycler view controls when the row is
        // added.
        View account_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_mine_layout, parent, false);
        MissionViewHolder viewInfoHolder = new MissionViewHolder(account_item, true);
        return viewInfoHolder;

    }

    public void bindItemViewHolder(MissionViewHolder holder, int position, boolean normal) {
        final TaskMissionModel.DataBeanX.DataBean model = dataList.get(position);

        // Null banners and type names become empty strings before they reach Glide and the text
        // view.
        Glide.with(holder.itemView.getContext())
                .load(StringUtils.nullToEmpty(model.getBanner()))
                .into(holder.backImage);
        holder.numText.setText(StringUtils.nullToEmpty(model.getType_name()));

        // The last row is counted from the capped count. With five missions the count is 3, so
        // position 2 shows the link; with two missions position 1 shows it.
        if (position == getAdapterItemCount() - 1) {
            holder.moreText.setVisibility(View.VISIBLE);
            holder.moreText.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ActivityNavigator.openRecommendedTask(holder.itemView.getContext());
                }
            });
        } else {
            // Rows are recycled, so a row that once showed the link must hide it explicitly when
            // rebound to another position.
            holder.moreText.setVisibility(View.GONE);
        }
    }

    // 最多显示 3 条
    @Override
    public int getAdapterItemCount() {
        // Caps the list at three. Null gives 0, two items give 2, and seven items give 3.
        if (dataList == null)
            return 0;
        else if (dataList.size() < 3)
            return dataList.size();
        else
            return 3;
    }

    class MissionViewHolder extends RecyclerView.ViewHolder {
        TextView numText;
        ImageView backImage;
        TextView moreText;

        public MissionViewHolder(@NonNull View itemView, boolean isSub) {
            super(itemView);
            // False for the library's extra views, which have no row layout, so lookups only
            // happen for inflated item rows.
            if (isSub) {
                numText = itemView.findViewById(R.id.text_num);
                backImage = itemView.findViewById(R.id.back_img);
                moreText = itemView.findViewById(R.id.text_more);
            }
        }
    }
}

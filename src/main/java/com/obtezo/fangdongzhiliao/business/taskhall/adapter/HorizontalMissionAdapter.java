/*
 * Shows task mission entries in a horizontal row of banner cards, each with a participation count
 * under its banner. onCreateViewHolder inflates recommended_horizontal_item_layout into a
 * HorizontalRecommendViewHolder. onBindViewHolder fills that holder from the entry at the same
 * position in items. A tap on the banner hands the entry's app_site to
 * ActivityNavigator.openRoute.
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

public class HorizontalMissionAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

  /**
   * Stored by reference, so getAdapterItemCount and onBindViewHolder both read the caller's list;
   * changes the caller makes show once the RecyclerView is notified.
   */
  private List<TaskMissionModel.DataBeanX.DataBean> items;

  public HorizontalMissionAdapter(List<TaskMissionModel.DataBeanX.DataBean> items) {
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View itemView) {
    return null;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
    // attachToRoot is false because the RecyclerView attaches item views itself; the parent is
    // still passed so the layout's params are resolved against it.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recommended_horizontal_item_layout, parent, false);
    return new HorizontalRecommendViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, boolean isItem) {
    // Holders of any other type are left unbound.
    if (holder instanceof HorizontalRecommendViewHolder) {
      final TaskMissionModel.DataBeanX.DataBean item = items.get(position);
      Glide.with(holder.itemView.getContext())
              .load(StringUtils.nullToEmpty(item.getBanner()))
              .into(((HorizontalRecommendViewHolder) holder).backImage);

      ((HorizontalRecommendViewHolder) holder).numText.setText(StringUtils.nullToEmpty(item.getTimes()) + "\u4eba\u53c2\u4e0e");
      ((HorizontalRecommendViewHolder) holder).numText.setVisibility(View.VISIBLE);
      ((HorizontalRecommendViewHolder) holder).backImage.setOnClickListener(new ThrottledClickListener() {
        @Override
        public void onSingleClick(View v) {
          ActivityNavigator.openRoute(
                  holder.itemView.getContext(), item.getApp_site(), "", "1");
        }
      });

    }
  }

  @Override
  public int getAdapterItemCount() {
    // A null list counts as zero items.
    return items == null ? 0 : items.size();
  }

  /**
   * Views are looked up once here, so each later bind only sets their content.
   */
  class HorizontalRecommendViewHolder extends RecyclerView.ViewHolder {
    TextView numText;
    ImageView backImage;

    public HorizontalRecommendViewHolder(@NonNull View itemView) {
      super(itemView);
      numText = (TextView) itemView.findViewById(R.id.text_num);
      backImage = (ImageView) itemView.findViewById(R.id.back_img);
    }
  }
}

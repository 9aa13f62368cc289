/*
 * Shows task mission entries as recommendation cards with a banner and a participation count.
 * onCreateViewHolder inflates recommended_item_layout into a RecommendViewHolder. onBindViewHolder
 * reads the entry at the same position from items and fills that holder. A tap on the banner
 * passes the entry's app_site to ActivityNavigator.openRoute, with an empty string and "1" as the
 * other two arguments.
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

public class MissionRecommendAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
  /**
   * Held by reference: the count and every bind read this same list, so edits by the caller take
   * effect once the view is notified.
   */
  private List<TaskMissionModel.DataBeanX.DataBean> items;

  public MissionRecommendAdapter(List<TaskMissionModel.DataBeanX.DataBean> items) {
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View itemView) {
    return null;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
    // The parent is passed so layout params resolve against it, while attachToRoot false leaves
    // attaching to the RecyclerView.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recommended_item_layout, parent, false);
    return new RecommendViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, boolean isItem) {
    // Only this adapter's own holder type is filled.
    if (holder instanceof RecommendViewHolder) {
      final TaskMissionModel.DataBeanX.DataBean item = items.get(position);
      // A null banner is replaced by StringUtils.nullToEmpty, and dontAnimate makes Glide show the
      // loaded image without its default transition.
      Glide.with(holder.itemView.getContext())
              .load(StringUtils.nullToEmpty(item.getBanner()))
              .dontAnimate()
              .into(((RecommendViewHolder) holder).backImage);
      ((RecommendViewHolder) holder).numText.setText(StringUtils.nullToEmpty(item.getTimes()) + "\u4eba\u53c2\u4e0e");
      ((RecommendViewHolder) holder).numText.setVisibility(View.VISIBLE);
      ((RecommendViewHolder) holder).backImage.setOnClickListener(new ThrottledClickListener() {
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
    // With a null list the adapter reports zero items.
    return items == null ? 0 : items.size();
  }

  class RecommendViewHolder extends RecyclerView.ViewHolder {
    TextView numText;
    ImageView backImage;

    public RecommendViewHolder(@NonNull View itemView) {
      super(itemView);
      numText = (TextView) itemView.findViewById(R.id.text_num);
      backImage = (ImageView) itemView.findViewById(R.id.back_img);
    }
  }
}

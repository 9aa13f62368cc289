/*
 * Lists score records; each row shows a type name, a creation time and a signed score whose sign
 * and color come from trade_type. The RecyclerView's onCreateViewHolder call delegates to
 * inflateHolder, which inflates score_detail_item and looks up all three text views.
 * onBindViewHolder casts the holder and hands it to bindHolder, which fills it from the entry at
 * the same position in items. getViewHolder delegates to createHolder, which builds a holder
 * without looking up any views.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;

import java.util.List;

public class ScoreDetailAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

  /**
   * Read by position in bindHolder and sized in getAdapterItemCount; the reference is kept, not a
   * copy.
   */
  private List<ScoreDetailListModel.DataBeanX.DataBean> items;
  private Context context;


  public ScoreDetailAdapter(List<ScoreDetailListModel.DataBeanX.DataBean> items, Context context) {
    this.items = items;
    this.context = context;

  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View itemView) {
    return createHolder(itemView);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
    return inflateHolder(parent, viewType, isItem);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder header, int position, boolean isItem) {
    // The cast requires each holder passed here to be a ScoreDetailViewHolder, and bindHolder also
    // needs its text fields, which only holders made by inflateHolder have.
    bindHolder(((ScoreDetailViewHolder) header), position, isItem);
  }

  @Override
  public int getAdapterItemCount() {
    // A null list yields zero rows.
    return items == null ? 0 : items.size();
  }

  class ScoreDetailViewHolder extends RecyclerView.ViewHolder {

    TextView titleText;
    TextView timeText;
    TextView scoreText;

    /**
     * isItems decides whether the three text views are looked up; with false all three fields stay
     * null.
     */
    public ScoreDetailViewHolder(@NonNull View itemView, boolean isItems) {
      super(itemView);
      if (isItems) {
        scoreText = (TextView) itemView.findViewById(R.id.item_score);
        titleText = (TextView) itemView.findViewById(R.id.item_title);
        timeText = (TextView) itemView.findViewById(R.id.item_time);

      }
    }

  }

  public ScoreDetailViewHolder createHolder(View itemView) {
    return new ScoreDetailViewHolder(itemView, false);
  }

  /**
   * viewType and isItem are ignored; every holder gets the same layout and full view lookups.
   */
  public ScoreDetailViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.score_detail_item, parent, false);
    return new ScoreDetailViewHolder(itemView, true);
  }

  public void bindHolder(final ScoreDetailViewHolder holder, int position, boolean isItem) {

    final ScoreDetailListModel.DataBeanX.DataBean item = items.get(position);

    // trade_type "1" or "3" gives a "+" prefix and one color, "2" a "-" prefix and another; e.g.
    // type "2" with score 5 shows "-5".
    if (item.getTrade_type().equals("1") || item.getTrade_type().equals("3")) {

      holder.scoreText.setText("+" + item.getScore());
      holder.scoreText.setTextColor(Color.parseColor("#FFFF6B6B"));
    } else if (item.getTrade_type().equals("2")) {
      holder.scoreText.setText("-" + item.getScore());
      holder.scoreText.setTextColor(Color.parseColor("#FF46D591"));
    }

    // Title and time are set whatever the trade_type.
    holder.titleText.setText(item.getType_name());
    holder.timeText.setText(item.getCreate_time());


  }


}

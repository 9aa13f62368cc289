/*
 * Shows a list of task entries; each row shows a status label, a task or property summary, budget
 * progress, the entry's reward and visitor count, and up to three log records. onCreateViewHolder
 * goes through inflateHolder, which inflates item_mission_new_layout with every view looked up.
 * onBindViewHolder passes the holder to bindHolder, which takes its entry from holder.getItem,
 * reading this adapter's dataList. Every view a branch might hide or show is reset on each bind,
 * so a recycled row never keeps the previous entry's state. Taps open the task detail through
 * ActivityNavigator, or start PersonListActivity with extras for the load-more link.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.PersonListActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskMeBean;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class TaskMeAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

  private Context context;
  /**
   * Built once from the constructor's context and reused by inflateHolder for every row.
   */
  LayoutInflater inflater;
  private List<TaskMeBean.DataBeanX.DataBean> dataList;


  public TaskMeAdapter(Context context, List<TaskMeBean.DataBeanX.DataBean> dataBeans) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.dataList = dataBeans;
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View itemView) {
    // The holder made here looks up no views, so all its fields stay null.
    return createHolder(itemView);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
    return inflateHolder(parent, viewType, isItem);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder header, int position, boolean isItem) {
    bindHolder(((TaskMeViewHolder) header), position, isItem);
  }

  @Override
  public int getAdapterItemCount() {
    // dataList must be non-null; its size is used directly.
    return dataList.size();
  }

  class TaskMeViewHolder extends RecyclerView.ViewHolder {


    TextView tagText;


    CircleImageView avatarImage;


    TextView statusText;


    LinearLayout itemLayout;


    TextView timeText;
    ImageView stateImage;
    TextView guanTitle;
    ImageView guanImage;
    RelativeLayout descLayout;
    ImageView focusImage;
    TextView focusTitle;
    TextView normalDesc;
    TextView housePrice;
    TextView houseUnitPrice;
    ImageView textLabel;
    ProgressBar progressBar;
    TextView percentText;
    TextView priceText, unitPriceText;
    TextView moneyText;

    TextView peopleText;

    LinearLayout peopleLayout1, peopleLayout2, peopleLayout3, peopleLayout4;
    CircleImageView head1Image, head2Image, head3Image;
    TextView name1Text, name2Text, name3Text;
    TextView time1Text, time2Text, time3Text;
    TextView money1Text, money2Text, money3Text;
    TextView mark1Text, mark2Text, mark3Text;


    TextView loadMoreText;


    SuperShapeTextView shapeText;


    /**
     * isItems selects whether the views are looked up; holders from createHolder skip this and
     * cannot be bound.
     */
    public TaskMeViewHolder(@NonNull View itemView, boolean isItems) {
      super(itemView);
      if (isItems) {
        itemLayout=(LinearLayout)itemView.findViewById(R.id.item);
        timeText = (TextView) itemView.findViewById(R.id.item_time);
        stateImage = (ImageView) itemView.findViewById(R.id.state_img);
        guanTitle = (TextView) itemView.findViewById(R.id.guan_title);
        guanImage = (ImageView) itemView.findViewById(R.id.guan_img);
        descLayout = (RelativeLayout) itemView.findViewById(R.id.desc_layout);
        focusImage = (ImageView) itemView.findViewById(R.id.item_focus_iv);
        focusTitle = (TextView) itemView.findViewById(R.id.item_focus_title);
        normalDesc = (TextView) itemView.findViewById(R.id.normal_desc);
        housePrice = (TextView) itemView.findViewById(R.id.house_price);
        houseUnitPrice = (TextView) itemView.findViewById(R.id.house_un_price);

        textLabel = (ImageView) itemView.findViewById(R.id.text_lab);

        progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        percentText = (TextView) itemView.findViewById(R.id.percent);

        priceText = (TextView) itemView.findViewById(R.id.price);
        unitPriceText = (TextView) itemView.findViewById(R.id.un_price);

        moneyText = (TextView) itemView.findViewById(R.id.get_money);
        peopleText = (TextView) itemView.findViewById(R.id.get_people);

        peopleLayout1 = (LinearLayout) itemView.findViewById(R.id.ly_people);
        peopleLayout2 = (LinearLayout) itemView.findViewById(R.id.ly_people1);
        peopleLayout3 = (LinearLayout) itemView.findViewById(R.id.ly_people2);
        peopleLayout4 = (LinearLayout) itemView.findViewById(R.id.ly_people3);

        head1Image = (CircleImageView) itemView.findViewById(R.id.ly1_head);
        head2Image = (CircleImageView) itemView.findViewById(R.id.ly2_head);
        head3Image = (CircleImageView) itemView.findViewById(R.id.ly3_head);

        name1Text = (TextView) itemView.findViewById(R.id.ly1_name);
        name2Text = (TextView) itemView.findViewById(R.id.ly2_name);
        name3Text = (TextView) itemView.findViewById(R.id.ly3_name);

        time1Text = (TextView) itemView.findViewById(R.id.ly1_time);
        time2Text = (TextView) itemView.findViewById(R.id.ly2_time);
        time3Text = (TextView) itemView.findViewById(R.id.ly3_time);

        money1Text = (TextView) itemView.findViewById(R.id.ly1_money);
        money2Text = (TextView) itemView.findViewById(R.id.ly2_money);
        money3Text = (TextView) itemView.findViewById(R.id.ly3_money);


        mark1Text = (TextView) itemView.findViewById(R.id.ly1_mark);
        mark2Text = (TextView) itemView.findViewById(R.id.ly2_mark);
        mark3Text = (TextView) itemView.findViewById(R.id.ly3_mark);

        loadMoreText = (TextView) itemView.findViewById(R.id.load_more);
        shapeText = (SuperShapeTextView) itemView.findViewById(R.id.shape_text);
      }
    }

    /**
     * As an inner class the holder reads the enclosing adapter's dataList; a position at or past
     * its size returns null.
     */
    TaskMeBean.DataBeanX.DataBean getItem(int position) {
      if (position < dataList.size()) {
        return dataList.get(position);
      }
      return null;
    }

  }

  public TaskMeViewHolder createHolder(View itemView) {
    return new TaskMeViewHolder(itemView, false);
  }

  public TaskMeViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem) {
    View itemView = inflater.inflate(R.layout.item_mission_new_layout, parent, false);
    return new TaskMeViewHolder(itemView, true);
  }

  @SuppressLint("SetTextI18n")
  public void bindHolder(final TaskMeViewHolder holder, int position, boolean isItem) {

    // The entry is used without a null check below, so position must be inside dataList.
    final TaskMeBean.DataBeanX.DataBean item = holder.getItem(position);

    holder.timeText.setText(item.getCreate_time());
    // Hidden first so a recycled row drops any badge; it is shown again only when the unit price
    // exceeds 1.
    holder.stateImage.setVisibility(View.GONE);
    // task_status 2 gets one label, a share button color and listeners that open the task detail
    // for task_id; any other status gets a different label and color, and both listeners are
    // cleared.
    if (item.getTask().getTask_status() == 2) {
      Glide.with(context).load(R.mipmap.cash_task_label_42_42).into(holder.textLabel);
      // The unit price string is parsed with NumberUtils.parseDoubleOrZero; e.g. "1.5" shows the
      // badge, "1" does not.
      if (NumberUtils.parseDoubleOrZero(item.getTask().getUnit_price()) > 1) {
        Glide.with(context).load(R.mipmap.task_label_high).dontAnimate().into(holder.stateImage);
        holder.stateImage.setVisibility(View.VISIBLE);
      }

      holder.shapeText.setText("\u4e00\u952e\u5206\u4eab \u8d5a\u53d6\u8d4f\u91d1");
      holder.shapeText.getSuperManager().setSolidColor(Color.parseColor("#FFFE5E40"));
      // The button and the whole row both open the same task detail, each through its own
      // listener.
      holder.shapeText.setOnClickListener(new ThrottledClickListener() {
        @Override
        public void onSingleClick(View v) {
          ActivityNavigator.openNewTaskDetail(context, item.getTask_id());
        }
      });

      holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
        @Override
        public void onSingleClick(View v) {
          ActivityNavigator.openNewTaskDetail(context, item.getTask_id());
        }
      });
    } else {
      Glide.with(context).load(R.mipmap.cash_task_label_end_42_42).into(holder.textLabel);
      if (NumberUtils.parseDoubleOrZero(item.getTask().getUnit_price()) > 1) {
        Glide.with(context).load(R.mipmap.task_label_high_none).dontAnimate().into(holder.stateImage);
        holder.stateImage.setVisibility(View.VISIBLE);
      }

      holder.shapeText.setText("\u5df2\u7ed3\u675f");
      holder.shapeText.getSuperManager().setSolidColor(Color.parseColor("#FFDDDDDD"));
      // Clearing the listeners keeps a recycled row from opening the detail of an entry it showed
      // earlier.
      holder.shapeText.setOnClickListener(null);
      holder.itemLayout.setOnClickListener(null);
    }

    // Task type 2 shows the task name and task image and hides the property layout; any other type
    // shows the property summary from getBuild instead.
    if (item.getTask().getType() == 2) {
      holder.descLayout.setVisibility(View.GONE);
      holder.guanTitle.setVisibility(View.VISIBLE);
      holder.guanImage.setVisibility(View.VISIBLE);

      holder.guanTitle.setText(item.getTask().getName());
      Glide.with(context).load(item.getTask().getTask_img())
              .dontAnimate()
              .into(holder.guanImage);

    } else {
      holder.descLayout.setVisibility(View.VISIBLE);
      holder.guanTitle.setVisibility(View.GONE);
      holder.guanImage.setVisibility(View.GONE);
      String imgUrl = item.getBuild().getCover_img();

      // Fall back to the first detail picture when there is no cover image
      if (imgUrl == null || imgUrl.isEmpty()) {
        if (item.getBuild().getPic_detail() != null && item.getBuild().getPic_detail().size()>0) {
          imgUrl = item.getBuild().getPic_detail().get(0);
        } else {
          imgUrl = "";
        }
      }

      // The chosen URL is loaded with a placeholder drawable and a rounded-corner transform built
      // with 6 as its radius argument.
      Glide.with(context).load(imgUrl)
              .placeholder(context.getResources().getDrawable(R.mipmap.image_back_place))
              .transform(new ImageLoader2.RoundedCornerTransform(context, 6))
              .dontAnimate()
              .into(holder.focusImage);

      holder.focusTitle.setText(item.getBuild().getTitle());
      // Area, direction, floor and total floors are joined with fixed literals between them.
      holder.normalDesc.setText(item.getBuild().getArea() + "\u33a1" + " | " + item.getBuild().getDirection() + " | " +
              "\u7b2c" + item.getBuild().getBuild_level() + "\u5c42" + "  \u5171" + item.getBuild().getBuild_level_total() + "\u5c42");


      // sale_or_rent "1" shows rent_price_quarter truncated to an int and hides the unit price;
      // any other value shows the sale price and its unit price.
      if (item.getBuild().getSale_or_rent().equals("1")) {
        holder.housePrice.setText((int) NumberUtils.parseDoubleOrZero(item.getBuild().getRent_price_quarter()) + "\u5143/\u6708");
        holder.houseUnitPrice.setVisibility(View.GONE);
      } else {

        // The int cast binds before the division, so this is integer division: "1234567.8" becomes
        // 1234567, then 123.
        holder.housePrice.setText((int) NumberUtils.parseDoubleOrZero(item.getBuild().getSale_price()) / 10000 + "\u4e07\u5143");
        holder.houseUnitPrice.setVisibility(View.VISIBLE);
        holder.houseUnitPrice.setText(item.getBuild().getSale_unit_price() + "\u5143/\u33a1 ");
      }
    }

    // A null surplus counts as 0, so progress is 100; the total is parsed from its string.
    double surPlused = item.getTask().getSurplus() == null ? 0 : Double.parseDouble(item.getTask().getSurplus());
    // E.g. total 200 with surplus 50 gives (200 - 50) / 200 * 100 = 75, and the int cast
    // truncates, so 33.9 becomes 33.
    double totalPrice = Double.parseDouble(item.getTask().getTotal_price());

    // Share of the total budget that has already been paid out
    int progress = (int) ((totalPrice - surPlused) / totalPrice * 100);

    // The total and unit price strings are shown as received, each after a fixed literal.
    holder.priceText.setText(String.format("\u6700\u591a\u53ef\u5f97\uff1a\u00a5%s", item.getTask().getTotal_price()));
    holder.unitPriceText.setText("\u6bcf\u6b21\u6d4f\u89c8\uff1a\u00a5" + item.getTask().getUnit_price());
    // The bar and the percent text show the same integer.
    holder.progressBar.setProgress(progress);

    holder.percentText.setText(progress + "%");
    holder.moneyText.setText(String.format("\u00a5%s", item.getReward()));
    holder.peopleText.setText(String.format("%s\u4eba", item.getTotal_uv()));

    // All log rows and the load-more link are hidden first; the checks below show only as many as
    // the entry has logs.
    holder.loadMoreText.setVisibility(View.GONE);
    holder.peopleLayout1.setVisibility(View.GONE);
    holder.peopleLayout2.setVisibility(View.GONE);
    holder.peopleLayout3.setVisibility(View.GONE);
    holder.peopleLayout4.setVisibility(View.GONE);
    holder.loadMoreText.setVisibility(View.GONE);
    // getLogs must be non-null. With at least one log, the first and second people layouts are
    // shown and the first log fills the first set of views.
    if (item.getLogs().size() > 0) {
      holder.peopleLayout1.setVisibility(View.VISIBLE);
      holder.peopleLayout2.setVisibility(View.VISIBLE);
      Glide.with(context).load(item.getLogs().get(0).getWx_head_pic())
              .placeholder(R.mipmap.home_head_portrait_empty)
              .dontAnimate()
              .into(holder.head1Image);

      holder.name1Text.setText(item.getLogs().get(0).getUsername());

      holder.time1Text.setText(item.getLogs().get(0).getCreate_time());
      holder.money1Text.setText(item.getLogs().get(0).getReward());

      // The reward string is parsed as a double; a positive value hides the remark, while zero or
      // less shows it, e.g. "0.00" shows the remark.
      if (Double.parseDouble(item.getLogs().get(0).getReward()) > 0) {
        holder.mark1Text.setVisibility(View.GONE);
      } else {
        holder.mark1Text.setVisibility(View.VISIBLE);
        holder.mark1Text.setText(item.getLogs().get(0).getRemark());
      }
    }

    // A second log shows the third layout and fills the second set of views.
    if (item.getLogs().size() > 1) {
      holder.peopleLayout3.setVisibility(View.VISIBLE);
      Glide.with(context).load(item.getLogs().get(1).getWx_head_pic())
              .placeholder(R.mipmap.home_head_portrait_empty)
              .dontAnimate()
              .into(holder.head2Image);

      holder.name2Text.setText(item.getLogs().get(1).getUsername());

      holder.time2Text.setText(item.getLogs().get(1).getCreate_time());
      holder.money2Text.setText(item.getLogs().get(1).getReward());

      if (Double.parseDouble(item.getLogs().get(1).getReward()) > 0) {
        holder.mark2Text.setVisibility(View.GONE);
      } else {
        holder.mark2Text.setVisibility(View.VISIBLE);
        holder.mark2Text.setText(item.getLogs().get(1).getRemark());
      }
    }

    // A third log shows the fourth layout and the load-more link; logs past the third get no rows,
    // so five logs still show three entries plus the link.
    if (item.getLogs().size() > 2) {
      holder.peopleLayout4.setVisibility(View.VISIBLE);
      holder.loadMoreText.setVisibility(View.VISIBLE);
      Glide.with(context).load(item.getLogs().get(2).getWx_head_pic())
              .placeholder(R.mipmap.home_head_portrait_empty)
              .dontAnimate()
              .into(holder.head3Image);

      holder.name3Text.setText(item.getLogs().get(2).getUsername());

      holder.time3Text.setText(item.getLogs().get(2).getCreate_time());
      holder.money3Text.setText(item.getLogs().get(2).getReward());

      if (Double.parseDouble(item.getLogs().get(2).getReward()) > 0) {
        holder.mark3Text.setVisibility(View.GONE);
      } else {
        holder.mark3Text.setVisibility(View.VISIBLE);
        holder.mark3Text.setText(item.getLogs().get(2).getRemark());
      }
    }

    // The listener is set on every bind, even while the link is hidden. The district and area
    // values are read from AppConfig when the click happens, not at bind time.
    holder.loadMoreText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The extras are the entry's uid, task_id and total_uv, the last two turned into strings
        // by concatenation, plus AppConfig.nickName and AppConfig.headPic, which are read when the
        // tap happens.
        Intent intent = new Intent(context, PersonListActivity.class);
        intent.putExtra("uid", item.getUid());
        intent.putExtra("task_id", item.getTask_id() + "");
        intent.putExtra("name", AppConfig.nickName);
        intent.putExtra("headPic", AppConfig.headPic);
        intent.putExtra("num", item.getTotal_uv() + "");
        context.startActivity(intent);
      }
    });


  }

}

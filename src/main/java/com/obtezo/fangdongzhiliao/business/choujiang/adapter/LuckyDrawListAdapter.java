/*
 * RecyclerView adapter for lottery cards. Each bind loads the cover with Glide, as an animated GIF
 * when the path ends in gif. It shows a countdown only while the end time lies ahead, writes the
 * title, open time and join count, colours the score cost, and styles the action button by status.
 * Tapping a card opens the detail screen for that item's id through ActivityNavigator. Every
 * visibility, text and listener is set on each bind because holders are reused for other items.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyDrawListModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.TimeTextView;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class LuckyDrawListAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<LuckyDrawListModel.DataBeanX.DataBean> items;

    public LuckyDrawListAdapter(Context context, List<LuckyDrawListModel.DataBeanX.DataBean> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lucky_draw_item, parent, false);
        return new LuckyDrawViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {

        if (holder instanceof LuckyDrawViewHolder) {

            final LuckyDrawListModel.DataBeanX.DataBean item = items.get(position);

            // The check is case-sensitive, so a path ending in GIF takes the static branch. asGif
            // with DiskCacheStrategy.SOURCE keeps the original file in the disk cache, and
            // dontAnimate turns off Glide's fade-in in both branches.
            if (item.getOss_path().endsWith("gif")) {
                Glide.with(context)
                        .load(item.getOss_path())
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .into(((LuckyDrawViewHolder) holder).image);

            } else {
                Glide.with(context)
                        .load(item.getOss_path())
                        .dontAnimate()
                        .into(((LuckyDrawViewHolder) holder).image);
            }


            // end_time is multiplied by 1000 so it can be compared with the clock in milliseconds.
            // An end_time 90 seconds ahead gives 90000 and the countdown shows; a past or equal
            // end time leaves it hidden.
            long time = item.getEnd_time() * 1000L - System.currentTimeMillis();
            ((LuckyDrawViewHolder)holder).timeDown.setVisibility(View.GONE);
            if (time > 0) {
                ((LuckyDrawViewHolder)holder).timeDown.setVisibility(View.VISIBLE);
                ((LuckyDrawViewHolder)holder).timeDown.setDayTimes(time);
            }
            ((LuckyDrawViewHolder)holder).titleText.setText(item.getTitle());
            ((LuckyDrawViewHolder)holder).descText.setText(String.format("%s开奖·%d人已参与",
                    DateUtils.formatTimestamp("MM-dd HH:mm", item.getOpen_time() + ""),
                    item.getJoin_times()));

            // Status "1" appends extra text after a space, and any other status shows only the
            // cost; both texts get the same span.
            if (item.getStatus().equals("1")) {
                String content = "本次抽奖需要积分*" + item.getScore() + "\u0020" + "参与次数越多抽中概率越大";
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FE5E40"));
                // The prefix before the score is nine characters, with the asterisk at index 8, so
                // the red span runs from the asterisk through the last score digit. With score
                // "20", the span covers indices 8 to 10, which is "*20". The end, 9 plus the score
                // length, equals the prefix plus score length, so it never runs past the text.
                builder.setSpan(redSpan, 8, 9 + item.getScore().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((LuckyDrawViewHolder)holder).coastText.setText(builder);

            } else {
                String content = "本次抽奖需要积分*" + item.getScore();
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FE5E40"));
                builder.setSpan(redSpan, 8, 9 + item.getScore().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((LuckyDrawViewHolder)holder).coastText.setText(builder);
            }

            // Only status "1" gets the red participate style. Any other value gets the grey fill,
            // white text and the ended label.
            if (item.getStatus().equals("1")) {
                ((LuckyDrawViewHolder)holder).actionButton.setText("参与抽奖");
                ((LuckyDrawViewHolder)holder).actionButton.getSuperManager().setSolidColor(Color.parseColor("#FE5E40"));
            } else {
                ((LuckyDrawViewHolder)holder).actionButton.setText("已结束");
                ((LuckyDrawViewHolder)holder).actionButton.setTextColor(Color.parseColor("#ffffff"));
                ((LuckyDrawViewHolder)holder).actionButton.getSuperManager().setSolidColor(Color.parseColor("#DDDDDD"));
            }

            ((LuckyDrawViewHolder)holder).card.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // item is final so the listener captures this row's item. Each bind replaces
                    // the card's listener, so a reused card opens the item it now shows.
                    ActivityNavigator.openLuckyDrawDetail(context, item.getId());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return null;
    }

    class LuckyDrawViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        TimeTextView timeDown;

        TextView titleText;

        TextView descText;

        SuperShapeTextView actionButton;

        TextView coastText;

        CardView card;

        /**
         * Looks up the views once, when the holder is created, so each bind only sets their
         * contents.
         */
        public LuckyDrawViewHolder(@NonNull View itemView) {
            super(itemView);

            card = (CardView) itemView.findViewById(R.id.item);
            image = (ImageView) itemView.findViewById(R.id.image);
            timeDown = (TimeTextView) itemView.findViewById(R.id.time_down);
            titleText = (TextView) itemView.findViewById(R.id.title_tv);
            descText = (TextView) itemView.findViewById(R.id.title_desc);
            actionButton = (SuperShapeTextView) itemView.findViewById(R.id.btn);
            coastText = (TextView) itemView.findViewById(R.id.coast);
        }
    }
}

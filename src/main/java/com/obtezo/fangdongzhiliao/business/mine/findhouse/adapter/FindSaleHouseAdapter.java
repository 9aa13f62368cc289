/*
 * Binds a list of posts into rows of R.layout.item_find_sale_house for the andview refresh
 * library's BaseRecyclerAdapter. onCreateViewHolder and onBindViewHolder hand off to
 * createItemHolder and bindItem, and getViewHolder wraps a supplied view as a bare holder. Each
 * bind shows a budget range in units of ten thousand, a collapsible description, up to three
 * thumbnails and a voice icon chosen by the post's voice_play value. Voice taps and row taps both
 * go out through an OnSaleVoicePlayListener, and a row tap then opens one of two detail screens
 * chosen by the post's flag.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter;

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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindlSaleHouseDetaiActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.expandtextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class FindSaleHouseAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    List<FindHouseAllModel.DataBeanX.DataBean> items;
    public Context context;
    /**
     * Called by both the voice tap and the row tap without a check, so it has to be set through
     * setPlayListener before either tap happens.
     */
    private OnSaleVoicePlayListener playListener;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // The wrapped view is not searched for child views, so every field of the returned holder
        // stays null and such a holder cannot go through bindItem.
        return createFooterHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        return createItemHolder(viewGroup, i, b);
    }

    @SuppressLint({"ResourceAsColor", "DefaultLocale"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        // The cast holds because both holder factories of this adapter return this holder type.
        bindItem((FindSaleHouseViewHolder) holder, position, isItem);
    }

    public FindSaleHouseAdapter(Context context, List<FindHouseAllModel.DataBeanX.DataBean> items) {
        this.items = items;
        this.context = context;
    }

    public FindSaleHouseViewHolder createFooterHolder(View view) {
        return new FindSaleHouseViewHolder(view, false /* item */);
    }

    public FindSaleHouseViewHolder createItemHolder(ViewGroup parent, int viewType, boolean item) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_sale_house, parent, false);
        return new FindSaleHouseViewHolder(v, true /* item */);
    }

    @SuppressLint({"ResourceAsColor", "DefaultLocale"})
    public void bindItem(final FindSaleHouseViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        FindHouseAllModel.DataBeanX.DataBean item = items.get(position);

        // Each bound is parsed to an int and divided by 10000 with integer division, which drops
        // the remainder. For example, budgets of 1500000 and 2000000 show "150 - 200", and 9999
        // shows 0.
        holder.priceView.setText(String.format("%d - %d", Integer.valueOf(NumberUtils.parseIntOrNegativeOne(item.getBudget_saleL()) / 10000),
                Integer.valueOf(NumberUtils.parseIntOrNegativeOne(item.getBudget_saleH()) / 10000)));
        // Holds the unit for the range above: 万, ten thousand.
        holder.yuanView.setText("万");
        holder.titleView.setText(item.getTitle());
        // The toggle labels read 展开>> (expand) and 收起<< (collapse) and are set again on every bind
        // before the content.
        holder.descView.setExpandString("展开>>");
        holder.descView.setContractString("收起<<");
        holder.descView.setContent(item.getContent());
        // A null or empty picture list hides the thumbnail strip.
        if (((item.getPics_list()) == null || (item.getPics_list()).size() == 0)) {
            holder.thumbContainer.setVisibility(View.GONE);
        } else {
            holder.thumbContainer.setVisibility(View.VISIBLE);
            // Only the first three pictures are shown: five URLs become a new list of indices 0, 1
            // and 2, passed as both list arguments.
            if ((item.getPics_list()).size() > 3) {
                List<String> benList = new ArrayList<>();
                benList.add(item.getPics_list().get(0));
                benList.add(item.getPics_list().get(1));
                benList.add(item.getPics_list().get(2));
                TitleBarHelper.loadPictures(context, holder.thumbContainer, benList, benList);
            } else {
                TitleBarHelper.loadPictures(context, holder.thumbContainer, item.getPics_list(), item.getPics_list());
            }
        }

        holder.voiceLengthView.setText(String.valueOf(item.getVoice_duration()));
        // Here the clickable bubble itself is hidden for a null or empty voice URL.
        if (item.getVoice() == null || item.getVoice().isEmpty()) {
            holder.voiceView.setVisibility(View.GONE);
        } else {
            holder.voiceView.setVisibility(View.VISIBLE);
        }
        // A voice_play value of "0" shows the horn and any other value shows the stop icon, so the
        // icon changes only when that field changes and the row is bound again. The field has to
        // be non-null because equals is called on it.
        if (item.getVoice_play().equals("0")) {
            Glide.with(context).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(holder.voicePicView);
        } else {
            Glide.with(context).load(R.mipmap.room_icon_stop).dontAnimate().into(holder.voicePicView);

        }
        holder.voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time, not the holder's current adapter
                // position.
                playListener.onVoicePlay(item.getVoice(), position);
            }
        });
        Glide.with(context).load(item.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.userHeadView);
        holder.userNameView.setText(item.getUsername());
        holder.timeView.setText(item.getCreate_time());
        // holder.itemView resolves to the holder's R.id.item field, which hides
        // ViewHolder.itemView, so the listener sits on that inner layout.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends index -1, which matches no row position, before any navigation and even
                // when the flag leads nowhere.
                playListener.onVoicePlay(item.getVoice(), -1);
                // Flag "1" opens FindHouseDetailActivity and "2" opens
                // FindlSaleHouseDetaiActivity, each with the post id; any other flag starts
                // nothing, and the flag must be non-null.
                if(item.getFlag().equals("1")){
                    Intent intent = new Intent(context, FindHouseDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }else if(item.getFlag().equals("2")){
                    Intent intent = new Intent(context, FindlSaleHouseDetaiActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        return items.size();
    }

    /**
     * Non-static, so each holder belongs to one adapter instance and getItem reads that adapter's
     * items.
     */
    class FindSaleHouseViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView voiceLengthView;
        LinearLayout voiceView;
        LinearLayout thumbContainer;
        TextView userNameView;
        TextView timeView;
        TextView priceView;
        TextView yuanView;
        CircleImageView userHeadView;
        ImageView voicePicView;
        ExpandableTextView descView;

        /**
         * Hides RecyclerView.ViewHolder.itemView; accessed through this holder type, the name
         * means the R.id.item layout.
         */
        LinearLayout itemView;

        FindSaleHouseViewHolder(@NonNull View itemView, boolean item) {
            super(itemView);
            // Only item holders look up their child views; when the flag is false, all fields stay
            // null.
            if (item) {
                titleView = (TextView) itemView.findViewById(R.id.title);
                voiceLengthView = (TextView) itemView.findViewById(R.id.voice_length);
                voiceView = (LinearLayout) itemView.findViewById(R.id.voice);
                thumbContainer = (LinearLayout) itemView.findViewById(R.id.thum_container);
                userNameView = (TextView) itemView.findViewById(R.id.user_name);
                timeView = (TextView) itemView.findViewById(R.id.time);
                priceView = (TextView) itemView.findViewById(R.id.price);
                yuanView = (TextView) itemView.findViewById(R.id.yuan);
                userHeadView = (CircleImageView) itemView.findViewById(R.id.user_head);
                voicePicView = (ImageView) itemView.findViewById(R.id.voice_pic);
                this.itemView = (LinearLayout) itemView.findViewById(R.id.item);
                descView = (ExpandableTextView) itemView.findViewById(R.id.desc);

            }
        }

        /**
         * Returns null when i is at or past the end of the list instead of throwing.
         */
        FindHouseAllModel.DataBeanX.DataBean getItem(int i) {
            if (i < items.size()) {
                return items.get(i);
            }
            return null;
        }
    }

    /**
     * Receives the stored voice value with either the bound position from a voice tap or -1 from a
     * row tap.
     */
    public interface OnSaleVoicePlayListener {
        void onVoicePlay(String url, int adapterPosition);
    }

    /**
     * Keeps a single listener, replacing any earlier one.
     */
    public void setPlayListener(OnSaleVoicePlayListener listener) {
        this.playListener = listener;
    }
}

/*
 * Binds house-wanted posts into rows of R.layout.item_find_house for the andview refresh library's
 * BaseRecyclerAdapter, working from any Context rather than one activity type. onCreateViewHolder
 * and onBindViewHolder hand off to createItemHolder and bindItem, and getViewHolder wraps a
 * supplied view as a bare holder. Each bind sets the type tag and colors, up to three thumbnails,
 * sex-based avatar and voice colors, and the text fields. Voice taps go out through the
 * OnVoicePlayListener given to setPlayListener, and row taps start the detail screen with the post
 * id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindHouseListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FindHouseListAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    /**
     * Stored as given by the constructor and read on every bind and count, so the caller's later
     * changes show up once the adapter is notified.
     */
    List<FindHouseListModel.DataBeanX.DataBean> items;
    /**
     * Used for Glide loads, for thumbnail loading and to start the detail screen.
     */
    public Context context;
    /**
     * Set through setPlayListener and called directly by the voice click handler, so it has to be
     * set before the first voice tap.
     */
    private OnVoicePlayListener playListener;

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

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        // The cast holds because both holder factories of this adapter return this holder type.
        bindItem((FindHouseListViewHolder) holder, position, isItem);
    }

    public FindHouseListAdapter(Context context, List<FindHouseListModel.DataBeanX.DataBean> items) {
        this.items = items;
        this.context = context;
    }

    public FindHouseListViewHolder createFooterHolder(View view) {
        return new FindHouseListViewHolder(view, false /* item */);
    }

    public FindHouseListViewHolder createItemHolder(ViewGroup parent, int viewType, boolean item) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_house, parent, false);
        return new FindHouseListViewHolder(v, true /* item */);
    }

    @SuppressLint("ResourceAsColor")
    public void bindItem(final FindHouseListViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        // Each choice below sets the same views in every branch, because a recycled holder keeps
        // the previous row's state.
        FindHouseListModel.DataBeanX.DataBean item = items.get(position);
        // Types 1, 2 and 3 give the whole-rent, shared-rent and sublet labels with matching
        // drawables; any other value falls through to the short-term label.
        if (item.getType() == 1) {
            holder.tagView.setText("求整租");
            holder.tagView.setBackgroundResource(R.drawable.shape_find_fac95a_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_fac95a_100);
        } else if (item.getType() == 2) {
            holder.tagView.setText("求合租");
            holder.tagView.setBackgroundResource(R.drawable.shape_find_ff7b7b_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_ff7b7b_100);
        } else if (item.getType() == 3) {
            holder.tagView.setText("求转租");
            holder.tagView.setBackgroundResource(R.drawable.shape_find_00d591_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_00d591_100);
        } else {
            holder.tagView.setText("求短租");
            holder.tagView.setBackgroundResource(R.drawable.shape_find_7eb3ff_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_7eb3ff_100);
        }
        holder.titleView.setText(item.getTitle());
        // An empty picture list hides the strip; the list is dereferenced here, so it has to be
        // non-null.
        if (((item.getPics_list()).size() == 0)) {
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

        // Sex 1 picks the male avatar, blue bubble and male icon; every other value gets the
        // female set.
        if (item.getSex() == 1) {
            Glide.with(context).load(R.mipmap.profile_photo_man).dontAnimate().into(holder.voiceHeadView);
            holder.voiceView.setBackgroundResource(R.drawable.shape_find_71bdff_100);
            Glide.with(context).load(R.mipmap.label_man).dontAnimate().into(holder.sexIconView);
        } else {
            Glide.with(context).load(R.mipmap.profile_photo_woman).dontAnimate().into(holder.voiceHeadView);
            holder.voiceView.setBackgroundResource(R.drawable.shape_find_ff8db8_100);
            Glide.with(context).load(R.mipmap.label_woman).dontAnimate().into(holder.sexIconView);
        }
        holder.voiceLengthView.setText(String.valueOf(item.getVoice_duration()));
        // The voice layout is hidden for a null or empty URL, while the bubble's click listener is
        // still attached below.
        if (item.getVoice() == null || item.getVoice().isEmpty()) {
            holder.voiceLayout.setVisibility(View.GONE);
        } else {
            holder.voiceLayout.setVisibility(View.VISIBLE);
        }
        // Every bind resets the icon to the horn, so a stop icon set by a tap lasts only until
        // this row is bound again; this adapter keeps no record of which row is playing.
        Glide.with(context).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(holder.voicePicView);
        holder.voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the tapped row to the stop icon before the listener runs, whatever the
                // listener then does.
                Glide.with(context).load(R.mipmap.room_icon_stop).dontAnimate().into(holder.voicePicView);
                // Sends the position captured at bind time, not the holder's current adapter
                // position.
                playListener.onVoicePlay(item.getVoice(), position);

            }
        });

        Glide.with(context).load(item.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.userHeadView);
        holder.addressView.setText(item.getAddress());
        // Both branches format the whole in_time string; String.format writes a null argument as
        // the text null.
        if (item.getIn_time() == null) {
            holder.checkInTimeView.setText(String.format("期望入住时间  %s", item.getIn_time()));
        } else {
            holder.checkInTimeView.setText(String.format("期望入住时间  %s", item.getIn_time()));

        }
        holder.userNameView.setText(item.getUsername());
        holder.timeView.setText(item.getCreate_time());
        holder.priceView.setText(item.getBudget());
        // holder.itemView resolves to the holder's R.id.item field, which hides
        // ViewHolder.itemView, so the listener sits on that inner layout.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A row tap sends nothing to the play listener; it only starts the detail screen
                // with the post id.
                Intent intent = new Intent(context, FindHouseDetailActivity.class);
                intent.putExtra("id", item.getId());
                context.startActivity(intent);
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
    class FindHouseListViewHolder extends RecyclerView.ViewHolder {
        TextView tagView;
        TextView titleView;
        View docView;
        TextView voiceLengthView;
        LinearLayout voiceView;
        RelativeLayout voiceLayout;
        LinearLayout thumbContainer;
        TextView addressView;
        TextView checkInTimeView;
        TextView userNameView;
        TextView timeView;
        TextView priceView;
        CircleImageView voiceHeadView;
        CircleImageView userHeadView;
        ImageView sexIconView;
        ImageView voicePicView;

        /**
         * Hides RecyclerView.ViewHolder.itemView; accessed through this holder type, the name
         * means the R.id.item layout.
         */
        LinearLayout itemView;

        FindHouseListViewHolder(@NonNull View itemView, boolean item) {
            super(itemView);
            // Only item holders look up their child views; when the flag is false, all fields stay
            // null.
            if (item) {
                tagView = (TextView) itemView.findViewById(R.id.tags);
                titleView = (TextView) itemView.findViewById(R.id.title);
                docView = itemView.findViewById(R.id.doc_view);
                voiceLengthView = (TextView) itemView.findViewById(R.id.voice_length);
                voiceView = (LinearLayout) itemView.findViewById(R.id.voice);
                voiceLayout = (RelativeLayout) itemView.findViewById(R.id.voice_layout);
                thumbContainer = (LinearLayout) itemView.findViewById(R.id.thum_container);
                addressView = (TextView) itemView.findViewById(R.id.address);
                checkInTimeView = (TextView) itemView.findViewById(R.id.check_in_time);
                userNameView = (TextView) itemView.findViewById(R.id.user_name);
                timeView = (TextView) itemView.findViewById(R.id.time);
                priceView = (TextView) itemView.findViewById(R.id.price);
                voiceHeadView = (CircleImageView) itemView.findViewById(R.id.voice_head);
                userHeadView = (CircleImageView) itemView.findViewById(R.id.user_head);
                sexIconView = (ImageView) itemView.findViewById(R.id.img_sex);
                voicePicView = (ImageView) itemView.findViewById(R.id.voice_pic);
                // The this prefix is needed because the constructor parameter has the same name.
                this.itemView = (LinearLayout) itemView.findViewById(R.id.item);

            }
        }

        /**
         * Returns null when i is at or past the end of the list instead of throwing.
         */
        FindHouseListModel.DataBeanX.DataBean getItem(int i) {
            if (i < items.size()) {
                return items.get(i);
            }
            return null;
        }
    }

    /**
     * Receives the post's voice value exactly as stored and the position captured at bind time.
     */
    public interface OnVoicePlayListener {
        void onVoicePlay(String url, int adapterPosition);
    }

    /**
     * Keeps a single listener, replacing any earlier one.
     */
    public void setPlayListener(OnVoicePlayListener listener) {
        this.playListener = listener;
    }
}

/*
 * Binds a list of house-wanted posts into rows of R.layout.item_find_house for a RecyclerView
 * driven by the andview refresh library's BaseRecyclerAdapter. The base class calls
 * onCreateViewHolder and onBindViewHolder, which hand off to createItemHolder and bindItem, while
 * getViewHolder wraps a supplied view as a bare holder. Each bind colors the row by request type,
 * shows up to three thumbnails and picks avatar and voice colors by sex. It marks as playing the
 * row whose position equals FindHouseListActivity.currentPlayIndex. Voice taps and row taps both
 * call the owning activity's playAudio, and a row tap also opens the detail screen with the post
 * id.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter;

import android.annotation.SuppressLint;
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
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseListActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindHouseListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FindHouseActivityAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    /**
     * Stored as given by the constructor and read on every bind and count, so the caller's later
     * changes show up once the adapter is notified.
     */
    List<FindHouseListModel.DataBeanX.DataBean> items;
    /**
     * Used as the Glide context, to start the detail screen and to receive playAudio calls, which
     * ties this adapter to that one activity type.
     */
    public FindHouseListActivity activity;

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
        bindItem((FindHouseActivityViewHolder) holder, position, isItem);
    }

    public FindHouseActivityAdapter(FindHouseListActivity activity, List<FindHouseListModel.DataBeanX.DataBean> items) {
        this.items = items;
        this.activity = activity;
    }

    public FindHouseActivityViewHolder createFooterHolder(View view) {
        return new FindHouseActivityViewHolder(view, false /* item */);
    }

    public FindHouseActivityViewHolder createItemHolder(ViewGroup parent, int viewType, boolean item) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_house, parent, false);
        return new FindHouseActivityViewHolder(v, true /* item */);
    }

    @SuppressLint("ResourceAsColor")
    public void bindItem(final FindHouseActivityViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        // Each choice below sets the same views in every branch, because a recycled holder still
        // carries the previous row's state.
        FindHouseListModel.DataBeanX.DataBean item = items.get(position);
        // Types 1, 2 and 3 give the whole-rent, shared-rent and sublet labels with matching tag
        // and dot drawables. Any other value, 0 included, falls through to the short-term label.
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
        // An empty picture list hides the thumbnail strip; the list itself is dereferenced here,
        // so it has to be non-null.
        if (((item.getPics_list()).size() == 0)) {
            holder.thumbContainer.setVisibility(View.GONE);
        } else {
            holder.thumbContainer.setVisibility(View.VISIBLE);
            // Only the first three pictures are shown: five URLs become a new list holding indices
            // 0, 1 and 2, passed as both list arguments.
            if ((item.getPics_list()).size() > 3) {
                List<String> benList = new ArrayList<>();
                benList.add(item.getPics_list().get(0));
                benList.add(item.getPics_list().get(1));
                benList.add(item.getPics_list().get(2));
                TitleBarHelper.loadPictures(activity, holder.thumbContainer, benList, benList);
            } else {
                TitleBarHelper.loadPictures(activity, holder.thumbContainer, item.getPics_list(), item.getPics_list());
            }
        }

        // Sex 1 picks the male avatar, blue voice bubble and male icon; every other value, 0
        // included, gets the female set.
        if (item.getSex() == 1) {
            Glide.with(activity).load(R.mipmap.profile_photo_man).dontAnimate().into(holder.voiceHeadView);
            holder.voiceView.setBackgroundResource(R.drawable.shape_find_71bdff_100);
            Glide.with(activity).load(R.mipmap.label_man).dontAnimate().into(holder.sexIconView);
        } else {
            Glide.with(activity).load(R.mipmap.profile_photo_woman).dontAnimate().into(holder.voiceHeadView);
            holder.voiceView.setBackgroundResource(R.drawable.shape_find_ff8db8_100);
            Glide.with(activity).load(R.mipmap.label_woman).dontAnimate().into(holder.sexIconView);
        }
        holder.voiceLengthView.setText(String.valueOf(item.getVoice_duration()));
        // The voice layout is hidden for a null or empty URL, but the click listener below is
        // still attached to the bubble.
        if (item.getVoice() == null || item.getVoice().isEmpty()) {
            holder.voiceLayout.setVisibility(View.GONE);
        } else {
            holder.voiceLayout.setVisibility(View.VISIBLE);
        }
        holder.voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound, so the activity can tell
                // which row asked to play.
                activity.playAudio(item.getVoice(), position);
            }
        });
        // currentPlayIndex is a static field read only at bind time, so the stop icon moves to
        // another row only after the rows are bound again.
        if (position == FindHouseListActivity.currentPlayIndex) {
            Glide.with(activity).load(R.mipmap.room_icon_stop).dontAnimate().into(holder.voicePicView);

        } else {
            Glide.with(activity).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(holder.voicePicView);
        }

        Glide.with(activity).load(item.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.userHeadView);
        holder.addressView.setText(item.getAddress());
        // A non-null in_time keeps only characters 0 through 9; for example, a 19-character value
        // is cut to its first ten characters.
        if (item.getIn_time() == null) {
            holder.checkInTimeView.setText(String.format("期望入住时间  %s", item.getIn_time()));
        } else {
            holder.checkInTimeView.setText(String.format("期望入住时间  %s", item.getIn_time().substring(0, 10)));

        }
        holder.userNameView.setText(item.getUsername());
        holder.timeView.setText(item.getCreate_time());
        holder.priceView.setText(item.getBudget());
        // holder.itemView resolves to the holder's own R.id.item field, which hides
        // ViewHolder.itemView, so the listener sits on that inner layout rather than on the row
        // root.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index -1 matches no row position; it is sent to the activity before the detail
                // screen starts.
                activity.playAudio(item.getVoice(), -1);
                Intent intent = new Intent(activity, FindHouseDetailActivity.class);
                intent.putExtra("id", item.getId());
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        return items.size();
    }

    /**
     * Public and non-static, so each holder belongs to one adapter instance and getItem reads that
     * adapter's items.
     */
    public class FindHouseActivityViewHolder extends RecyclerView.ViewHolder {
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

        FindHouseActivityViewHolder(@NonNull View itemView, boolean item) {
            super(itemView);
            // Only item holders look up their child views; when the flag is false, every field
            // below stays null.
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
}

/*
 * RecyclerView adapter for house-wanted posts in a pull-to-refresh list. Each post is drawn as a
 * card with a request tag, a price, up to three thumbnails, an optional voice clip and the
 * poster's avatar. The base adapter gets holders from onCreateViewHolder, which inflates a full
 * card, or from getViewHolder for header and footer views, whose holders leave every field null.
 * bindHolder picks the card's look from the post's flag and type strings. Voice taps go to a
 * PlayClickListener, which must be set with setPlayListener before any voice box or card is
 * tapped.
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

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindlSaleHouseDetaiActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HouseListAdapter extends BaseRecyclerAdapter {

    /**
     * Shared with the caller by reference; positions passed to bindHolder index directly into it.
     */
    List<FindHouseAllModel.DataBeanX.DataBean> houses;
    public Context context;
    private PlayClickListener playListener;
    /**
     * When true, every card shows the label icon that links to the full find-house list.
     */
    private boolean showLabel = false;

    public HouseListAdapter(Context context, List<FindHouseAllModel.DataBeanX.DataBean> houses){
        this.houses = houses;
        this.context = context;
    }
    public void setShowLabel(boolean showLabel){
        this.showLabel = showLabel;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View headerView) {
        // Header and footer views get a holder built with isItem false, so none of the card views
        // are looked up.
        return createHolder(headerView);
    }
    public FindHouseViewHolder createHolder(View v){
        return new FindHouseViewHolder(v,false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup footerViewGroup, int footerViewType, boolean isItem) {
        // Always inflates item_find_house and builds a card holder, whatever view type or isItem
        // value is passed.
        return inflateHolder(footerViewGroup,footerViewType,isItem);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "DefaultLocale"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position, boolean isItem) {
        // The cast holds because both holder factories return a FindHouseViewHolder.
        bindHolder((FindHouseViewHolder)viewHolder,position,isItem);
    }

    public FindHouseViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem){
        // Inflated against the parent for layout params but not attached, as RecyclerView
        // requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_house, parent, false);
        return new FindHouseViewHolder(view,true);
    }
    @SuppressLint({"ResourceAsColor", "DefaultLocale"})
    public void bindHolder(FindHouseViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        final FindHouseAllModel.DataBeanX.DataBean house = houses.get(position);

        // A flag of "1" is a rental request, and any other flag is drawn as a purchase request.
        // Within rentals, types 1 to 3 each get their own tag and colors, and every other type
        // falls through to the short-term style.
        if(house.getFlag().equals("1")){//求租 求拼租 求转租 求短租
            if(house.getType().equals("1")){//求整租
                holder.tags.setText("求整租");
                holder.tags.setBackgroundResource(R.drawable.shape_find_fac95a_2);
                holder.docView.setBackgroundResource(R.drawable.shape_find_fac95a_100);
            }else if(house.getType().equals("2")){//求拼租
                holder.tags.setText("求合租");
                holder.tags.setBackgroundResource(R.drawable.shape_find_ff7b7b_2);
                holder.docView.setBackgroundResource(R.drawable.shape_find_ff7b7b_100);
            }else if(house.getType().equals("3")){//求转租
                holder.tags.setText("求转租");
                holder.tags.setBackgroundResource(R.drawable.shape_find_00d591_2);
                holder.docView.setBackgroundResource(R.drawable.shape_find_00d591_100);
            }else {//求短租
                holder.tags.setText("求短租");
                holder.tags.setBackgroundResource(R.drawable.shape_find_7eb3ff_2);
                holder.docView.setBackgroundResource(R.drawable.shape_find_7eb3ff_100);
            }

            // Check-in time is shown only for rentals and hidden for purchases, so a recycled card
            // never keeps it.
            holder.checkInTime.setVisibility(View.VISIBLE);
            holder.checkInTime.setText(String.format("期望入住时间  %s",house.getIn_time()));
            holder.price.setText(house.getBudget());
            holder.yuan.setText("元/月");
        }else{//求购
            holder.tags.setText("求购");
            holder.tags.setBackgroundResource(R.drawable.shape_find_fac95a_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_fac95a_100);
            holder.checkInTime.setVisibility(View.GONE);
            // Purchase budgets are whole yuan shown in units of ten thousand using integer
            // division. "1500000" and "2000000" become "150 - 200", and any value under 10000
            // shows as 0.
            holder.price.setText(String.format("%d - %d", NumberUtils.parseIntOrNegativeOne(house.getBudget_saleL()) / 10000,
                    NumberUtils.parseIntOrNegativeOne(house.getBudget_saleH()) / 10000));
            holder.yuan.setText("万");
        }

        if (showLabel){
            holder.labelIcon.setVisibility(View.VISIBLE);
        }else{
            holder.labelIcon.setVisibility(View.GONE);
        }
        holder.labelIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityNavigator.openFindHouseAll(context);
            }
        });

        holder.title.setText(house.getTitle());
        //缩略图，最多显示前三张
        if (house.getPics_list() == null || house.getPics_list().size()==0){
            holder.thumbContainer.setVisibility(View.GONE);
        }else {
            holder.thumbContainer.setVisibility(View.VISIBLE);
            if (house.getPics_list().size()>3){
                List<String> photos = new ArrayList<>();
                photos.add(house.getPics_list().get(0));
                photos.add(house.getPics_list().get(1));
                photos.add(house.getPics_list().get(2));
                TitleBarHelper.loadPictures(context,holder.thumbContainer,photos,photos);
            }else{
                TitleBarHelper.loadPictures(context,holder.thumbContainer, house.getPics_list(),house.getPics_list());
            }

        }

        // Avatar and gender icon appear only on rental posts. A sex of "1" selects the male images
        // and blue voice background, and any other value selects the female ones.
        if (house.getFlag().equals("1")){
            holder.voiceHead.setVisibility(View.VISIBLE);
            holder.sexIcon.setVisibility(View.VISIBLE);
            if (house.getSex().equals("1")){
                //用户头像
                Glide.with(context).load(R.mipmap.profile_photo_man).
                        dontAnimate().into(holder.voiceHead);
                //语音背景
                holder.voiceBox.setBackgroundResource(R.drawable.shape_find_71bdff_100);
                //性别图标
                Glide.with(context).load(R.mipmap.label_man).
                        dontAnimate().into(holder.sexIcon);
            }else {
                //用户头像
                Glide.with(context).load(R.mipmap.profile_photo_woman).
                        dontAnimate().into(holder.voiceHead);
                //语音背景
                holder.voiceBox.setBackgroundResource(R.drawable.shape_find_ff8db8_100);
                //性别图标
                Glide.with(context).load(R.mipmap.label_woman).
                        dontAnimate().into(holder.sexIcon);
            }
        }else{
            holder.voiceHead.setVisibility(View.GONE);
            holder.sexIcon.setVisibility(View.GONE);
        }

        // The duration text is set even when the voice layout below is hidden.
        holder.voiceLength.setText(String.valueOf(house.getVoice_duration()));

        // Only a non-null, non-empty voice URL shows the voice layout.
        if (house.getVoice()!=null && !house.getVoice().isEmpty()){
            holder.voiceLayout.setVisibility(View.VISIBLE);
        }else {
            holder.voiceLayout.setVisibility(View.GONE);
        }

        //语音图标
        Glide.with(context).load(R.mipmap.looking_room_icon_horn).
                dontAnimate().into(holder.voicePic);

        // Each bind resets the icon to the horn, so a rebound card looks idle. Tapping the box
        // switches it to the stop icon and passes the voice URL and this card's position to the
        // listener.
        holder.voiceBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(context).load(R.mipmap.room_icon_stop).
                        dontAnimate().into(holder.voicePic);
                playListener.playClick(house.getVoice(),position);
            }
        });

        //用户头像
        Glide.with(context).load(house.getWx_head_pic()).
                placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.userHead);

        holder.address.setText(house.getAddress());
        holder.userName.setText(house.getUsername());
        holder.time.setText(house.getCreate_time());

        // A card tap first calls playClick with position -1. It then opens the detail screen with
        // the post id for flag "1" or "2"; any other flag opens nothing.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭语音
                playListener.playClick(house.getVoice(),-1);
                if (house.getFlag().equals("1")){//求租 转租 短租 拼租
                    Intent intent = new Intent(context, FindHouseDetailActivity.class);
                    intent.putExtra("id",house.getId());
                    context.startActivity(intent);
                }else if(house.getFlag().equals("2")){//求购
                    Intent intent = new Intent(context, FindlSaleHouseDetaiActivity.class);
                    intent.putExtra("id",house.getId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return houses.size();
    }
    /**
     * Card holder whose fields stay null when it is built for a header or footer view; as an inner
     * class it reads the adapter's houses list.
     */
    class FindHouseViewHolder extends RecyclerView.ViewHolder{
        TextView tags, title, voiceLength, address, checkInTime, userName, time, price, yuan;
        LinearLayout voiceBox;
        RelativeLayout voiceLayout;
        LinearLayout thumbContainer;
        CircleImageView voiceHead,userHead;
        ImageView sexIcon,voicePic,labelIcon;
        View docView;
        LinearLayout item;
        FindHouseViewHolder(@NonNull View ItemView, boolean isItem) {
            super(ItemView);
            if(isItem){
                tags = itemView.findViewById(R.id.tags);
                title = itemView.findViewById(R.id.title);
                docView = itemView.findViewById(R.id.doc_view);
                voiceLength = itemView.findViewById(R.id.voice_length);
                voiceBox = itemView.findViewById(R.id.voice);
                voiceLayout = itemView.findViewById(R.id.voice_layout);
                thumbContainer = itemView.findViewById(R.id.thum_container);
                address = itemView.findViewById(R.id.address);
                checkInTime = itemView.findViewById(R.id.check_in_time);
                userName = itemView.findViewById(R.id.user_name);
                time = itemView.findViewById(R.id.time);
                price = itemView.findViewById(R.id.price);
                yuan = itemView.findViewById(R.id.yuan);
                voiceHead = itemView.findViewById(R.id.voice_head);
                userHead = itemView.findViewById(R.id.user_head);
                sexIcon = itemView.findViewById(R.id.img_sex);
                voicePic = itemView.findViewById(R.id.voice_pic);
                labelIcon = itemView.findViewById(R.id.label_find_house);
                item = itemView.findViewById(R.id.item);
            }

        }

        /**
         * Returns null for positions at or beyond the list size instead of throwing.
         */
        FindHouseAllModel.DataBeanX.DataBean getHouseAt(int position){
            return position < houses.size() ? houses.get(position) : null;
        }
    }

    /**
     * Stores the single receiver for voice taps; a later call replaces the earlier one.
     */
    public void setPlayListener(PlayClickListener playListener){
        this.playListener = playListener;
    }
    public interface PlayClickListener{
        /**
         * Receives the voice URL and the card position, or -1 when a card tap asks to stop
         * playback.
         */
        void playClick(String videoUrl,int position);
    }
}

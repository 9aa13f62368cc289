/*
 * Shows the user's collect entries in a pull-to-refresh RecyclerView, with each row showing a
 * user's avatar, nickname and time next to a house picture, title, address and price. The base
 * adapter asks for holders through getViewHolder or onCreateViewHolder, and this class passes both
 * to one CollectHolder type. A flag tells that holder whether to look up the row views. The row's
 * chat button opens a chat with the user of that row, using the list given to the constructor.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserCollectBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;

import java.util.List;

public class CollectAdapter extends BaseRecyclerAdapter {
    private Context context;
    LayoutInflater inflater;
    private List<UserCollectBean.DataBeanX.DataBean> list;

    /**
     * Header holders are built from the view the base adapter passes in, with no child lookups
     * done.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View headerView) {
        return createHeaderHolder(headerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutResId, boolean viewtype) {
        return createItemHolder(parent, layoutResId, viewtype);
    }

    /**
     * The cast holds because both creation paths return a CollectHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindHolder((CollectHolder) holder, position, isItem);
    }

    public CollectAdapter(Context context, List<UserCollectBean.DataBeanX.DataBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.list = list;
    }

    public CollectHolder createHeaderHolder(View v) {
        return new CollectHolder(v, false);
    }

    /**
     * The viewType and isItem arguments are ignored, so every item row uses item_collect.
     * Inflating with attachToRoot false leaves it to RecyclerView to add the view to the parent.
     */
    public CollectHolder createItemHolder(ViewGroup parent, int viewType, boolean isItem) {
        View v = inflater.inflate(R.layout.item_collect, parent, false);
        CollectHolder holder = new CollectHolder(v, true);
        return holder;
    }

    /**
     * Every field is read again through list.get(position). Both image loads use dontAnimate, so a
     * recycled row swaps its image at once without a fade.
     */
    public void bindHolder(CollectHolder holder, int position, boolean isItem) {
        Glide.with(context)
                .load(list.get(position).getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(holder.avatar);
        Glide.with(context)
                .load(list.get(position).getBuild_picture())
                .placeholder(R.mipmap.image_back_place)
                .transform(new RoundedCornerTransform(context, 6))
                .dontAnimate()
                .into(holder.houseImage);
        holder.nickname.setText(list.get(position).getNickname());
        holder.desc.setText(list.get(position).getTitle());
        holder.time.setText(list.get(position).getCreate_time());
        holder.title.setText(list.get(position).getAddress());
        holder.price.setText(list.get(position).getPrice());
        // The click handler keeps the position from bind time and reads the item when the click
        // happens. The uid is joined with "" to turn it into a String.
        holder.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openChat(context, list.get(position).getNickname(), list.get(position).getUid() + "", "");
            }
        });
    }

    /**
     * The list must not be null, since size() is called on it directly.
     */
    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    class CollectHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        CustomRoundImageView houseImage;
        TextView nickname;
        TextView desc;
        TextView title;
        TextView time;
        TextView price;
        TextView chatButton;

        /**
         * When isItem is false, every view field stays null and the header view is never searched.
         */
        public CollectHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                avatar = itemView.findViewById(R.id.dtl_user_icon);
                desc = itemView.findViewById(R.id.desc);
                title = itemView.findViewById(R.id.text_title);
                time = itemView.findViewById(R.id.upDate_time);
                nickname = itemView.findViewById(R.id.dtl_name);
                price = itemView.findViewById(R.id.text_price);
                houseImage = itemView.findViewById(R.id.house_pic);
                chatButton = itemView.findViewById(R.id.liaoliao);
            }
        }

        /**
         * Positions at or past the list size return null rather than throwing.
         */
        UserCollectBean.DataBeanX.DataBean getData(int position) {
            if (position < list.size())
                return list.get(position);
            return null;
        }
    }
}

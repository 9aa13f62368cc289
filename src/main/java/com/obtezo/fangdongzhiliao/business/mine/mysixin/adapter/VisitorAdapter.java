/*
 * Shows the visitor list in a pull-to-refresh RecyclerView. Each row holds the visitor's avatar,
 * nickname and visit time, along with the visited house's rounded picture, title, address and
 * price. It is built in the same way as the other base-adapter lists here: getViewHolder and
 * onCreateViewHolder pass to holder factories that return one VisitorHolder type, and bindHolder
 * fills an item row from the list given to the constructor. Rows carry no click handling.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.VisitorBean;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class VisitorAdapter extends BaseRecyclerAdapter {
    private Context context;
    LayoutInflater inflater;
    private List<VisitorBean.DataBeanX.DataBean> list;

    /**
     * Header holders wrap the supplied view without looking up any child views.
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
     * The cast holds because both factories create a VisitorHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindHolder((VisitorHolder) holder, position, isItem);
    }

    public VisitorAdapter(Context context, List<VisitorBean.DataBeanX.DataBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.list = list;
    }

    public VisitorHolder createHeaderHolder(View v) {
        return new VisitorHolder(v, false);
    }

    /**
     * The viewType and isItem arguments are ignored, so every item uses item_list_visitor,
     * inflated unattached.
     */
    public VisitorHolder createItemHolder(ViewGroup parent, int viewType, boolean isItem) {
        View v = inflater.inflate(R.layout.item_list_visitor, parent, false);
        VisitorHolder holder = new VisitorHolder(v, true);
        return holder;
    }

    /**
     * Each field is read through list.get(position). The price is shown as the bean gives it, with
     * no number formatting, unlike the house adapters.
     */
    public void bindHolder(VisitorHolder holder, int position, boolean isItem) {
        holder.nickName.setText(list.get(position).getNickname());
        holder.time.setText(list.get(position).getCreate_time());
        Glide.with(context)
                .load(list.get(position).getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(holder.avatar);
        holder.desc.setText(list.get(position).getTitle());
        holder.title.setText(list.get(position).getAddress());
        // The rounded-corner transform with radius 6 is applied on top of the placeholder load,
        // and dontAnimate stops a fade when rows are recycled.
        Glide.with(context)
                .load(list.get(position).getBuild_picture())
                .placeholder(R.mipmap.image_back_place)
                .transform(new RoundedCornerTransform(context, 6))
                .dontAnimate()
                .into(holder.houseImage);
        holder.price.setText(list.get(position).getPrice());
    }

    @Override
    public int getAdapterItemCount() {
        // The list must not be null, since size() is called on it directly.
        return list.size();
    }

    class VisitorHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        ImageView houseImage;
        TextView nickName;
        TextView desc;
        TextView title;
        TextView time;
        TextView price;

        /**
         * The views are looked up only for item rows, so a header holder's fields stay null.
         */
        public VisitorHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                avatar = itemView.findViewById(R.id.image_head);
                desc = itemView.findViewById(R.id.desc);
                title = itemView.findViewById(R.id.text_title);
                time = itemView.findViewById(R.id.item_visitor_time);
                nickName = itemView.findViewById(R.id.nick_name);
                price = itemView.findViewById(R.id.text_price);
                houseImage = itemView.findViewById(R.id.house_pic);
            }
        }

        /**
         * Positions at or past the list size return null rather than throwing.
         */
        VisitorBean.DataBeanX.DataBean getData(int position) {
            if (position < list.size())
                return list.get(position);
            return null;
        }
    }
}

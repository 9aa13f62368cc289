/*
 * Shows a single-layout list of like records, with each row pairing the user's nickname, avatar
 * and time with a house's picture, name, title and price. getView inflates item_list_zan only for
 * a new row and caches its views in a ZanHolder tag. On every call, whether the row is new or
 * recycled, it rebinds all fields from the entry at that position.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserZanBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class UserZanAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Held by reference; getCount and getView read it directly, so it must be non-null.
     */
    private List<UserZanBean.DataBeanX.DataBean> items;

    private LoadingDialog imageLoader;

    public UserZanAdapter(Context context,
                          List<UserZanBean.DataBeanX.DataBean> items) {
        this.context = context;
        imageLoader = new LoadingDialog(this.context);
        inflater = LayoutInflater.from(this.context);
        this.items = items ;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    class ZanHolder{
        TextView nickName ;
        CircleImageView headImage;
        TextView description;
        TextView title;
        TextView createTime ;


        ImageView houseImage ;
        TextView price ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ZanHolder holder;
        if(convertView == null){
            holder = new ZanHolder();
            convertView = inflater.inflate(
                    R.layout.item_list_zan, null);
            holder.headImage  = (CircleImageView) convertView.findViewById(R.id.image_head) ;
            holder.description  = (TextView) convertView.findViewById(R.id.desc);
            holder.title  = (TextView) convertView.findViewById(R.id.text_title);
            holder.createTime = (TextView) convertView.findViewById(R.id.item_visitor_time);
            holder.nickName = (TextView) convertView.findViewById(R.id.nick_name);
            holder.price  = (TextView) convertView.findViewById(R.id.text_price);
            holder.houseImage  = (ImageView) convertView.findViewById(R.id.house_pic);

            convertView.setTag(holder);
        }else{
            // There is only one layout, so any recycled convertView already carries a ZanHolder
            // tag.
            holder = (ZanHolder) convertView.getTag();
        }
        // Every field is overwritten on each call, so a recycled row shows nothing from its
        // previous entry.
        holder.nickName.setText(items.get(position).getNickname());
        holder.createTime.setText(items.get(position).getCreate_time());
        Glide.with(context).load(items.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.headImage);
        // The desc view shows the entry's title, while text_title shows its name.
        holder.description.setText(items.get(position).getTitle());
        holder.title.setText(items.get(position).getName());
        // The building picture uses its own placeholder drawable, separate from the avatar's.
        Glide.with(context).load(items.get(position).getBuild_picture()).placeholder(R.mipmap.image_back_place).dontAnimate().into(holder.houseImage);
        holder.price.setText(items.get(position).getPrice());
        return convertView;
    }
}

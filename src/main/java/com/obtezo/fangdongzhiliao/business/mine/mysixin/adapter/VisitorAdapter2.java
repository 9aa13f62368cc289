/*
 * Shows a single-layout list of visitor records, with each row combining the visitor's nickname,
 * avatar and visit time with a house's picture, name, title and price. getView inflates
 * item_list_visitor only for a new row and keeps its views in a VisitorHolder tag. On each call it
 * rebinds every field from the entry at that position.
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
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.VisitorBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class VisitorAdapter2 extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;

	/**
	 * Held by reference and indexed directly by getCount and getView; it must be non-null.
	 */
	private List<VisitorBean.DataBeanX.DataBean> items;

	private LoadingDialog imageLoader;

	public VisitorAdapter2(Context context,
                           List<VisitorBean.DataBeanX.DataBean> items) {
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
	 * Holds the row's views so recycled rows skip findViewById.
	 */
	class VisitorHolder{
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
		VisitorHolder holder;
		if(convertView == null){
			holder = new VisitorHolder();
			convertView = inflater.inflate(
					R.layout.item_list_visitor, null);
			holder.headImage  = (CircleImageView) convertView.findViewById(R.id.image_head) ;
			holder.description  = (TextView) convertView.findViewById(R.id.desc);
			holder.title  = (TextView) convertView.findViewById(R.id.text_title);
			holder.createTime = (TextView) convertView.findViewById(R.id.item_visitor_time);
			holder.nickName = (TextView) convertView.findViewById(R.id.nick_name);
			holder.price  = (TextView) convertView.findViewById(R.id.text_price);
			holder.houseImage  = (ImageView) convertView.findViewById(R.id.house_pic);

			convertView.setTag(holder);
		}else{
			// With one layout only, a recycled view always carries a VisitorHolder tag.
			holder = (VisitorHolder) convertView.getTag();
		}
		// All fields are set on every bind, so nothing is left over from a recycled row's previous
		// entry.
		holder.nickName.setText(items.get(position).getNickname());
		holder.createTime.setText(items.get(position).getCreate_time());
		Glide.with(context).load(items.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.headImage);
		// The desc view gets the entry's title, and text_title gets its name.
		holder.description.setText(items.get(position).getTitle());
		holder.title.setText(items.get(position).getName());
		// The house image passes through ImageLoader2.RoundedCornerTransform with radius argument
		// 6 before display, and it has its own placeholder.
		Glide.with(context).load(items.get(position).getBuild_picture()).placeholder(R.mipmap.image_back_place).transform(new ImageLoader2.RoundedCornerTransform(context,6)).dontAnimate().into(holder.houseImage);
		holder.price.setText(items.get(position).getPrice());
		return convertView;
	}
}

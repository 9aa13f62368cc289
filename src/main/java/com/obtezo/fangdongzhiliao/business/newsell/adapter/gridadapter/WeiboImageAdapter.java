/*
 * Builds a grid of a fixed leading image resource, one tile per photo path and a trailing add
 * tile, so the count is the path count plus two. Views come from item_image_preview3_3 and are
 * recycled through a holder kept in the view tag. Middle tiles load photoPaths[position-1] through
 * Glide with a placeholder and show a delete button. The first and last tiles hide it. Delete
 * edits the caller's list in place and refreshes.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class WeiboImageAdapter extends BaseAdapter
{

	private Context context;
	private List<String> photoPaths;
	LayoutInflater inflater;



	public WeiboImageAdapter(Context context, List<String> photoPaths) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.photoPaths = photoPaths;

	}

	@Override
	public int getCount() {
		// Example: an empty list still gives 2 tiles, the leading image at 0 and the add tile at
		// 1.
		return photoPaths.size() + 2;
	}

	@Override
	public Object getItem(int paramInt) {
		return null;
	}

	@Override
	public long getItemId(int paramInt) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		WeiboImageHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new WeiboImageHolder();
			view = View.inflate(context, R.layout.item_image_preview3_3, null);
			holder.image = (ImageView) view.findViewById(R.id.preview_iv);
			holder.deleteView = (ImageView) view.findViewById(R.id.item_del);
			view.setTag(holder);
		} else {
			holder = (WeiboImageHolder) view.getTag();
		}


		if (position == 0) {
			Glide.with(context).load(R.mipmap.rental_icon_weibo_img)
					.into(holder.image);
			holder.deleteView.setVisibility(View.INVISIBLE);
		} else if (position == photoPaths.size()+1) {
			Glide.with(context).load(R.mipmap.add3)
					.into(holder.image);
			holder.deleteView.setVisibility(View.INVISIBLE);
		} else {
			// Visibility is reset since a recycled view may have come from the first or last tile,
			// whose delete button is hidden.
			holder.image.setVisibility(View.VISIBLE);
			holder.deleteView.setVisibility(View.VISIBLE);
			Glide.with(context)
					.load(photoPaths.get(position - 1))
					.placeholder(R.drawable.pictures_no)
					.dontAnimate()
					.into(holder.image);
		}

		holder.deleteView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Subtracting one skips the leading tile; after removal the refresh rebinds the
				// tiles so each listener captures its new position.
				photoPaths.remove(position-1);
				notifyDataSetChanged();
			}
		});
		return view;
	}

	public class WeiboImageHolder {

		public ImageView image;
		public ImageView deleteView;

	}
}

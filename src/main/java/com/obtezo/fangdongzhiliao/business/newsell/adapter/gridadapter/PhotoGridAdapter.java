/*
 * Shows a grid of a fixed leading image, then one tile per photo path, then a trailing add tile,
 * so the count is the path count plus two. A position p from 1 to the path count shows
 * photoPaths[p-1] through Glide with a placeholder and a delete button. The first and last tiles
 * hide the delete button. Delete removes the path at p-1 from the caller's list in place and
 * refreshes.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter
{

	private Context context;
	private List<String> photoPaths;

	public PhotoGridAdapter(Context context, List<String> photoPaths) {
		this.context = context;
		this.photoPaths = photoPaths;
	}

	@Override
	public int getCount() {
		// Example: 2 paths give 4 tiles, with 0 the leading image, 1 and 2 the photos, and 3 the
		// add tile.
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
		PhotoGridHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new PhotoGridHolder();
			view = View.inflate(this.context, R.layout.item_image_preview, null);
			holder.image = (ImageView) view.findViewById(R.id.preview_iv);
			holder.deleteView = (ImageView) view.findViewById(R.id.item_del);
			view.setTag(holder);
		} else {
			holder = (PhotoGridHolder)view.getTag();
		}

		if (position == 0) {
			Glide.with(this.context).load(R.mipmap.rental_icon_mine_photo_img).into(holder.image);

			holder.deleteView.setVisibility(View.INVISIBLE);
		} else if (position == photoPaths.size()+1) {
			Glide.with(this.context).load(R.mipmap.add3).into(holder.image);
			holder.deleteView.setVisibility(View.INVISIBLE);
		} else {
			// Visibility is reset because a recycled view may have been a first or last tile, with
			// its delete button hidden.
			holder.image.setVisibility(View.VISIBLE);
			holder.deleteView.setVisibility(View.VISIBLE);

			Glide.with(this.context)
					.load(photoPaths.get(position-1))
					.placeholder(R.drawable.pictures_no)
					.dontAnimate()
					.into(holder.image);
		}

		holder.deleteView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The minus one undoes the shift caused by the leading tile.
				photoPaths.remove(position-1);
				notifyDataSetChanged();
			}
		});
		return view;
	}

	public class PhotoGridHolder {

		public ImageView image;
		public ImageView deleteView;

	}
}

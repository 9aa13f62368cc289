/*
 * Builds a grid that starts with a fixed sample image, then has one tile per photo path, then ends
 * with an add tile, so the count is the path count plus two. Views come from
 * item_image_preview3_3, with a holder cached in the view tag. Photo tiles load their path through
 * Glide with a placeholder and show a delete button. Delete removes the matching path from the
 * caller's list in place and refreshes the grid.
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

public class ReleaseImageAdapter extends BaseAdapter
{

	private Context context;
	private List<String> photoPaths;
	LayoutInflater inflater;



	public ReleaseImageAdapter(Context context, List<String> photoPaths) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.photoPaths = photoPaths;

	}

	@Override
	public int getCount() {
		// Example: 3 paths give 5 tiles, with 0 the sample, 1 to 3 the photos and 4 the add tile.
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
		ReleaseImageHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new ReleaseImageHolder();
			view = View.inflate(context, R.layout.item_image_preview3_3, null);
			holder.image = (ImageView) view.findViewById(R.id.preview_iv);
			holder.deleteView = (ImageView) view.findViewById(R.id.item_del);
			view.setTag(holder);
		} else {
			holder = (ReleaseImageHolder) view.getTag();
		}


		// Position 0 always shows the fixed sample resource and never a photo.
		if (position == 0) {
			Glide.with(context).load(R.mipmap.release_img_example)
					.into(holder.image);
			holder.deleteView.setVisibility(View.INVISIBLE);
		} else if (position == photoPaths.size()+1) {
			Glide.with(context).load(R.mipmap.add3)
					.into(holder.image);
			holder.deleteView.setVisibility(View.INVISIBLE);
		} else {
			// These are made visible again because a recycled view may have hidden its delete
			// button as a sample or add tile.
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
				// Tile p maps to path index p-1. Example: tapping tile 1 removes the first path.
				photoPaths.remove(position-1);
				notifyDataSetChanged();
			}
		});
		return view;
	}

	public class ReleaseImageHolder {

		public ImageView image;
		public ImageView deleteView;

	}
}

/*
 * Feeds a grid or list with one tile per image path plus a trailing add tile, so the count is
 * always the path count plus one. getView reuses a holder cached in the view tag, shows the add
 * icon with a placeholder and no delete button at the last position, and otherwise loads the path
 * with Glide. Tapping delete removes the same index from both the paths list and the names list,
 * which are the caller's own lists, and then refreshes. The two lists must stay the same length
 * and aligned by index.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends BaseAdapter
{

	/**
	 * The constructor replaces this with the caller's list, which the adapter then edits in place
	 * on delete.
	 */
	private List<String> paths = new ArrayList<>();

	private List<String> names = new ArrayList<>();
	private Context context;
	LayoutInflater inflater;

	public ImagePreviewAdapter(Context context, List<String> paths,
			List<String> names) {
		this.context = context;
		this.paths = paths;
		this.names = names;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Example: 3 paths give 4 tiles, with positions 0 to 2 for images and 3 for the add tile.
		return paths.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	String currentUrl;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ImagePreviewHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new ImagePreviewHolder();
			view = View.inflate(context, R.layout.item_image_preview, null);
			holder.image = (ImageView) view.findViewById(R.id.preview_iv);
			holder.placeholderImage = (ImageView) view
					.findViewById(R.id.preview_iv1);
			holder.deleteView = (ImageView) view.findViewById(R.id.item_del);
			view.setTag(holder);

		} else {
			holder = (ImagePreviewHolder) view.getTag();

		}
		// A position equal to the path count is the trailing add tile.
		if (position == paths.size()) {
			Glide.with(context).load(R.mipmap.add_image)
					.into(holder.image);
			holder.placeholderImage.setVisibility(View.VISIBLE);

			holder.deleteView.setVisibility(View.INVISIBLE);
		} else {
			// Visibility is reset on every bind because a recycled view may last have shown the
			// add tile.
			holder.image.setVisibility(View.VISIBLE);
			holder.placeholderImage.setVisibility(View.GONE);

			holder.deleteView.setVisibility(View.VISIBLE);
			currentUrl = paths.get(position);
			Glide							.with(context)
							.load(currentUrl)
							.dontAnimate()
							.into(holder.image);


		}

		// The listener captures this bind's position, and notifyDataSetChanged rebinds the visible
		// rows, so after a removal each row gets a listener with its new index.
		holder.deleteView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				paths.remove(position);
				names.remove(position);

				ImagePreviewAdapter.this.notifyDataSetChanged();
			}
		});
		return view;
	}

	public class ImagePreviewHolder {

		public ImageView image;
		public ImageView placeholderImage;
		public ImageView deleteView;

	}
}

/*
 * Binds each entry of a caller-supplied location list to a row, caching the row's views in a
 * holder stored as the view tag so findViewById runs only when a row is first inflated.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.LocationListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows title and address for each location entry. It uses the same row layout as PoiAdapter, but
 * never changes the selection image.
 */
public class LocationListAdapter extends BaseAdapter {

	private List<LocationListBean.DataBean> locations = new ArrayList<>();
	private Context context;
	private LayoutInflater inflater;
	public LocationListAdapter(Context context, List<LocationListBean.DataBean> locations) {
		this.context = context;
		// The caller's list is kept by reference, so later changes to it appear only after
		// notifyDataSetChanged is called.
		this.locations = locations;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return locations.size();
	}

	@Override
	public Object getItem(int i) {
		// getItem gives null and getItemId gives 0 for every position, so click handlers must look
		// up the entry in their own list by position.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LocationListHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new LocationListHolder();
			// Inflating with a null parent means the root's layout params from the XML are not
			// applied to the row.
			view = inflater.inflate(R.layout.item_location_layout, null);
			holder.titleView = (TextView) view
					.findViewById(R.id.title);
			holder.addressView = (TextView) view
					.findViewById(R.id.address);
			holder.selectedView = (ImageView) view
					.findViewById(R.id.img_sel);

			view.setTag(holder);
		} else {
			holder = (LocationListHolder) view.getTag();
		}
		holder.titleView.setText(locations.get(position).getTitle());
		holder.addressView.setText(locations.get(position).getAddress());

		return view;
	}

	class LocationListHolder {
		TextView titleView, addressView;
		ImageView selectedView;
	}
}

/*
 * Renders POI search results as rows, recycling views through a holder tag, and marks one row as
 * selected by comparing each position with an integer read from shared preferences at bind time.
 * Because the selection lives in preferences rather than in the adapter, code that changes it must
 * call notifyDataSetChanged for the visible rows to redraw.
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
import com.obtezo.fangdongzhiliao.business.newsell.bean.AddressBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists POI results; the selected row is decided by the "selectId" value in ConfigPrefs, not by
 * adapter state.
 */
public class PoiAdapter extends BaseAdapter {

	private List<AddressBean.ResultBean.PoisBean> pois = new ArrayList<>();
	private Context context;
	private LayoutInflater inflater;
	public PoiAdapter(Context context, List<AddressBean.ResultBean.PoisBean> pois) {
		this.context = context;
		// The caller's list is stored by reference, so the adapter sees its later edits after a
		// refresh.
		this.pois = pois;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return pois.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PoiHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new PoiHolder();
			view = inflater.inflate(R.layout.item_location_layout, null);
			holder.titleView = (TextView) view
					.findViewById(R.id.title);
			holder.addressView = (TextView) view
					.findViewById(R.id.address);
			holder.selectedView = (ImageView) view
					.findViewById(R.id.img_sel);

			view.setTag(holder);
		} else {
			holder = (PoiHolder) view.getTag();
		}
		holder.titleView.setText(pois.get(position).getTitle());
		holder.addressView.setText(pois.get(position).getAddress());

//		根据selectId显示选中那一项
		int selectId = ConfigPrefs.getPrefs(context).getInt("selectId", -1);
		// Both branches set visibility, because a recycled row could otherwise keep a checkmark
		// from another position.
		if(position == selectId){
			// With the default of -1 no position matches, so no row shows a check; with selectId
			// 2, only the row at position 2 shows it.
			holder.selectedView.setVisibility(View.VISIBLE);
		}else{
			holder.selectedView.setVisibility(View.INVISIBLE);
		}
		holder.titleView.setText(pois.get(position).getTitle());
		holder.addressView.setText(pois.get(position).getAddress());
		return view;
	}

	@Override
	public Object getItem(int i) {
		// getItem returns null and getItemId returns 0, so listeners must index pois themselves.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	class PoiHolder {
		TextView titleView, addressView;
		ImageView selectedView;
	}
}

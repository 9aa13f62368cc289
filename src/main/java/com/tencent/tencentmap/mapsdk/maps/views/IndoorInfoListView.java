/*
 * A ListView that notifies one optional listener whenever the list handles a change in its
 * adapter's data.
 */
package com.tencent.tencentmap.mapsdk.maps.views;

import android.content.Context;
import android.widget.ListView;

public class IndoorInfoListView extends ListView {

	private OnDataChangedListener listener;

	public interface OnDataChangedListener {
		public void onDataChanaged();
	}

	public IndoorInfoListView(Context context) {
		super(context);
	}

	@Override
	protected void handleDataChanged() {
		// The base handling runs first, so the listener is called only after the list has
		// processed the change.
		super.handleDataChanged();
		if (listener != null) {
			listener.onDataChanaged();
		}
	}

	public void setOnDataChangedListener(OnDataChangedListener listener) {
		this.listener = listener;
	}
}

/*
 * Clickable image button whose background switches between two bitmaps depending on whether it is
 * pressed. The bitmaps can be plain or nine-patch, and release detaches and clears that
 * background.
 */
package com.tencent.tencentmap.mapsdk.maps.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

public class ZoomBtn extends ImageView {

	public ZoomBtn(Context context) {
		super(context);
		setClickable(true);
	}

	public void setState(Context context, Bitmap enableResourceId,
			Bitmap disableResourceId) {
		StateListDrawable stateList = new StateListDrawable();
		BitmapDrawable enable = new BitmapDrawable(context.getResources(),
				enableResourceId);
		BitmapDrawable disable = new BitmapDrawable(context.getResources(),
				disableResourceId);
		// StateListDrawable uses the first entry that matches the view's state, and a pressed
		// enabled view also matches ENABLED_STATE_SET. The pressed entry must therefore be added
		// first, or it would never show.
		stateList.addState(PRESSED_ENABLED_STATE_SET, disable);
		stateList.addState(ENABLED_STATE_SET, enable);
		setBackgroundDrawable(stateList);
	}

	public void set9PatchState(Bitmap normalResourceId,
			Bitmap pressedResourceId) {
		byte[] chunk1 = normalResourceId.getNinePatchChunk();
		// Each bitmap's own nine-patch chunk defines how it stretches, and the empty Rect gives it
		// zero padding.
		NinePatchDrawable drawable1 = new NinePatchDrawable(getResources(),
				normalResourceId, chunk1, new Rect(), null);
		byte[] chunk2 = pressedResourceId.getNinePatchChunk();
		NinePatchDrawable drawable2 = new NinePatchDrawable(getResources(),
				pressedResourceId, chunk2, new Rect(), null);

		StateListDrawable stateList = new StateListDrawable();
		stateList.addState(PRESSED_ENABLED_STATE_SET, drawable2);
		stateList.addState(ENABLED_STATE_SET, drawable1);
		setBackgroundDrawable(stateList);
	}

	public void release() {
		setClickable(false);
		Drawable d = getBackground();
		if (d != null) {
			// Clearing the callback stops the old drawable from keeping a reference to this view.
			d.setCallback(null);
		}
		setBackgroundDrawable(null);
	}
}

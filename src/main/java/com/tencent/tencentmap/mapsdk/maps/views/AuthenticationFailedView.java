/*
 * Shows an authentication failure notice. When updateView runs, it styles a text view, turns it
 * into a bitmap, adds the view centered in the given container, and hands the bitmap plus the
 * container's measured size to an optional listener. Position, rect, size changes and release do
 * nothing, so the view's placement comes only from its centered layout params.
 */
package com.tencent.tencentmap.mapsdk.maps.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.internal2.MapTextView;
import com.tencent.tencentmap.mapsdk.maps.internal2.BitmapUtil;
import com.tencent.tencentmap.mapsdk.maps.authentication.AuthenticationManager;

public class AuthenticationFailedView implements IControllerView {
    private Context context;
    private AuthenticationManager.AuthFailedlistener listener;
    private TextView textView;

    public AuthenticationFailedView(Context context) {
        this.context = context;
        this.textView = new MapTextView(this.context);
    }

    /**
     * Restyles the text on every call, 18sp in opaque black, before BitmapUtil.fromView captures
     * it for the listener.
     */
    private Bitmap renderTextBitmap() {
        this.textView.setTextSize(18.0f);
        this.textView.setTextColor(-16777216);
        this.textView.setText("鉴权失败,请检查你的key");
        return BitmapUtil.fromView(this.textView);
    }

    public Position getPosition() {
        return null;
    }

    public void setPosition(Position position) {
    }

    public boolean updateView(ViewGroup viewGroup) {
        if (viewGroup == null || this.textView == null) {
            return false;
        }
        // -2 is WRAP_CONTENT and gravity 17 is CENTER, so the message sits in the middle of the
        // container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        this.textView.setLayoutParams(layoutParams);
        // Both sizes are 0 if the container has not been through a layout pass yet, and the
        // listener receives them as they are.
        int measuredWidth = viewGroup.getMeasuredWidth();
        int measuredHeight = viewGroup.getMeasuredHeight();
        Bitmap renderTextBitmap = renderTextBitmap();
        viewGroup.addView(this.textView);
        if (this.listener != null) {
            this.listener.onAuthFaild(renderTextBitmap, measuredWidth, measuredHeight);
        }
        return true;
    }

    public void onMapSizeChanged(int width, int height) {
    }

    public void release() {
    }

    public Rect getRect() {
        return null;
    }

    public void setAuthFailedlistener(AuthenticationManager.AuthFailedlistener listener) {
        this.listener = listener;
    }
}

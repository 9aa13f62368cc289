/*
 * Detects a rightward drag that starts at a small x and reports it through the dismiss callback.
 * startDetect resets both flags and arms only when the start x is at most 34. detecting then calls
 * onNotify once when x has moved at least 12 to the right, and endDetect calls onDismiss when the
 * final x is at least 34 right of the start. Calls must run start, then detecting, then end.
 */
package com.tencent.tencentmap.mapsdk.maps.gesture;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public class MapDismissGestureDetector {
    private boolean armed = false;
    private boolean notified = false;
    private float startY = 0.0f;
    private float startX = 0.0f;
    private static final float DragMinHotSpace = 17.0f * 2.0f;
    private static final float DragHotSpace = 12;

    private TencentMap.OnDismissCallback dismissCallback = null;

    public void setDismissCallback(TencentMap.OnDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void startDetect(float x, float y) {
        armed = false;
        notified = false;
        this.startY = x;
        this.startX = y;
        // Armed only at a small starting x: for example, x = 20 arms and x = 40 does not.
        if (x <= DragMinHotSpace) {
            armed = true;
        }
    }

    public void detecting(float x, float y) {
        // The notified flag keeps onNotify to one call per gesture. It is reset only by
        // startDetect.
        if (x  - this.startY >= DragHotSpace && armed && dismissCallback != null && !notified) {
            dismissCallback.onNotify();
            notified = true;
        }
    }

    public void endDetect(float x, float y) {
        if (x - this.startY >= DragMinHotSpace && armed && dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
}

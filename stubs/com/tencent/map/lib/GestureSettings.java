// Stand-in for the Tencent map SDK's GestureSettings (engine internal): which gestures the map answers; all by default.
package com.tencent.map.lib;

public class GestureSettings {
    public boolean isTapEnabled() {
        return true;
    }

    public boolean isScrollEnabled() {
        return true;
    }

    public boolean isRotateEnabled() {
        return true;
    }

    public boolean isTiltEnabled() {
        return true;
    }

    public boolean isFlingEnabled() {
        return true;
    }

    public boolean isDoubleTapZoomEnabled() {
        return true;
    }

    public boolean isLongPressEnabled() {
        return true;
    }

    public boolean isPinchZoomEnabled() {
        return true;
    }

    public boolean isTwoFingerTapZoomEnabled() {
        return true;
    }
}

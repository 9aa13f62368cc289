/*
 * Gesture settings whose answers are read live from the delegate's flags, so a change on the
 * delegate applies at the next query. Without a delegate, each query falls back to the base
 * settings. Tap and long-press always use the base-class value, and all three zoom gestures
 * (double tap, pinch, two-finger tap) share zoomGesturesEnabled.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.GestureSettings;

public class UiSettingsProxy extends GestureSettings {

    private VectorMapDelegate map;

    public UiSettingsProxy(VectorMapDelegate map){
        this.map = map;
    }

    @Override
    public boolean isTapEnabled() {
        // Not tied to the delegate, unlike most gestures here; GestureListener applies the
        // delegate's gesturesEnabled to taps separately.
        return super.isTapEnabled();
    }

    @Override
    public boolean isScrollEnabled() {
        if(map == null){
            return super.isScrollEnabled();
        }
        return map.scrollGesturesEnabled;
    }

    @Override
    public boolean isRotateEnabled() {
        if(map == null){
            return super.isRotateEnabled();
        }
        return map.rotateGesturesEnabled;
    }

    @Override
    public boolean isTiltEnabled() {
        if(map == null){
            return super.isTiltEnabled();
        }
        return map.tiltGesturesEnabled;
    }

    @Override
    public boolean isFlingEnabled() {
        if(map == null){
            return super.isFlingEnabled();
        }
        return map.flingEnabled;
    }

    @Override
    public boolean isDoubleTapZoomEnabled() {
        if(map == null){
            return super.isDoubleTapZoomEnabled();
        }
        // Shares zoomGesturesEnabled with pinch and two-finger tap, so turning that flag off
        // disables all three zoom gestures at once.
        return map.zoomGesturesEnabled;
    }

    @Override
    public boolean isLongPressEnabled() {
        return super.isLongPressEnabled();
    }

    @Override
    public boolean isPinchZoomEnabled() {
        if(map == null){
            return super.isPinchZoomEnabled();
        }
        return map.zoomGesturesEnabled;
    }

    @Override
    public boolean isTwoFingerTapZoomEnabled() {
        if(map == null){
            return super.isTwoFingerTapZoomEnabled();
        }
        return map.zoomGesturesEnabled;
    }

}

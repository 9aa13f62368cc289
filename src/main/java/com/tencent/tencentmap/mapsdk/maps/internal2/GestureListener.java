/*
 * Adapts the map engine's gesture callbacks to the VectorMapDelegate. When a delegate exists and
 * its gesturesEnabled is true, single taps and long presses first update the delegate itself,
 * down/up events adjust its touchCount, and these, double taps, flings and scrolls are passed to
 * the optional gestureListener, whose return value becomes the result. Tilt, two-finger,
 * scale-rotate, double-tap down/move/up, move and gesture-end callbacks do nothing and return
 * false. MapStateHandler and onUp use touchCount to decide when a camera change may be reported as
 * finished.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.graphics.PointF;

import com.tencent.map.lib.basemap.engine.MapGestureCallback;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class GestureListener implements MapGestureCallback {

    private VectorMapDelegate map;

    public GestureListener(final VectorMapDelegate map) {
        this.map = map;
    }

    @Override
    public void onGestureStart() {
    }

    @Override
    public boolean onDoubleTap(final float x, final float y) {
        if (map == null) {
            return false;
        }
        if (!map.gesturesEnabled) {
            return false;
        }
        if (map.gestureListener != null && map.gesturesEnabled == true) {
            return map.gestureListener.onDoubleTap(x, y);
        }
        return false;
    }

    @Override
    public boolean onTilt(final float delta) {
        return false;
    }

    @Override
    public boolean onTwoFingerMove(final PointF point, final PointF point1,
                                   final float delta) {
        return false;
    }

    @Override
    public boolean onScaleRotate(final PointF start, final PointF end,
                                 final double scale, final double rotateAngle) {
        return false;
    }

    @Override
    public boolean onSingleTap(final float x, final float y) {
        if (map == null) {
            return false;
        }
        if (!map.gesturesEnabled) {
            return false;
        }
        // Overlays get the tap first; the map-wide tap handler runs only when no overlay consumed
        // it. The external listener is notified either way.
        if (!map.handleOverlayTap(x, y)) {
            map.handleMapTap(x, y);
        }
        if (map.gestureListener != null && map.gesturesEnabled == true) {
            return map.gestureListener.onSingleTap(x, y);
        }
        return false;
    }

    @Override
    public boolean onTwoFingerDown() {
        return false;
    }

    @Override
    public boolean onTwoFingerUp() {
        return false;
    }

    @Override
    public boolean onFling(final float x, final float y) {
        if (map == null) {
            return false;
        }
        if (!map.gesturesEnabled) {
            return false;
        }
        if (map.gestureListener != null) {
            return map.gestureListener.onFling(x, y);
        }
        return false;
    }

    @Override
    public boolean onGestureEnd() {
        return false;
    }

    @Override
    public boolean onScroll(float x, float y) {
        if (map == null) {
            return false;
        }
        if (!map.gesturesEnabled) {
            return false;
        }
        if (map.gestureListener != null) {
            return map.gestureListener.onScroll(x, y);
        }
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        if (map == null) {
            return false;
        }
        if (!map.gesturesEnabled) {
            return false;
        }
        map.handleLongPress(x, y);
        if (map.gestureListener != null) {
            return map.gestureListener.onLongPress(x, y);
        }
        return false;
    }

    @Override
    public boolean onDoubleTapDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTapMove(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTapUp(float x, float y) {
        return false;
    }

    @Override
    public boolean onDown(final float x, final float y) {
        if (map == null) {
            return false;
        }
        if (!map.gesturesEnabled) {
            return false;
        }
        // Incremented once per down and decremented in onUp, so a non-zero value means a finger is
        // still on the map.
        map.touchCount++;
        if (map.gestureListener != null) {
            return map.gestureListener.onDown(x, y);
        }
        return false;
    }

    @Override
    public boolean onUp(final float x, final float y) {
        if (map == null) {
            return false;
        }
        if (!map.gesturesEnabled) {
            return false;
        }

        // Floored at 0, so an up whose down was skipped (gestures disabled at that moment) cannot
        // make the count negative.
        map.touchCount = (map.touchCount > 0 ? map.touchCount - 1 : 0);

        // Handles the case where the map became stable while a finger was still down.
        // MapStateHandler skips the finish while touchCount is non-zero, so the last lift
        // completes it here.
        if (map.cameraChanging && map.mapStable && map.touchCount == 0) {
            CameraPosition cameraPosition = map.getCameraPosition();
            // With no camera position, the method returns before the external listener's onUp is
            // called.
            if (cameraPosition == null) {
                return false;
            }
            map.onCameraChangeFinished(cameraPosition);
        }

        if (map.gestureListener != null) {
            return map.gestureListener.onUp(x, y);
        }
        return false;
    }

    @Override
    public boolean onMove(final float x, final float y) {
        return false;
    }
}

// Stand-in for the Tencent map SDK's MapGestureCallback (engine internal): receives the map's touch gestures.
package com.tencent.map.lib.basemap.engine;

import android.graphics.PointF;

public interface MapGestureCallback {
    void onGestureStart();

    boolean onDoubleTap(float x, float y);

    boolean onTilt(float delta);

    boolean onTwoFingerMove(PointF first, PointF second, float delta);

    boolean onScaleRotate(PointF start, PointF end, double scale, double rotateAngle);

    boolean onSingleTap(float x, float y);

    boolean onTwoFingerDown();

    boolean onTwoFingerUp();

    boolean onFling(float x, float y);

    boolean onGestureEnd();

    boolean onScroll(float x, float y);

    boolean onLongPress(float x, float y);

    boolean onDoubleTapDown(float x, float y);

    boolean onDoubleTapMove(float x, float y);

    boolean onDoubleTapUp(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onMove(float x, float y);
}

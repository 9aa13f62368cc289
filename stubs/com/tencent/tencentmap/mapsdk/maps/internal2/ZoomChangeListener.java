// Stand-in for the Tencent map SDK's ZoomChangeListener (internal): told when the zoom changes.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public interface ZoomChangeListener {
    void onZoomChanged(double zoom);
}

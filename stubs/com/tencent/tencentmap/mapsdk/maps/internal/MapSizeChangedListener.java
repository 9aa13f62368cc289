// Stand-in for the Tencent map SDK's MapSizeChangedListener (internal): told when the map view changes size.
package com.tencent.tencentmap.mapsdk.maps.internal;

public interface MapSizeChangedListener {
    void onMapSizeChanged(int width, int height);
}

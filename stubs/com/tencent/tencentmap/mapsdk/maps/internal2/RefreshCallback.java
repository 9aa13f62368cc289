// Stand-in for the Tencent map SDK's RefreshCallback (internal): told when the map has been redrawn.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public interface RefreshCallback {
    void onRefresh();
}

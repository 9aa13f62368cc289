// Stand-in for the Tencent map SDK's MarkerControl: the map side that a Marker reports its changes to, by marker id.
package com.tencent.tencentmap.mapsdk.maps.internal;

public interface MarkerControl {
    void marker_remove(String id);

    void marker_showInfoWindow(String id);

    void marker_hideInfoWindow(String id);

    /** The marker's position, text or visibility changed. */
    void marker_refresh(String id);
}

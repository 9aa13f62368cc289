/*
 * Callback given a tapped BaseElement and its GeoPoint; returns a boolean.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.tencentmap.mapsdk.maps.internal2.BaseElement;

public interface IOverlayOnTap  {
    boolean onOverlayTapped(BaseElement baseElement, GeoPoint geoPoint);
}

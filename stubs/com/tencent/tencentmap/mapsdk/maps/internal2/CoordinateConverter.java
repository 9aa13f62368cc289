// Stand-in for the Tencent map SDK's CoordinateConverter (internal): LatLng to engine GeoPoint (millionths of a degree) and back; authStatus is the key check result (0 = passed).
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CoordinateConverter {
    public static volatile int authStatus = 0;

    private CoordinateConverter() {
    }

    public static GeoPoint toGeoPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new GeoPoint((int) Math.round(latLng.latitude * 1e6), (int) Math.round(latLng.longitude * 1e6));
    }

    public static LatLng toLatLng(GeoPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
    }

    public static LatLng fromGeoPoint(GeoPoint point) {
        return toLatLng(point);
    }
}

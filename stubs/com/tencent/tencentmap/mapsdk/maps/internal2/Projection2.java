// Stand-in for the Tencent map SDK's Projection2 (internal): converts engine coordinates to screen points and back.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.data.DoublePoint;
import com.tencent.map.lib.basemap.data.GeoPoint;

public interface Projection2 {
    DoublePoint toScreenLocation(GeoPoint point);

    GeoPoint fromScreenLocation(DoublePoint point);
}

// Stand-in for the Tencent map SDK's AddressResolver (engine internal): names the address at a point.
package com.tencent.map.lib;

import com.tencent.map.lib.basemap.data.GeoPoint;

public interface AddressResolver {
    String resolve(GeoPoint point);
}

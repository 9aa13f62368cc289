// Stand-in for the Tencent map SDK's IOverlay: marker type for things drawn over the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface IOverlay {
}

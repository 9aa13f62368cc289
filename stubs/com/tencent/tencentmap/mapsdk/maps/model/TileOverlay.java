// Stand-in for the Tencent map SDK's TileOverlay: a tile layer on the map; type only.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TileOverlay {
}

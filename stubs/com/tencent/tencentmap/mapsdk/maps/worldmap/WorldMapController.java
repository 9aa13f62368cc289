// Stand-in for the Tencent map SDK's world map controller: switches to world map tiles outside China; there are no
// world map tiles here, so the check changes nothing.
package com.tencent.tencentmap.mapsdk.maps.worldmap;

public class WorldMapController {
    public void checkWorldMap() {
    }
}

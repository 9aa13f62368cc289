// Stand-in for the Tencent map SDK's WorldMapConfig: settings of the map outside China; there is no world map data
// here, so there are no logo change rules (null).
package com.tencent.tencentmap.mapsdk.maps.worldmap;

public final class WorldMapConfig {
    private WorldMapConfig() {
    }

    public static String getWorldMapLogoChangeRuleJason() {
        return null;
    }
}

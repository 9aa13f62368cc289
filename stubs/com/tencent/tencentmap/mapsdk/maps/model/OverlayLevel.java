// Stand-in for the Tencent map SDK's OverlayLevel: the drawing levels of overlays relative to the base map.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class OverlayLevel {
    public static final int OverlayLevelAboveRoads = 0;
    public static final int OverlayLevelAboveBuildings = 1;
    public static final int OverlayLevelAboveLabels = 2;

    private OverlayLevel() {
    }
}

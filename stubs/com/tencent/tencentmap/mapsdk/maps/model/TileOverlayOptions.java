// Stand-in for the Tencent map SDK's TileOverlayOptions: a layer of tiles over the map and its data version.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class TileOverlayOptions {
    private String versionInfo;

    public TileOverlayOptions versionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

    public String getVersionInfo() {
        return versionInfo;
    }
}

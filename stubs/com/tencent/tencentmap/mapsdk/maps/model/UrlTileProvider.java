// Stand-in for the Tencent map SDK's UrlTileProvider: gives the URL of each map tile of a given size.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.net.URL;

public abstract class UrlTileProvider {
    private final int width;
    private final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}

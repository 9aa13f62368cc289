/*
 * Supplies 256-pixel tile URLs for the scenic sketch layer, built from the tile coordinates and
 * the config version read from SketchConfig. The version field is static, so constructing or
 * refreshing any instance changes the version in every instance's later URLs. It is also pushed
 * into the overlay options as text.
 */
package com.tencent.tencentmap.mapsdk.maps.sketch;

import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

public class SketchTileUrlProvider extends UrlTileProvider {
    private static int version;
    private com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions options;

    private static java.lang.String versionText() {
        return java.lang.Integer.toString(version);
    }

    public SketchTileUrlProvider(com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions tileOverlayOptions) {
        super(256, 256);
        this.options = null;
        version = SketchConfig.getConfigVersion();
        this.options = tileOverlayOptions;
        if (this.options != null) {
            this.options.versionInfo(versionText());
        }
    }

    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        // The tile server counts rows from the bottom, so flip the row index
        int flippedY = (int) ((Math.pow(2.0d, (double) zoom) - 1.0d) - ((double) y));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://p0.map.gtimg.com/scenic/").append("?z=").append(zoom).append("&y=").append(flippedY).append("&x=").append(x).append("&styleid=7").append("&version=").append(version);
        try {
            return new URL(stringBuilder.toString());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Call after SketchConfig.updateConfig so that new tile URLs and the overlay options carry the
     * new version.
     */
    public void refreshVersionInfo() {
        version = SketchConfig.getConfigVersion();
        if (this.options != null) {
            this.options.versionInfo(versionText());
        }
    }
}

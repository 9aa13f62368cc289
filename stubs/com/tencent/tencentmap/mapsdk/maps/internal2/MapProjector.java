// Stand-in for the Tencent map SDK's MapProjector (internal): the engine's projection, Web Mercator at the engine's zoom level, centred on the view.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.data.DoublePoint;
import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.basemap.engine.GestureHandler;
import com.tencent.map.lib.basemap.engine.MapEngine;

public class MapProjector implements Projection2 {
    private final GestureHandler gestureHandler;
    private final MapEngine engine;
    private GeoPoint center = new GeoPoint();

    public MapProjector(GestureHandler gestureHandler, MapEngine engine) {
        this.gestureHandler = gestureHandler;
        this.engine = engine;
    }

    private double scale() {
        return 256 * Math.pow(2, Math.max(0, engine.getCurrentZoom()));
    }

    private static double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    @Override
    public DoublePoint toScreenLocation(GeoPoint point) {
        double x = (point.getLongitudeE6() - center.getLongitudeE6()) / 1e6 / 360.0 * scale();
        double y = (worldY(point.getLatitudeE6() / 1e6) - worldY(center.getLatitudeE6() / 1e6)) * scale();
        return new DoublePoint(x + engine.getViewBounds().width() / 2.0, y + engine.getViewBounds().height() / 2.0);
    }

    @Override
    public GeoPoint fromScreenLocation(DoublePoint point) {
        double longitude = center.getLongitudeE6() / 1e6 + (point.x - engine.getViewBounds().width() / 2.0) / scale() * 360.0;
        double y = worldY(center.getLatitudeE6() / 1e6) + (point.y - engine.getViewBounds().height() / 2.0) / scale();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6));
    }

    /** Metres one pixel covers at the given latitude. */
    public double getMetersPerPixel(double latitude) {
        return 40075016.686 * Math.cos(Math.toRadians(latitude)) / scale();
    }
}

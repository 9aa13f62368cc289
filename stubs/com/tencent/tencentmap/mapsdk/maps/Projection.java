// Stand-in for the Tencent map SDK's Projection: converts between coordinates and screen pixels of the map view,
// using the Web Mercator projection (256 pixels for the whole world at zoom 0) around the map's current camera.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.internal.IProjectionDelegate;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.VisibleRegion;

public class Projection implements IProjectionDelegate {
    static final double TILE_SIZE = 256;
    private static final double MAX_LATITUDE = 85.05112878;
    private final TencentMap map;

    Projection(TencentMap map) {
        this.map = map;
    }

    /** x on the world at zoom 0, from 0 to 256. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * TILE_SIZE;
    }

    /** y on the world at zoom 0, from 0 (north) to 256 (south). */
    static double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * TILE_SIZE;
    }

    static LatLng fromWorld(double x, double y) {
        double longitude = x / TILE_SIZE * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / TILE_SIZE;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    /**
     * Only the camera's target and zoom are used here, and tilt and bearing are ignored, unlike
     * the SDK's projection, which follows a rotated or tilted camera.
     */
    @Override
    public Point toScreenLocation(LatLng location) {
        CameraPosition camera = map.getCameraPosition();
        double scale = Math.pow(2, camera.zoom);
        double x = (worldX(location.longitude) - worldX(camera.target.longitude)) * scale + map.viewWidth() / 2.0;
        double y = (worldY(location.latitude) - worldY(camera.target.latitude)) * scale + map.viewHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    @Override
    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = Math.pow(2, camera.zoom);
        double x = worldX(camera.target.longitude) + (point.x - map.viewWidth() / 2.0) / scale;
        double y = worldY(camera.target.latitude) + (point.y - map.viewHeight() / 2.0) / scale;
        return fromWorld(x, y);
    }

    @Override
    public VisibleRegion getVisibleRegion() {
        int width = map.viewWidth();
        int height = map.viewHeight();
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    /** Metres that one screen pixel covers at the given latitude and the current zoom. */
    @Override
    public double metersPerPixel(double latitude) {
        return 40075016.686 * Math.cos(Math.toRadians(latitude)) / (TILE_SIZE * Math.pow(2, map.getCameraPosition().zoom));
    }
}

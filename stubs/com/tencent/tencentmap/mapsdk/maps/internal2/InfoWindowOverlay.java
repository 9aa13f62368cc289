// Stand-in for the Tencent map SDK's InfoWindowOverlay (internal): a marker's info window: shown or not, where, and
// its bounds in engine coordinates (millionths of a degree) around the marker.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.graphics.Rect;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.element.MapElement;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class InfoWindowOverlay implements MapElement {
    private LatLng position;
    private boolean shown;
    private int contentVersion;

    public InfoWindowOverlay(LatLng position) {
        this.position = position;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** The title or snippet changed: the window is built again when next drawn. */
    public void updateContent() {
        contentVersion++;
    }

    public Rect getBound(Projection2 projection) {
        GeoPoint point = CoordinateConverter.toGeoPoint(position);
        return point == null ? null : new Rect(point.getLongitudeE6(), point.getLatitudeE6(), point.getLongitudeE6(), point.getLatitudeE6());
    }
}

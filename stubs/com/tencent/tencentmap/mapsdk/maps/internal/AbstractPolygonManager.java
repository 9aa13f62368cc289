// Stand-in for the Tencent map SDK's AbstractPolygonManager (internal): what a polygon manager does, by polygon id.
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.map.lib.element.Selectable;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import java.util.List;

public abstract class AbstractPolygonManager {
    abstract Polygon addPolygon(PolygonOptions polygonOptions, PolygonControl control);

    abstract void removePolygon(String id);

    abstract void setFillColor(String id, int color);

    abstract void setGeodesic(String id, boolean geodesic);

    abstract void setPoints(String id, List<LatLng> points);

    abstract void setStrokeColor(String id, int color);

    abstract void setStrokeWidth(String id, float width);

    abstract void setVisible(String id, boolean visibility);

    abstract void setZIndex(String id, float zIndex);

    abstract void clearPolygons();

    abstract void setClickable(boolean clickable);

    public abstract void setOptions(String id, PolygonOptions options);

    abstract List<Selectable> getMapElements(String id);

    abstract void setLevel(String id, int level);
}

// Stand-in for the Tencent map SDK's Polygon: a polygon on the map; changes go to the map through its PolygonControl.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.internal.PolygonControl;

public final class Polygon {
    private final PolygonOptions options;
    private final PolygonControl control;
    private final int polygonId;

    public Polygon(PolygonOptions options, PolygonControl control, int polygonId) {
        this.options = options;
        this.control = control;
        this.polygonId = polygonId;
    }

    public String getId() {
        return String.valueOf(polygonId);
    }

    public PolygonOptions getOptions() {
        return options;
    }

    public void remove() {
        if (control != null) {
            control.polygon_remove(getId());
        }
    }
}

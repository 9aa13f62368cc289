/*
 * Forwards polygon operations, keyed by polygon id, to an AbstractPolygonManager, and turns each
 * one into a no-op once exit has dropped that manager. After that, void calls return silently
 * while addPolygon and getMapElements return null, so callers must expect null after shutdown.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.map.lib.element.Selectable;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;

import java.util.List;

public class PolygonControl {

    /**
     * Null after exit, and every method checks it before forwarding.
     */
    private AbstractPolygonManager manager = null;

    public PolygonControl(AbstractPolygonManager manager) {
        this.manager = manager;
    }

    public void exit() {
        if (manager != null) {
            manager = null;
        }
    }

    public final Polygon addPolygon(PolygonOptions options) {
        if (manager == null) {
            return null;
        }
        // Passes itself so that the returned Polygon can route later edits back through this
        // control together with its id.
        return manager.addPolygon(options, this);
    }

    public final void polygon_remove(String id) {
        if (manager == null) {
            return;
        }
        manager.removePolygon(id);
    }

    public final void polygon_setFillColor(String id, int color) {
        if (manager == null) {
            return;
        }
        manager.setFillColor(id, color);
    }

    public final void polygon_setGeodesic(String id, boolean geodesic) {
        if (manager == null) {
            return;
        }
        manager.setGeodesic(id, geodesic);
    }

    public final void polygon_setPoints(String id, List<LatLng> points) {
        if (manager == null) {
            return;
        }
        manager.setPoints(id, points);
    }

    public final void polygon_setStrokeColor(String id, int color) {
        if (manager == null) {
            return;
        }
        manager.setStrokeColor(id, color);
    }

    public final void polygon_setStrokeWidth(String id, float width) {
        if (manager == null) {
            return;
        }
        manager.setStrokeWidth(id, width);
    }

    public final void polygon_setVisible(String id, boolean visible) {
        if (manager == null) {
            return;
        }
        manager.setVisible(id, visible);
    }

    public final void polygon_setZIndex(String id, float zIndex) {
        if (manager == null) {
            return;
        }
        manager.setZIndex(id, zIndex);
    }

    public final void clearPolygons() {
        if (manager == null) {
            return;
        }
        manager.clearPolygons();
    }

    /**
     * The whole options object goes to the manager, which applies it to the polygon with this id.
     */
    public final void setOptions(String id, PolygonOptions polygonOptions) {
        if (manager == null) {
            return;
        }
        manager.setOptions(id, polygonOptions);
    }

    /**
     * Applies to the manager as a whole rather than to one polygon, since no id is passed.
     */
    public void setClickable(boolean clickable) {
        if (manager == null) {
            return;
        }
        manager.setClickable(clickable);
    }

    /**
     * Returns null once exit has run, and otherwise passes the manager's result through unchanged.
     */
    public List<Selectable> getMapElements(String id) {
        if (manager == null) {
            return null;
        }
        return manager.getMapElements(id);
    }

    public void setLevel(String id, int level) {
        if (manager == null) {
            return;
        }
        manager.setLevel(id, level);
    }
}

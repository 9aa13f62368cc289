/*
 * Forwards polyline operations, keyed by polyline id, to an AbstractPolylineManager, and turns
 * them into no-ops once exit drops that manager. Several public names differ from the manager
 * calls they reach: line cap goes to round cap, visible rect to polyline bounds, and options to
 * updatePolyline. After exit, void calls return silently, addPolyline, getColors and
 * getMapElements return null, and getNaviRouteLineVisibleRect returns an empty Rect.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Rect;

import com.tencent.map.lib.element.Selectable;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Animation;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.List;

public final class PolylineControl {

    /**
     * Null after exit, and every method checks it before forwarding.
     */
    private AbstractPolylineManager manager = null;

    public PolylineControl(AbstractPolylineManager manager) {
        this.manager = manager;
    }

    public void exit() {
        if (manager != null) {
            manager = null;
        }
    }

    public final Polyline addPolyline(PolylineOptions options) {
        if (manager == null) {
            return null;
        }
        // Passes itself so that the returned Polyline can send later edits back here together with
        // its id.
        return manager.addPolyline(options, this);
    }

    public final void polyline_remove(String id) {
        if (manager == null) {
            return;
        }
        manager.removePolyline(id);
    }

    public final void polyline_setColor(String id, int color) {
        if (manager == null) {
            return;
        }
        manager.setPolylineColor(id, color);
    }


    /**
     * The colors and indexes arrays are forwarded as given, and their lengths are not compared
     * here.
     */
    public final void setColors(String id, int[] colors, int[] indexes) {
        if (manager == null) {
            return;
        }
        manager.setPolylineColors(id, colors, indexes);
    }

    /**
     * Returns null once exit has run, and otherwise the two-dimensional array the manager produces
     * for the id.
     */
    public final int[][] getColors(String id) {
        if (manager == null) {
            return null;
        }
        return manager.getPolylineColors(id);
    }

    public final void setCustomerColorTexture(String id, BitmapDescriptor descriptor) {
        if (manager == null) {
            return;
        }
        manager.setPolylineTexture(id, descriptor);
    }

    public final void polyline_setGeodesic(String id, boolean geodesic) {
        if (manager == null) {
            return;
        }
        manager.setGeodesic(id, geodesic);
    }


    public final void polyline_setPoints(String id, List<LatLng> points) {
        if (manager == null) {
            return;
        }
        manager.setPolylinePoints(id, points);
    }

    /**
     * The from and to values are forwarded without checks here.
     */
    public final void polyline_addTurnArrow(String id, int from, int to) {
        if (manager == null) {
            return;
        }
        manager.addTurnArrow(id, from, to);
    }

    public final void polyline_cleanTurnArrow(String id) {
        if (manager == null) {
            return;
        }
        manager.cleanTurnArrow(id);
    }


    public final void polyline_setVisible(String id, boolean visible) {
        if (manager == null) {
            return;
        }
        manager.setPolylineVisible(id, visible);
    }


    public final void polyline_setArrow(String id, boolean arrow) {
        if (manager == null) {
            return;
        }
        manager.setArrow(id, arrow);
    }


    public final void polyline_setWidth(String id, float width) {
        if (manager == null) {
            return;
        }
        manager.setPolylineWidth(id, width);
    }


    public final void polyline_setZIndex(String id, float zIndex) {
        if (manager == null) {
            return;
        }
        manager.setPolylineZIndex(id, zIndex);
    }


    /**
     * Forwards the flag to the manager's round-cap setter.
     */
    public final void polyline_setLineCap(String id, boolean lineCap) {
        if (manager == null) {
            return;
        }
        manager.setPolylineRoundCap(id, lineCap);
    }


    public final void polyline_setAboveMaskLayer(String id, boolean aboveMaskLayer) {
        if (manager == null) {
            return;
        }
        manager.polyline_setAboveMaskLayer(id, aboveMaskLayer);
    }


    public final void polyline_setPattern(String id, List<Integer> pattern) {
        if (manager == null) {
            return;
        }
        manager.setPattern(id, pattern);
    }

    /**
     * The index and latlng values are forwarded without checks here.
     */
    public final void insertPoint(String id, int index, LatLng latlng) {
        if (manager == null) {
            return;
        }
        manager.insertPoint(id, index, latlng);
    }

    public final void clearPolylines() {
        if (manager == null) {
            return;
        }
        manager.clearPolylines();
    }

    /**
     * The listener is set on the manager as a whole, not on one polyline.
     */
    public void setOnPolylineClickListener(TencentMap.OnPolylineClickListener listener) {
        if (manager == null) {
            return;
        }
        manager.setOnPolylineClickListener(listener);
    }

    /**
     * Reads animation.glAnimation before forwarding, so a null animation throws
     * NullPointerException, though only while a manager is attached.
     */
    public void startAnimation(String id, Animation animation) {
        if (manager == null) {
            return;
        }
        manager.startAnimation(id, animation.glAnimation);
    }

    public void setAlpha(String id, float alpha) {
        if (manager == null) {
            return;
        }
        manager.setPolylineAlpha(id, alpha);
    }


    public void setNaviRouteLineErase(String id, boolean erase) {
        if (manager == null) {
            return;
        }
        manager.setNaviRouteLineErase(id, erase);
    }


    /**
     * Gives an empty Rect rather than null after exit, so callers can read its fields without a
     * null check.
     */
    public Rect getNaviRouteLineVisibleRect(String id) {
        if (manager == null) {
            return new Rect();
        }
        return manager.getPolylineBounds(id);
    }

    /**
     * The options are applied through the manager's updatePolyline for the polyline with this id.
     */
    public void setPolylineOptions(String id, PolylineOptions options) {
        if (manager == null) {
            return;
        }
        manager.updatePolyline(id, options);
    }


    public List<Selectable> getMapElements(String id) {
        if (manager == null) {
            return null;
        }
        return manager.getMapElements(id);
    }

    /**
     * Applies to the manager as a whole, since no id is passed.
     */
    public void setClickable(boolean clickable) {
        if (manager == null) {
            return;
        }
        manager.setClickable(clickable);
    }
    /**
     * Forwards to the manager's setPolylineLevel for the polyline with this id.
     */
    public void setLevel(String id, int level) {
        if (manager == null) {
            return;
        }
        manager.setPolylineLevel(id, level);
    }
}

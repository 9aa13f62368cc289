/*
 * Puts polygon elements on the vector map and edits them by id. Each edit checks that the map
 * delegate, and in several cases its engine, still exists. It then looks the element up and
 * changes it while holding the delegate's elementLock, and asks the engine to redraw only after
 * the lock is released. Changes to points, options and level also refresh the element, while
 * changes to colour, width, visibility and z-index do not. exit removes every PolygonElement and
 * drops the delegate, after which each call returns early.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.basemap.engine.IMapRenderView;
import com.tencent.map.lib.element.Selectable;
import com.tencent.tencentmap.mapsdk.maps.internal2.BaseElement;
import com.tencent.tencentmap.mapsdk.maps.internal2.CoordinateConverter;
import com.tencent.tencentmap.mapsdk.maps.internal2.PolygonElement;
import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class PolygonManager extends AbstractPolygonManager {

    /**
     * Null once exit has run.
     */
    private VectorMapDelegate vectorMap = null;

    public PolygonManager(IMapRenderView iMapRenderView) {
        // The cast expects the render view to return a VectorMapDelegate, and any other type
        // throws ClassCastException here.
        vectorMap = (VectorMapDelegate) iMapRenderView.getVectorMapDelegate();
    }

    public void exit() {
        if (vectorMap != null) {
            vectorMap.removeAll(PolygonElement.class);
            vectorMap = null;
        }
    }

    @Override
    Polygon addPolygon(PolygonOptions polygonOptions, PolygonControl control) {
        if (vectorMap == null) {
            return null;
        }

        // The element gets its options and is refreshed before it is added, so it is complete when
        // the map first holds it.
        PolygonElement polygon = new PolygonElement(vectorMap, polygonOptions);
        polygon.applyOptions(polygonOptions);
        polygon.refresh();

        boolean succ = vectorMap.addElement(polygon);

        // A rejected element is not kept and no redraw is requested.
        if (!succ) {
            return null;
        }

        vectorMap.getMapEngine().requestRender();

        // The element's id becomes the key that every later edit uses.
        return new Polygon(polygonOptions, control, polygon.getPolygonId());
    }

    @Override
    void removePolygon(String id) {
        if (vectorMap == null) {
            return;
        }

        // A redraw is requested whether or not an element with this id existed.
        vectorMap.removeElement(id, true);
        vectorMap.getMapEngine().requestRender();
    }

    @Override
    void setFillColor(String id, int color) {
        if (vectorMap == null) {
            return;
        }

        // The lookup and the change sit in one locked block, so another thread holding elementLock
        // cannot act on the element between them.
        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return;
            }
            b.setFillColor(color);
        }
        // Rendering is requested outside the lock.
        vectorMap.getMapEngine().requestRender();
    }

    @Override
    void setGeodesic(String id, boolean geodesic) {

    }

    @Override
    void setPoints(String id, List<LatLng> points) {
        if (vectorMap == null || vectorMap.getMapEngine() == null) {
            return;
        }

        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return;
            }
            // Ids of other element types are ignored, since only a PolygonElement is given new
            // points here.
            if (!(b instanceof PolygonElement)) {
                return;
            }
            PolygonElement polygon = (PolygonElement) b;
            // toGeoPoints returns null for a null or empty list, and that null is passed straight
            // to the element.
            polygon.setPoints(toGeoPoints(points));
            polygon.refresh();
        }

        vectorMap.getMapEngine().requestRender();
    }

    @Override
    void setStrokeColor(String id, int color) {
        if (vectorMap == null || vectorMap.getMapEngine() == null) {
            return;
        }

        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return;
            }
            b.setStrokeColor(color);
        }

        vectorMap.getMapEngine().requestRender();
    }

    @Override
    void setStrokeWidth(String id, float width) {
        if (vectorMap == null || vectorMap.getMapEngine() == null) {
            return;
        }

        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return;
            }
            b.setStrokeWidth(width);
        }

        vectorMap.getMapEngine().requestRender();
    }

    @Override
    void setVisible(String id, boolean visibility) {
        if (vectorMap == null || vectorMap.getMapEngine() == null) {
            return;
        }

        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return;
            }
            b.setVisible(visibility);
        }

        vectorMap.getMapEngine().requestRender();
    }

    @Override
    void setZIndex(String id, float zIndex) {
        if (vectorMap == null || vectorMap.getMapEngine() == null) {
            return;
        }

        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return;
            }
            b.setZIndex(zIndex);
        }

        vectorMap.getMapEngine().requestRender();
    }

    /**
     * Converts LatLngs to GeoPoints and returns null for a null or empty list. Null entries and
     * points the converter rejects are skipped, so the result can be shorter than the input or
     * even empty: for example, [a, null, b] gives two points.
     */
    private ArrayList<GeoPoint> toGeoPoints(List<LatLng> latLngs) {
        if (latLngs == null) {
            return null;
        }

        int size = latLngs.size();
        if (size <= 0) {
            return null;
        }

        ArrayList<GeoPoint> points = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            LatLng ltlng = latLngs.get(i);
            if (ltlng == null) {

                continue;
            }
            GeoPoint point = CoordinateConverter.toGeoPoint(ltlng);
            if (point != null) {
                points.add(point);
            }
        }

        return points;
    }

    @Override
    void clearPolygons() {
        if (vectorMap != null) {
            // Unlike the single-element edits, this requests no redraw.
            vectorMap.clearAll(PolygonElement.class);
        }
    }

    @Override
    void setClickable(boolean clickable) {

    }


    @Override
    public void setOptions(String id, PolygonOptions options){
        if (vectorMap == null || vectorMap.getMapEngine() == null) {
            return;
        }

        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return;
            }

            // Only a PolygonElement can take PolygonOptions, so other element types are left
            // unchanged.
            if (!(b instanceof PolygonElement)) {
                return;
            }

            PolygonElement polygon = (PolygonElement) b;
            polygon.applyOptions(options);
            polygon.refresh();
        }

        vectorMap.getMapEngine().requestRender();
    }

    @Override
    List<Selectable> getMapElements(String id) {
        if (vectorMap == null || vectorMap.getMapEngine() == null) {
            return null;
        }
        PolygonElement polygon = null;
        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return null;
            }
            if (!(b instanceof PolygonElement)) {
                return null;
            }

            polygon = (PolygonElement) b;

        }
        // The list is built after the lock is released and holds the single matching polygon.
        List<Selectable> polygons = new ArrayList<Selectable>(1);
        polygons.add(polygon);
        return polygons;
    }

    @Override
    void setLevel(String id, int level) {
        if (vectorMap == null || vectorMap.getMapEngine() == null) {
            return;
        }

        synchronized (vectorMap.elementLock) {
            BaseElement b = vectorMap.getElement(id);
            if (b == null) {
                return;
            }
            b.setLevel(level);
            // The element is refreshed after its level changes, a step the plain style setters
            // skip.
            b.refresh();
        }

        vectorMap.getMapEngine().requestRender();
    }
}

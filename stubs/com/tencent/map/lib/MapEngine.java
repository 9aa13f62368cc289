// Stand-in for the Tencent map SDK's map-level engine (com.tencent.map.lib.MapEngine): what map elements use of the
// engine: render requests, projection, polygons, labels, scale listeners, map state and style. It passes polygons
// and render requests on to the native engine stand-in.
package com.tencent.map.lib;

import android.graphics.Rect;

import com.tencent.map.lib.basemap.engine.MapState;
import com.tencent.map.lib.element.LabelElement;
import com.tencent.map.lib.mapstructure.Polygon2D;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.internal2.ElementListener;
import com.tencent.tencentmap.mapsdk.maps.internal2.Projection2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapEngine {
    private final com.tencent.map.lib.basemap.engine.MapEngine engine;
    private final List<ElementListener> elementListeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Integer> labelPolygons = new HashMap<>();
    private final MapState mapState = new MapState();
    private int mapStyle = TencentMap.MAP_TYPE_NORMAL;
    private boolean stable;

    public MapEngine(com.tencent.map.lib.basemap.engine.MapEngine engine) {
        this.engine = engine;
    }

    public void requestRender() {
        stable = false;
        engine.markDirty();
    }

    public Projection2 getProjection() {
        return engine.getProjector();
    }

    public void addElementListener(ElementListener listener) {
        if (!elementListeners.contains(listener)) {
            elementListeners.add(listener);
        }
    }

    public void removeElementListener(ElementListener listener) {
        elementListeners.remove(listener);
    }

    public int addPolygon(Polygon2D polygon) {
        return engine.addPolygon(polygon);
    }

    public void updatePolygon(Polygon2D polygon) {
        engine.getNativeMap().updatePolygon(polygon);
    }

    public void removePolygon(int polygonId) {
        engine.removeOverlay(polygonId);
    }

    public int addMaskLayer(int red, int green, int blue, int alpha, int layer, float zIndex) {
        return engine.addMaskLayer(red, green, blue, alpha, layer, zIndex);
    }

    public void setMaskAlpha(int overlayId, int alpha) {
        engine.setMaskAlpha(overlayId, alpha);
    }

    public void removeMaskLayer(int overlayId) {
        engine.removeMaskLayer(overlayId);
    }

    public Rect getViewBounds() {
        return engine.getViewBounds();
    }

    public void attachLabelToPolygon(int labelId, int polygonId) {
        labelPolygons.put(labelId, polygonId);
    }

    public void removeLabel(LabelElement label) {
        labelPolygons.remove(label.getId());
    }

    public MapState getMapState() {
        return mapState;
    }

    public int getMapStyle() {
        return mapStyle;
    }

    public void notifyMapStable() {
        stable = true;
    }
}

// Stand-in for the Tencent map SDK's AbstractPolylineManager (internal): what a polyline manager does, by polyline id.
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Rect;
import com.tencent.map.lib.element.MapElement;
import com.tencent.tencentmap.mapsdk.adapt.anim.GlAnimation;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.map.lib.element.Selectable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractPolylineManager {
    abstract void setPolylinesEnabled(boolean enable);

    abstract void setPolylinesEnabled(String uniqueId, boolean enable);

    abstract Polyline addPolyline(PolylineOptions options, PolylineControl control);

    abstract void removePolyline(String uniqueId);

    abstract void setPolylineColor(String uniqueId, int color);

    abstract void setPolylinePoints(String uniqueId, List<LatLng> points);

    abstract void setPolylineVisible(String uniqueId, boolean visible);

    abstract void setPolylineWidth(String uniqueId, float width);

    abstract void setPolylineZIndex(String uniqueId, float zIndex);

    abstract void setPolylineClickable(String uniqueId, boolean clickable);

    abstract void clearPolylines();

    abstract void setOnPolylineClickListener(TencentMap.OnPolylineClickListener listener);

    abstract void setPolylineDashed(String uniqueId, boolean dashed);

    abstract void setPolylineColors(String uniqueId, int[] colors, int[] colorIndexList);

    abstract int[][] getPolylineColors(String uniqueId);

    abstract void setPolylineSegment(String uniqueId, int left, int right);

    abstract void resetPolyline(String uniqueId);

    abstract void setPolylineTexture(String uniqueId, BitmapDescriptor descriptor);

    public abstract void polyline_setAboveMaskLayer(String uniqueId, boolean aboveMaskLayer);

    abstract void setPolylineIndices(String uniqueId, List<Integer> indices);

    abstract void setPolylinePoint(String uniqueId, int index, LatLng point);

    abstract void setPolylineRoundCap(String uniqueId, boolean roundCap);

    abstract Rect getPolylineBounds(String uniqueId);

    public abstract void startAnimation(String uniqueId, GlAnimation animation);

    abstract void setPolylineAlpha(String uniqueId, float alpha);

    abstract void updatePolyline(String uniqueId, PolylineOptions options);

    abstract List<MapElement> getPolylineElements(String uniqueId);

    abstract void setPolylineLevel(String uniqueId, int level);

    private final Map<String, Boolean> geodesic = new HashMap<>();
    private final Map<String, Boolean> arrows = new HashMap<>();
    private final Map<String, Boolean> eraseRouteLine = new HashMap<>();
    private final Map<String, int[]> turnArrows = new HashMap<>();
    private final Map<String, List<Integer>> patterns = new HashMap<>();
    private boolean clickable;

    /**
     * In this stub, setGeodesic, setArrow, addTurnArrow, setPattern and setNaviRouteLineErase only
     * record the value per id in these maps, which nothing reads. The SDK's manager applies these
     * settings to the drawn line.
     */
    void setGeodesic(String id, boolean value) {
        geodesic.put(id, value);
    }

    void setArrow(String id, boolean value) {
        arrows.put(id, value);
    }

    void addTurnArrow(String id, int from, int to) {
        turnArrows.put(id, new int[]{from, to});
    }

    void cleanTurnArrow(String id) {
        turnArrows.remove(id);
    }

    void setPattern(String id, List<Integer> pattern) {
        patterns.put(id, pattern);
    }

    void setNaviRouteLineErase(String id, boolean erase) {
        eraseRouteLine.put(id, erase);
    }

    /** Navigation route editing is not kept by the stand-in: the point is not added. */
    void insertPoint(String id, int index, LatLng point) {
    }

    void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** Polylines have no selectable parts here. */
    List<Selectable> getMapElements(String id) {
        return new ArrayList<>();
    }
}

/*
 * Keeps a map polygon in step with the native MapEngine by filling a Polygon2D from PolygonOptions
 * and a list of vertices. applyOptions copies the style and visibility, and converts the LatLng
 * vertices through updatePoints into setPoints. setPoints drops duplicates, marks the element
 * dirty and clears the cached bound. Each draw or render pass calls updatePolygon, which adds the
 * polygon on the first pass and afterwards updates it only while it is dirty. Hiding the polygon
 * removes it from the engine and sets its id back to -1. When the options carry text, the element
 * also listens for scale changes and uses projected bounds to decide whether to draw a label and
 * where to put it.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;

import com.tencent.map.lib.MapEngine;
import com.tencent.map.lib.basemap.data.DoublePoint;
import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.basemap.engine.MapRenderer;
import com.tencent.map.lib.basemap.engine.ScaleState;
import com.tencent.map.lib.element.LabelElement;
import com.tencent.map.lib.element.Selectable;
import com.tencent.map.lib.mapstructure.Polygon2D;
import com.tencent.map.lib.util.StringUtil;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class PolygonElement extends BaseElement implements Selectable, ElementListener {

    /**
     * Deduplicated vertices in E6 GeoPoint form; setPoints replaces them all at once, and destroy
     * clears them and sets the field to null.
     */
    private List<GeoPoint> points = new ArrayList<>();
    /**
     * Native polygon description; a polygonId of -1 means it is not in the engine at present, so
     * the next update adds it instead of updating it.
     */
    Polygon2D polygon;
    private PolygonOptions options;

    private MapEngine mapEngine;
    /**
     * A zero-length array used only as a monitor around textCache, which destroy releases and
     * updateTextLabel may create again.
     */
    private byte[] lock = new byte[0];
    private TextCache textCache = new TextCache();
    private LabelElement labelElement;
    private GeoPoint tempPoint = new GeoPoint();
    private Rect textBound = new Rect();
    private String labelKey;
    private boolean released = false, labelAdded = false;
    /**
     * Geographic box of the vertices in E6 units, with longitude as left and right and latitude as
     * top and bottom; setPoints clears it.
     */
    private Rect cachedBound;

    /**
     * If the delegate or its engine is null, the constructor returns early and leaves polygon,
     * options and mapEngine null; most methods then stop at their mapEngine check.
     */
    public PolygonElement(VectorMapDelegate mapDelegate, PolygonOptions options) {
        if(mapDelegate == null || mapDelegate.getMapEngine() == null) {
            return;
        }
        polygon = new Polygon2D();
        polygon.polygonId = -1;
        this.options = options;
        mapEngine = mapDelegate.getMapEngine();
        // Only polygons with text register for scale callbacks, which drive the label updates.
        if (options != null && !StringUtil.isEmpty(options.getText())) {
            mapEngine.addElementListener(this);
        }
    }

    /**
     * A null or empty list is ignored, so the earlier vertices and the cached bound stay as they
     * were.
     */
    public void setPoints(List<GeoPoint> points) {
        if (points == null || points.isEmpty()) {
            return;
        }
        if (this.points == null) {
            this.points = new ArrayList<>();
        } else {
            this.points.clear();
        }
        cachedBound = null;
        int size = points.size();
        for(int i=0; i<size; ++i) {
            GeoPoint point = points.get(i);
            if (point != null) {
                // skip points that already appeared earlier in the list
                boolean exist = false;
                // The check compares against earlier entries of the input list, so it takes
                // quadratic time; for example, [A, B, A, C] keeps A, B and C.
                for (int j = 0; j < i; j++) {
                    if (point.equals(points.get(j))) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    // The element is marked dirty only when at least one point is kept; if every
                    // entry is null, the stored list ends up empty and isDirty is left as it was.
                    isDirty = true;
                    this.points.add(point);
                }
            }
        }
    }

    public void applyOptions(PolygonOptions options) {
        if (options == null) {
            return;
        }
        setFillColor(options.getFillColor());
        setStrokeColor(options.getStrokeColor());
        setStrokeWidth(options.getStrokeWidth());
        setZIndex(options.getZIndex());
        setVisible(options.isVisible());
        setLevel(options.getLevel());
        List<LatLng> pnts = options.getPoints();
        updatePoints(pnts);
        // Set unconditionally so that the next updatePolygon pushes the new style even when the
        // vertex list did not change.
        isDirty = true;
    }

    /**
     * Returns -1 when the constructor returned early or when the polygon is not currently in the
     * engine.
     */
    public int getPolygonId() {
        return polygon == null ? -1 : polygon.polygonId;
    }

    /**
     * A LatLng that is null, or that the converter turns into null, is skipped; a null or empty
     * list leaves the current points as they are.
     */
    private void updatePoints(List<LatLng> pnts) {
        if (pnts == null) {
            return;
        }
        int count = pnts.size();
        if (count <= 0) {
            return;
        }
        List<GeoPoint> geoPoints = new ArrayList<>();
        for(int i=0; i<count; ++i) {
            LatLng pnt = pnts.get(i);
            if (pnt != null) {
                GeoPoint ptn = CoordinateConverter.toGeoPoint(pnt);
                if (ptn != null) {
                    geoPoints.add(ptn);
                }
            }
        }
        setPoints(geoPoints);
    }

    @Override
    public void draw(GL10 gl) {
        if (mapEngine == null) {
            return;
        }
        // Removing the polygon and resetting the id to -1 makes updatePolygon add it again,
        // instead of updating it, once it is visible.
        if (!isVisible()) {
            mapEngine.removePolygon(polygon.polygonId);
            polygon.polygonId = -1;
            return;
        }
        refresh();
    }

    @Override
    public void reset() {

    }

    @Override
    public boolean isVisible() {
        return boVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        if (mapEngine == null) {
            return;
        }
        // The new value takes effect only on the next draw or render pass, which requestRender
        // schedules.
        boVisible = visible;
        mapEngine.requestRender();
    }

    @Override
    public void refresh() {
        updatePolygon();
    }

    /**
     * Splits a packed ARGB int into the RGBA order that the Polygon2D colour fields take; for
     * example, 0x80FF0000 becomes {255, 0, 0, 128}.
     */
    private int[] toRgbaArray(int color){
        int[] colorArray = {
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color)
        };
        return colorArray;
    }

    private void updatePolygon() {
        if (mapEngine == null) {
            return;
        }
        // The polygon is already in the engine and nothing has changed, so there is nothing to
        // push.
        if (polygon.polygonId >= 0 && !isDirty) {
            return;
        }
        // Fewer than three vertices cannot form an area, so nothing is sent; isDirty stays set,
        // and the update runs again once enough points arrive.
        if(points == null || points.size() <= 2){
            return;
        }

        polygon.color = toRgbaArray(iFillColor);
        polygon.borderColor = toRgbaArray(iStrokeColor);
        polygon.borderWidth = fStrokeWidth;
        polygon.polygonMode = 1;
        polygon.zIndex = getZIndex();
        polygon.level = getLevel();

        int count = points.size();
        polygon.points = new Point[count];

        for(int i=0; i<count; ++i){
            GeoPoint point = points.get(i);
            // Longitude is used as x and latitude as y, both in E6 units, to match the axes of the
            // cached bound.
            polygon.points[i] = new Point(point.getLongitudeE6(), point.getLatitudeE6());
        }

        // The first add stores the id that the engine assigns; any later pass that gets this far
        // is dirty and sends an update instead.
        if (-1 == polygon.polygonId) {
            polygon.polygonId = mapEngine.addPolygon(polygon);
        } else if (isDirty) {
            mapEngine.updatePolygon(polygon);
        }
        mapEngine.requestRender();
        // Cleared only after a successful push, so a pass that returned early still leaves the
        // work pending.
        isDirty = false;
    }

    @Override
    public void onAttach() {
        super.onAttach();
    }

    @Override
    public void destroy() {
        if (mapEngine == null) {
            return;
        }
        // Removal uses the current id, which can be -1 if the polygon was never added or is
        // hidden.
        mapEngine.removeElementListener(this);
        if (polygon != null) {
            mapEngine.removePolygon(polygon.polygonId);
        }
        if (points != null) {
            points.clear();
            points = null;
        }
        // Released under the same lock that updateTextLabel uses when it creates the cache again.
        synchronized (lock) {
            if (textCache != null) {
                textCache.releaseBitmap();
                textCache = null;
            }
        }
        if (labelElement != null) {
            mapEngine.removeLabel(labelElement);
            labelElement = null;
        }
        released = false;
    }

    public Rect getCachedBound() {
        // The bound is computed once and kept until setPoints replaces the points.
        if (cachedBound != null) {
            return cachedBound;
        }
        if (points == null || points.isEmpty()) {
            return null;
        }
        GeoPoint point = points.get(0);
        // Both extremes start at the first vertex and widen from there. Top takes the highest
        // latitude and bottom the lowest, so top is greater than bottom. For example, vertices
        // (lon 10, lat 20) and (30, 5) give left 10, top 20, right 30, bottom 5.
        int right = point.getLongitudeE6(), left = point.getLongitudeE6();
        int top = point.getLatitudeE6(), bottom = point.getLatitudeE6();
        int count = points.size();
        for (int i=1; i<count; ++i) {
            point = points.get(i);
            int x = point.getLongitudeE6(), y = point.getLatitudeE6();
            left = Math.min(left, x);
            right = Math.max(right, x);
            top = Math.max(top, y);
            bottom = Math.min(bottom, y);
        }
        cachedBound = new Rect(left, top, right, bottom);
        return cachedBound;
    }

    /**
     * Polygons without text only refresh. Polygons with text are drawn only when their bound
     * covers more than five pixels in each direction on screen. After that the label is drawn and
     * attached to the polygon id once, which labelAdded records.
     */
    public synchronized void render(MapRenderer renderer, Projection2 projection, GL10 gl) {
        if (mapEngine == null) {
            return;
        }
        if (!isVisible()) {
            mapEngine.removePolygon(polygon.polygonId);
            polygon.polygonId = -1;
            return;
        }
        if (StringUtil.isEmpty(options.getText())) {
            refresh();
            return;
        }
        if (!isLargeEnough(projection)) {
            return;
        }
        draw(gl);
        if (labelElement != null) {
            labelElement.draw(gl);
            labelKey = "" + labelElement.getId();
            if (!labelAdded) {
                // labelAdded is never reset in this class, so the label is attached at most once
                // during the element's life.
                mapEngine.attachLabelToPolygon(labelElement.getId(), getPolygonId());
                labelAdded = true;
            }
        }
    }

    @Override
    public Rect getScreenBound(Projection2 projection) {
        // All four corners of the geographic bound are projected and their minimum and maximum
        // taken, because the projection can rotate the box so that no single pair of corners gives
        // the screen extremes; the result is truncated to ints.
        Rect rect = getBound(projection);
        int left = rect.left, right = rect.right, top = rect.top, bottom = rect.bottom;
        // GeoPoint is built from latitude first, then longitude, which matches the use of top and
        // bottom as latitudes.
        GeoPoint topLeftGeo = new GeoPoint(top, left);
        GeoPoint bottomLeftGeo = new GeoPoint(bottom, left);
        GeoPoint bottomRightGeo = new GeoPoint(bottom, right);
        GeoPoint topRightGeo = new GeoPoint(top, right);

        DoublePoint topLeft = projection.toScreenLocation(topLeftGeo);
        DoublePoint bottomLeft = projection.toScreenLocation(bottomLeftGeo);
        DoublePoint bottomRight = projection.toScreenLocation(bottomRightGeo);
        DoublePoint topRight = projection.toScreenLocation(topRightGeo);

        double dleft = Math.min(Math.min(topLeft.x, bottomLeft.x), Math.min(bottomRight.x, topRight.x));
        double dright = Math.max(Math.max(topLeft.x, bottomLeft.x), Math.max(bottomRight.x, topRight.x));
        double dtop = Math.min(Math.min(topLeft.y, bottomLeft.y), Math.min(bottomRight.y, topRight.y));
        double dbottom = Math.max(Math.max(topLeft.y, bottomLeft.y), Math.max(bottomRight.y, topRight.y));

        left = (int) dleft;
        right =(int) dright;
        top = (int) dtop;
        bottom = (int) dbottom;
        Rect screenRect = new Rect(left, top, right, bottom);

        return screenRect;
    }

    @Override
    public Rect getBound(Projection2 projection) {
        // The result is the cached geographic bound, widened by the label's bound when a label
        // exists. The widening writes into the cached Rect itself, so it is still there on later
        // calls.
        Rect bound = new Rect();
        Rect labelBound = new Rect();
        if (polygon != null) {
            bound = getCachedBound();
        }
        if (labelElement != null) {
            labelBound = labelElement.getBound(projection);
            bound.left = Math.min(bound.left, labelBound.left);
            bound.top = Math.min(bound.top, labelBound.top);
            bound.right = Math.max(bound.right, labelBound.right);
            bound.bottom = Math.max(bound.bottom, labelBound.bottom);
        }
        return bound;
    }

    @Override
    public boolean onTap(float x, float y) {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public void onScaleChanged(ScaleState.ChangeType cHandleType) {
        // A NO_CHANGED event is ignored; any other scale change rebuilds the label from the
        // engine's current projection.
        if (cHandleType == ScaleState.ChangeType.NO_CHANGED) {
            return;
        }
        if (mapEngine != null) {
            updateTextLabel(mapEngine.getProjection());
        }
    }

    /**
     * Projects the four corners of the cached bound and checks the screen box; for example, a box
     * that projects to 4 by 20 pixels returns false because a width of 4 is not above 5.
     */
    private boolean isLargeEnough(Projection2 projection) {
        if (polygon == null) {
            return false;
        }
        Rect bound = getCachedBound();
        if (bound == null) {
            return false;
        }
        GeoPoint topLeftGeo = new GeoPoint(bound.top, bound.left);
        GeoPoint rightBottomGeo = new GeoPoint(bound.bottom, bound.right);
        GeoPoint leftBottomGeo = new GeoPoint(bound.bottom, bound.left);
        GeoPoint rightTopGeo = new GeoPoint(bound.top, bound.right);
        DoublePoint topLeft = projection.toScreenLocation(topLeftGeo);
        DoublePoint rightBottom = projection.toScreenLocation(rightBottomGeo);
        DoublePoint leftBottom = projection.toScreenLocation(leftBottomGeo);
        DoublePoint rightTop = projection.toScreenLocation(rightTopGeo);
        DoublePoint[] cross = boundsOf(new DoublePoint[]{topLeft, rightTop, rightBottom, leftBottom});
        Rect rect = new Rect((int) cross[0].x, (int) cross[0].y, (int) cross[1].x, (int) cross[1].y);
        return Math.abs(rect.width()) > 5 && Math.abs(rect.height()) > 5;
    }

    private void updateTextLabel(Projection2 projection) {
        if (mapEngine == null) {
            return;
        }
        String text = options.getText();
        if (StringUtil.isEmpty(text)) {
            return;
        }
        synchronized (lock) {
            // Creates the cache again if destroy has already released it.
            if (textCache == null) {
                textCache = new TextCache();
            }
        }
        computeLabelId(text, projection);
    }

    // returns the minimum and maximum corners of the given points
    private DoublePoint[] boundsOf(DoublePoint[] poly2Ds) {
        DoublePoint[] cross = new DoublePoint[2];

        // Seeded from the first point, so the array must not be empty; every caller passes the
        // four projected corners.
        double min_x = poly2Ds[0].x;
        double min_y = poly2Ds[0].y;
        double max_x = poly2Ds[0].x;
        double max_y = poly2Ds[0].y;

        for (int i = 1; i < poly2Ds.length; i++) {
            double _x = poly2Ds[i].x;
            double _y = poly2Ds[i].y;
            if (_x < min_x) min_x = _x;
            if (_x > max_x) max_x = _x;
            if (_y < min_y) min_y = _y;
            if (_y > max_y) max_y = _y;

        }
        cross[0] = new DoublePoint(min_x, min_y);
        cross[1] = new DoublePoint(max_x, max_y);
        return cross;
    }

    /**
     * Projects the corners of textBound in the same way as isLargeEnough, and passes the resulting
     * screen rectangle and the text on to createLabel.
     */
    private int computeLabelId(String text, Projection2 projection) {
        GeoPoint topLeftGeo = new GeoPoint(textBound.top, textBound.left);
        GeoPoint rightTopGeo = new GeoPoint(textBound.top, textBound.right);
        GeoPoint rightBottomGeo = new GeoPoint(textBound.bottom, textBound.right);
        GeoPoint leftBottomGeo = new GeoPoint(textBound.bottom, textBound.left);
        DoublePoint topLeft = projection.toScreenLocation(topLeftGeo);
        DoublePoint rightTop = projection.toScreenLocation(rightTopGeo);
        DoublePoint rightBottom = projection.toScreenLocation(rightBottomGeo);
        DoublePoint leftBottom = projection.toScreenLocation(leftBottomGeo);
        DoublePoint[] cross = boundsOf(new DoublePoint[]{topLeft, rightTop, rightBottom, leftBottom});
        Rect rect = new Rect((int) cross[0].x, (int) cross[0].y, (int) cross[1].x, (int) cross[1].y);
        return createLabel(rect, text);
    }

    private int createLabel(Rect rect, String text) {
        return 1;
    }

    /**
     * Holds the label bitmap and paint, a largest size of 900 by 180, a text id that starts at -1,
     * and a map of widths keyed by string.
     */
    private static class TextCache {
        private Bitmap bitmap = null;
        private TextPaint textPaint = null;
        private int maxWidth = 900;
        private int maxHeight = 180;
        private int textId = -1;
        private HashMap<String, Integer> widthCache = new HashMap<>();

        /**
         * A bitmap that is absent or already recycled is left alone, so a second call does
         * nothing.
         */
        void releaseBitmap() {
            if (bitmap == null) {
                return;
            }
            if (bitmap.isRecycled()) {
                return;
            }
            bitmap.recycle();
            bitmap = null;
        }
    }
}

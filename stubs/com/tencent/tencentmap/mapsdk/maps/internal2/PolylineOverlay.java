// Stand-in for the Tencent map SDK's PolylineOverlay (internal): the map element of a polyline: its points, colours,
// width and line settings. Nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.graphics.Rect;

import com.tencent.map.lib.element.MapElement;
import com.tencent.tencentmap.mapsdk.adapt.anim.GlAnimation;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class PolylineOverlay extends BaseElement implements MapElement {
    private final VectorMapDelegate map;
    private final List<LatLng> points = new ArrayList<>();
    private Polyline polyline;
    private int[] colors;
    private int[] colorIndexes;
    private List<Integer> indices;
    private BitmapDescriptor texture;
    private GlAnimation animation;
    private float alpha = 1;
    private boolean clickable;
    private boolean dashed;
    private boolean roundCap;
    private boolean aboveMaskLayer;
    private int segmentStart;
    private int segmentEnd = -1;

    public PolylineOverlay(VectorMapDelegate map) {
        this.map = map;
    }

    public void applyOptions(PolylineOptions options) {
        setPoints(options.getPoints());
        setStrokeColor(options.getColor());
        setStrokeWidth(options.getWidth());
        setZIndex(options.getZIndex());
        setVisible(options.isVisible());
        clickable = options.isClickable();
    }

    public String getNativeId() {
        return getId();
    }

    public MapElement getElement() {
        return this;
    }

    public Polyline getPolyline() {
        return polyline;
    }

    public void setPolyline(Polyline polyline) {
        this.polyline = polyline;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        isDirty = true;
    }

    public void setPoint(int index, LatLng point) {
        points.set(index, point);
        isDirty = true;
    }

    public void setColors(int[] colors, int[] colorIndexes) {
        this.colors = colors;
        this.colorIndexes = colorIndexes;
        isDirty = true;
    }

    /** The colours and the point index each starts at; one plain colour when none were set. */
    public int[][] getColors() {
        if (colors == null) {
            return new int[][]{{iStrokeColor}, {0}};
        }
        return new int[][]{colors, colorIndexes};
    }

    public void setIndices(List<Integer> indices) {
        this.indices = indices;
        isDirty = true;
    }

    public void setTexture(BitmapDescriptor texture) {
        this.texture = texture;
        isDirty = true;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        isDirty = true;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        if (polyline != null) {
            polyline.setClickable(clickable);
        }
    }

    public void setDashed(boolean dashed) {
        this.dashed = dashed;
        isDirty = true;
    }

    public void setRoundCap(boolean roundCap) {
        this.roundCap = roundCap;
        isDirty = true;
    }

    public void setAboveMaskLayer(boolean aboveMaskLayer) {
        this.aboveMaskLayer = aboveMaskLayer;
        isDirty = true;
    }

    public void setSegment(int start, int end) {
        segmentStart = start;
        segmentEnd = end;
        isDirty = true;
    }

    public void startAnimation(GlAnimation animation) {
        this.animation = animation;
    }

    /** Back to the whole line in its plain colour. */
    public void reset() {
        colors = null;
        colorIndexes = null;
        segmentStart = 0;
        segmentEnd = -1;
        isDirty = true;
    }

    /** The bounds of the points in engine coordinates: left/right longitude, top (north)/bottom (south) latitude, E6. */
    public Rect getBounds() {
        if (points.isEmpty()) {
            return null;
        }
        Rect bounds = null;
        for (LatLng point : points) {
            int x = (int) Math.round(point.longitude * 1e6);
            int y = (int) Math.round(point.latitude * 1e6);
            if (bounds == null) {
                bounds = new Rect(x, y, x, y);
            } else {
                bounds.left = Math.min(bounds.left, x);
                bounds.right = Math.max(bounds.right, x);
                bounds.top = Math.max(bounds.top, y);
                bounds.bottom = Math.min(bounds.bottom, y);
            }
        }
        return bounds;
    }

    @Override
    public void refresh() {
        isDirty = false;
    }
}

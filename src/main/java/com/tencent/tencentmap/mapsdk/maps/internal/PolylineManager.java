/*
 * Connects the map's polyline calls to polyline overlays held by a vector map delegate, which it
 * takes from the render view. Each polyline is created as a PolylineOverlay, added to the
 * delegate, and later found again by its unique id. Most setters take the delegate's overlayLock,
 * look the element up, check its type, change it and refresh it, then ask the renderer for a new
 * frame after leaving the lock. Taps on polyline overlays arrive through onOverlayTapped and go to
 * the single stored click listener. After exit the delegate is null, so the delegate-backed
 * methods return early or give their empty result.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Rect;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.basemap.engine.IMapRenderView;
import com.tencent.map.lib.element.MapElement;
import com.tencent.tencentmap.mapsdk.adapt.anim.GlAnimation;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.internal2.BaseElement;
import com.tencent.tencentmap.mapsdk.maps.internal2.CoordinateConverter;
import com.tencent.tencentmap.mapsdk.maps.internal2.PolylineOverlay;
import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 对应TencentMap中的polyline代码
 *
 */
public final class PolylineManager extends AbstractPolylineManager implements IOverlayOnTap {

    /**
     * All overlay work goes through this delegate. It is set in the constructor and cleared by
     * exit, and the delegate-backed methods test it for null before anything else.
     */
    private VectorMapDelegate mapDelegate = null;
    /**
     * Holds one listener for polyline taps. A later setOnPolylineClickListener call replaces it,
     * and with null stored onOverlayTapped returns false.
     */
    private TencentMap.OnPolylineClickListener clickListener = null;

    /**
     * The cast assumes the render view hands back a VectorMapDelegate. Tap registration for the
     * PolylineOverlay class is skipped when the delegate is null or already returns a
     * PolylineOverlay.
     */
    public PolylineManager(IMapRenderView renderView) {
        mapDelegate = (VectorMapDelegate) renderView.getVectorMapDelegate();
        if (mapDelegate != null && mapDelegate.getOverlay(PolylineOverlay.class) == null) {
            mapDelegate.registerOverlayTap(PolylineOverlay.class, this);
        }
    }

    /**
     * Unregisters the tap handler before dropping the delegate, because no reference is left to
     * unregister with afterwards. A second call finds the delegate null and does nothing.
     */
    public void exit() {
        if (mapDelegate != null) {
            mapDelegate.unregisterOverlayTap(PolylineOverlay.class);
            mapDelegate = null;
        }
    }

    @Override
    void setPolylinesEnabled(boolean enable) {
    }

    @Override
    void setPolylinesEnabled(String uniqueId, boolean enable) {
    }

    /**
     * Builds and registers a new overlay and returns the public Polyline handle. It returns null
     * when the manager has exited or the delegate refuses the overlay.
     */
    @Override
    Polyline addPolyline(PolylineOptions options, PolylineControl control) {
        if (mapDelegate == null)
            return null;
        // Options are applied and the overlay refreshed before the add, so the overlay enters the
        // delegate already in its configured state.
        PolylineOverlay overlay = new PolylineOverlay(mapDelegate);
        overlay.applyOptions(options);
        overlay.refresh();
        // If the delegate refuses the overlay, no render is requested and no Polyline is created.
        if (!mapDelegate.addOverlay(overlay)) {
            return null;
        }
        mapDelegate.getRenderer().requestRender();
        // The Polyline takes the overlay's native id, read only after the add succeeded. It is
        // then linked back to the overlay so onOverlayTapped can get it from the overlay and pass
        // it to the listener.
        Polyline polyline = new Polyline(options, control, overlay.getNativeId());
        overlay.setPolyline(polyline);
        return polyline;
    }

    @Override
    void removePolyline(String uniqueId) {
        // Both the delegate and its renderer are required, because a render is requested right
        // after the removal.
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        mapDelegate.removeElement(uniqueId, true);
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineColor(String uniqueId, int color) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        // Holding overlayLock keeps the lookup and the change together, so no other code that
        // holds the same lock can alter or remove the element in between. The render request is
        // made after the lock is released.
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            // Colour is set on whatever BaseElement has this id, without the PolylineOverlay check
            // most setters make. setPolylineVisible and setPolylineLevel work the same way.
            element.setStrokeColor(color);
            element.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylinePoints(String uniqueId, List<LatLng> points) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            // An IndexOutOfBoundsException from setPoints is caught and dropped, so the overlay is
            // still refreshed and a frame still requested with whatever points it then holds.
            try {
                overlay.setPoints(points);
            } catch (IndexOutOfBoundsException e) {

            }
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineVisible(String uniqueId, boolean visible) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            element.setVisible(visible);
            element.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineWidth(String uniqueId, float width) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setStrokeWidth(width);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineZIndex(String uniqueId, float zIndex) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setZIndex(zIndex);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineClickable(String uniqueId, boolean clickable) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setClickable(clickable);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void clearPolylines() {
        if (mapDelegate == null) {
            return;
        }
        // Asks the delegate to clear overlays of the PolylineOverlay class. Unlike removePolyline,
        // no render request follows here.
        mapDelegate.clearOverlays(PolylineOverlay.class);
    }

    @Override
    void setOnPolylineClickListener(TencentMap.OnPolylineClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    void setPolylineDashed(String uniqueId, boolean dashed) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setDashed(dashed);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineColors(String uniqueId, int[] colors, int[] colorIndexList) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setColors(colors, colorIndexList);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    /**
     * Returns the overlay's colour data, read inside the lock. It returns null when the manager
     * has exited, the id is unknown, or the element is not a polyline.
     */
    @Override
    int[][] getPolylineColors(String uniqueId) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return null;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return null;
            }
            if (!(element instanceof PolylineOverlay)) {
                return null;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            return overlay.getColors();
        }
    }

    @Override
    void setPolylineSegment(String uniqueId, int left, int right) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setSegment(left, right);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void resetPolyline(String uniqueId) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.reset();
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineTexture(String uniqueId, BitmapDescriptor descriptor) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setTexture(descriptor);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    public void polyline_setAboveMaskLayer(String uniqueId, boolean aboveMaskLayer) {
        if (mapDelegate == null)
            return;
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setAboveMaskLayer(aboveMaskLayer);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineIndices(String uniqueId, List<Integer> indices) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setIndices(indices);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylinePoint(String uniqueId, int index, LatLng point) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setPoint(index, point);
        }
        mapDelegate.getRenderer().requestRender();
    }

    @Override
    void setPolylineRoundCap(String uniqueId, boolean roundCap) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            if (!(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setRoundCap(roundCap);
        }
        mapDelegate.getRenderer().requestRender();
    }

    /**
     * The early paths return a new empty Rect rather than null, so these cases never hand back
     * null. Otherwise the result is the overlay's own bounds, read under the lock.
     */
    @Override
    Rect getPolylineBounds(String uniqueId) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return new Rect();
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return new Rect();
            }
            if (!(element instanceof PolylineOverlay)) {
                return new Rect();
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            return overlay.getBounds();
        }
    }

    /**
     * Registered in the constructor for the PolylineOverlay class, so the element is cast without
     * a check. Clickability is read from the Polyline attached in addPolyline. The tap's GeoPoint
     * is converted to LatLng before the listener is called. The method returns true only when a
     * listener is set and the polyline is clickable, and false otherwise.
     */
    @Override
    public boolean onOverlayTapped(BaseElement element, GeoPoint point) {
        PolylineOverlay overlay = (PolylineOverlay) element;
        boolean clickable = overlay.getPolyline().isClickable();
        if (clickListener != null && clickable) {
            LatLng latlng = CoordinateConverter.fromGeoPoint(point);
            clickListener.onPolylineClick(overlay.getPolyline(), latlng);
            return true;
        }
        return false;
    }

    /**
     * Hands the animation to the overlay under the lock. Unlike the setters, it neither refreshes
     * the overlay nor requests a render here.
     */
    @Override
    public void startAnimation(String uniqueId, GlAnimation animation) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null || !(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.startAnimation(animation);
        }
    }

    @Override
    void setPolylineAlpha(String uniqueId, float alpha) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) 
        {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null || !(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.setAlpha(alpha);
        }
        mapDelegate.getRenderer().requestRender();
    }

    /**
     * Re-applies a full options object to an existing overlay, the same step addPolyline uses at
     * creation, and then refreshes it. This method does not replace the Polyline handle stored on
     * the overlay.
     */
    @Override
    void updatePolyline(String uniqueId, PolylineOptions options) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null || !(element instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay overlay = (PolylineOverlay) element;
            overlay.applyOptions(options);
            overlay.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }

    /**
     * The instanceof test also covers an unknown id, since null is never an instance of anything.
     * The overlay reference is taken inside the lock, but its element is read after release and
     * placed in a fresh one-item list.
     */
    @Override
    List<MapElement> getPolylineElements(String uniqueId) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return null;
        }
        PolylineOverlay overlay;
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (!(element instanceof PolylineOverlay)) {
                return null;
            }
            overlay = (PolylineOverlay) element;
        }
        List<MapElement> result = new ArrayList<>(1);
        result.add(overlay.getElement());
        return result;
    }

    /**
     * Level is set on any BaseElement with this id, with no polyline type check, then refreshed.
     */
    @Override
    void setPolylineLevel(String uniqueId, int level) {
        if (mapDelegate == null || mapDelegate.getRenderer() == null) {
            return;
        }
        synchronized (mapDelegate.overlayLock) {
            BaseElement element = mapDelegate.getElement(uniqueId);
            if (element == null) {
                return;
            }
            element.setLevel(level);
            element.refresh();
        }
        mapDelegate.getRenderer().requestRender();
    }
}

/*
 * Keeps map markers as MarkerOverlay elements inside a VectorMapDelegate and carries out each
 * per-marker request by id. Most setters and getters look the element up under the delegate's
 * elementLock, act only when it is a MarkerOverlay, and then request a render. The constructor
 * installs this manager as the tap handler for MarkerOverlay and hands the delegate an anonymous
 * listener that tracks marker drags. onOverlayTapped decides which info window is open, using the
 * delegate's shared infoWindowMarker and multiInfoWindowEnabled fields. After exit() clears the
 * delegate reference, every operation does nothing or returns null, false or 0.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.tencent.map.lib.basemap.data.DoublePoint;
import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.basemap.engine.IMapRenderView;
import com.tencent.map.lib.element.MapElement;
import com.tencent.tencentmap.mapsdk.maps.BaseMapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.internal2.BaseElement;
import com.tencent.tencentmap.mapsdk.maps.internal2.CoordinateConverter;
import com.tencent.tencentmap.mapsdk.maps.internal2.InfoWindowOverlay;
import com.tencent.tencentmap.mapsdk.maps.internal2.MarkerOverlay;
import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;
import com.tencent.tencentmap.mapsdk.maps.model.Animation;
import com.tencent.tencentmap.mapsdk.maps.model.AnimationListener;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Every id-based operation below follows the same guard order: a null delegate, an unknown id or a
 * non-marker element makes it return early, so callers get a quiet no-op rather than an exception.
 */
public class MarkerManager extends BaseMarkerManager implements IOverlayOnTap {
    /**
     * Null means the manager is detached, either because the render view supplied no delegate or
     * because exit() ran. Every method tests this field before it touches the map.
     */
    private VectorMapDelegate vectorMapDelegate = null;
    /**
     * Set from the first addMarker call that passes a non-null control and never replaced by later
     * calls. exit() clears it.
     */
    private MarkerControl markerControl = null;
    private BaseMapView mapView = null;
    /**
     * The map-wide drag listener. Each drag callback reaches it after the dragged marker's own
     * listener.
     */
    private TencentMap.OnMarkerDragListener dragListener = null;
    private TencentMap.InfoWindowAdapter infoWinAdapter = null;
    /**
     * A small drag state machine. A long press picks the marker, touch events move it, and an up,
     * cancel or outside action ends the drag. The instance is stored on the delegate by the
     * constructor.
     */
    private MarkerEventListener markerEventListener = new MarkerEventListener() {
        private Marker currentMarker = null;
        private boolean dragging = false;

        @Override
        public void onMarkerLongPress(String markerId) {
            // An id that is empty or all whitespace resets the drag state. The id must be non-null
            // because trim() is called on it directly.
            if (markerId.trim().length() == 0) {
                this.currentMarker = null;
                this.dragging = false;
                return;
            }
            // findMarker returns null for an unknown id or for an element that is not a marker. In
            // that case nothing is started, and touch events stay ignored because they need a
            // non-null currentMarker.
            this.currentMarker = MarkerManager.this.findMarker(markerId);
            if (this.currentMarker != null) {
                // Only a draggable marker starts a drag. A non-draggable one clears both fields,
                // so the touch events that follow this press are ignored.
                if (this.currentMarker.isDraggable()) {
                    this.dragging = true;
                    if (MarkerManager.this.dragListener != null) {
                        MarkerManager.this.dragListener.onMarkerDragStart(this.currentMarker);
                        return;
                    }
                    return;
                }
                this.currentMarker = null;
                this.dragging = false;
            }
        }

        @Override
        public void onMarkerTouchEvent(MotionEvent motionEvent) {
            // Events are acted on only while a drag is active and the map is reachable. Otherwise
            // they pass through with no effect.
            if (MarkerManager.this.vectorMapDelegate != null && MarkerManager.this.vectorMapDelegate.getMap() != null && this.dragging && this.currentMarker != null) {
                // The listener is read from the marker once per event, and it is notified before
                // the manager's own dragListener.
                TencentMap.OnMarkerDragListener onMarkerDragListener = this.currentMarker.getOnDragListener();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        // The drag ends before any listener runs, so a touch event sent from
                        // inside a callback is ignored.
                        this.dragging = false;
                        if (onMarkerDragListener != null) {
                            onMarkerDragListener.onMarkerDragEnd(this.currentMarker);
                        }
                        if (MarkerManager.this.dragListener != null) {
                            MarkerManager.this.dragListener.onMarkerDragEnd(this.currentMarker);
                        }
                        // Clearing the marker makes the next long press start from scratch.
                        this.currentMarker = null;
                        return;
                    case MotionEvent.ACTION_MOVE:
                        // The touch coordinates are truncated to whole pixels before projection.
                        // For example, x=120.7 and y=45.2 become the points 120.0 and 45.0. The
                        // resulting geo point is then converted to LatLng for the marker.
                        LatLng position = CoordinateConverter.toLatLng(MarkerManager.this.vectorMapDelegate.getMap().getProjection().fromScreenLocation(new DoublePoint((double) ((int) motionEvent.getX()), (double) ((int) motionEvent.getY()))));
                        // The marker is moved before the drag callbacks run, so listeners read its
                        // new position.
                        this.currentMarker.setPosition(position);
                        if (onMarkerDragListener != null) {
                            onMarkerDragListener.onMarkerDrag(this.currentMarker);
                        }
                        if (MarkerManager.this.dragListener != null) {
                            MarkerManager.this.dragListener.onMarkerDrag(this.currentMarker);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }

        @Override
        public void clear() {
            // Called from clearMarkers so that a drag in progress on a removed marker does not
            // keep going.
            this.dragging = false;
            this.currentMarker = null;
        }
    };

    public interface MarkerEventListener {
        void clear();

        void onMarkerLongPress(String markerId);

        void onMarkerTouchEvent(MotionEvent motionEvent);
    }

    /**
     * Scrolling needs no marker work here.
     */
    @Override
    void onMapScrolled(float scrollX, float scrollY) {
    }

    public MarkerManager(BaseMapView baseMapView, IMapRenderView iMapRenderView) {
        // The delegate comes from the render view. If it is null, the manager stays inert and
        // ignores every later call.
        this.vectorMapDelegate = (VectorMapDelegate) iMapRenderView.getVectorMapDelegate();
        this.mapView = baseMapView;
        if (this.vectorMapDelegate != null) {
            // The delegate sends marker long presses and touch events to this listener.
            this.vectorMapDelegate.markerEventListener = this.markerEventListener;
            // An existing tap handler for MarkerOverlay is kept. This manager registers itself
            // only when none is set.
            if (this.vectorMapDelegate.getOverlayTapHandler(MarkerOverlay.class) == null) {
                this.vectorMapDelegate.setOverlayTapHandler(MarkerOverlay.class, this);
            }
        }
    }

    /**
     * Fields are cleared only when a delegate was present. A manager built without one keeps its
     * listener, adapter and view references.
     */
    public void exit() {
        if (this.vectorMapDelegate != null) {
            // The tap handler is unregistered before the delegate reference is dropped, so taps
            // stop reaching this manager.
            this.vectorMapDelegate.removeOverlayTapHandler(MarkerOverlay.class);
            this.vectorMapDelegate = null;
            if (this.dragListener != null) {
                this.dragListener = null;
            }
            if (this.infoWinAdapter != null) {
                this.infoWinAdapter = null;
            }
            if (this.markerControl != null) {
                this.markerControl = null;
            }
            if (this.mapView != null) {
                this.mapView = null;
            }
        }
    }

    @Override
    Marker addMarker(MarkerOptions markerOptions, MarkerControl markerControl) {
        // Returns null instead of a Marker once the manager is detached.
        if (this.vectorMapDelegate == null) {
            return null;
        }
        if (this.markerControl == null) {
            this.markerControl = markerControl;
        }
        // The overlay keeps a reference to this manager and to the delegate. Its options are
        // applied before it is added to the map.
        MarkerOverlay markerOverlay = new MarkerOverlay(this, this.vectorMapDelegate);
        markerOverlay.setOptions(markerOptions);
        this.vectorMapDelegate.addElement(markerOverlay);
        // The tap handler is registered again if it is missing, in case it was removed after
        // construction.
        if (this.vectorMapDelegate.getOverlayTapHandler(MarkerOverlay.class) == null) {
            this.vectorMapDelegate.setOverlayTapHandler(MarkerOverlay.class, this);
        }
        this.vectorMapDelegate.getMap().requestRender();
        // The Marker is built from the overlay's id, so the public Marker and the overlay share
        // one id for every later lookup. The overlay is then passed to addElement a second time,
        // with the marker attached.
        markerOverlay.marker = new Marker(markerOptions, markerControl, markerOverlay.getId());
        this.vectorMapDelegate.addElement(markerOverlay);
        return markerOverlay.marker;
    }

    @Override
    void removeMarker(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                // The lookup passes false as a second argument, unlike most of the other lookups.
                // Only MarkerOverlay elements are removed.
                BaseElement element = this.vectorMapDelegate.getElement(markerId, false);
                if (element == null || !(element instanceof MarkerOverlay)) {
                    return;
                }
                element.remove();
                // Removing the selected marker also clears the selection by passing an empty id.
                if (markerId.equals(this.vectorMapDelegate.getSelectedMarkerId())) {
                    this.vectorMapDelegate.setSelectedMarker("", false);
                }
            }
            // The render is requested after the lock is released, the same order the other setters
            // use.
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void setMarkerAnchor(String markerId, float anchorX, float anchorY) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).setAnchor(anchorX, anchorY);
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void refreshMarker(String markerId, boolean redraw) {
        // Neither argument affects the result: any call on an attached manager requests one
        // render.
        if (this.vectorMapDelegate == null) {
            return;
        }
        this.vectorMapDelegate.getMap().requestRender();
    }

    @Override
    void setMarkerIcon(String markerId, BitmapDescriptor bitmapDescriptor) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                // findOverlay relies on the null check on the delegate just above it.
                MarkerOverlay markerOverlay = findOverlay(markerId);
                if (markerOverlay != null) {
                    markerOverlay.setIcon(bitmapDescriptor);
                }
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void setMarkerPosition(String markerId, LatLng latLng) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).setPosition(CoordinateConverter.toGeoPoint(latLng));
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void updateInfoWindowTitle(String markerId, String title) {
        if (this.vectorMapDelegate != null) {
            // Only an info window that already exists is refreshed, and none is created here. This
            // lookup runs without elementLock.
            MarkerOverlay markerOverlay = findOverlay(markerId);
            if (!(markerOverlay == null || markerOverlay.infoWindow == null)) {
                markerOverlay.infoWindow.updateContent();
            }
        }
    }

    @Override
    void updateInfoWindowSnippet(String markerId, String snippet) {
        if (this.vectorMapDelegate != null) {
            // Same path as the title update: an existing window is refreshed and nothing else
            // changes.
            MarkerOverlay markerOverlay = findOverlay(markerId);
            if (!(markerOverlay == null || markerOverlay.infoWindow == null)) {
                markerOverlay.infoWindow.updateContent();
            }
        }
    }

    @Override
    void setMarkerVisible(String markerId, boolean visible) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                // Visibility is set on any element found for the id, not only on a MarkerOverlay.
                element.setVisible(visible);
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    boolean showInfoWindow(String markerId) {
        if (this.vectorMapDelegate == null) {
            return false;
        }
        synchronized (this.vectorMapDelegate.elementLock) {
            BaseElement element = this.vectorMapDelegate.getElement(markerId);
            if (element == null) {
                return false;
            } else if (element instanceof MarkerOverlay) {
                MarkerOverlay markerOverlay = (MarkerOverlay) element;
                if (markerOverlay.marker.isInfoWindowEnable()) {
                    // Only one info window at a time unless several are allowed
                    if (!(this.vectorMapDelegate.multiInfoWindowEnabled || this.vectorMapDelegate.infoWindowMarker == null || this.vectorMapDelegate.infoWindowMarker == markerOverlay)) {
                        this.vectorMapDelegate.infoWindowMarker.hideInfoWindow();
                    }
                    // The shown overlay is recorded as the delegate's current info window, so the
                    // next show or tap can hide it. Example in single-window mode: A is open and B
                    // is shown, so A is hidden, B is shown and infoWindowMarker becomes B.
                    markerOverlay.showInfoWindow();
                    this.vectorMapDelegate.infoWindowMarker = markerOverlay;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        this.vectorMapDelegate.getMap().requestRender();
        return true;
    }

    @Override
    void setMarkerFixed(String markerId, boolean fixed) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                // The flag goes to the delegate's map-wide setMarkersFixed. The id only decides
                // whether the call is made, so one marker's request changes the fixed state of all
                // markers.
                this.vectorMapDelegate.setMarkersFixed(fixed);
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void setMarkerBitmap(String markerId, Bitmap bitmap) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).setBitmap(bitmap);
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    boolean hideInfoWindow(String markerId) {
        if (this.vectorMapDelegate == null) {
            return false;
        }
        synchronized (this.vectorMapDelegate.elementLock) {
            BaseElement element = this.vectorMapDelegate.getElement(markerId);
            if (element == null) {
                return false;
            } else if (element instanceof MarkerOverlay) {
                ((MarkerOverlay) element).hideInfoWindow();
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    void refreshInfoWindow(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                MarkerOverlay markerOverlay = (MarkerOverlay) element;
                // No render is requested for a marker whose info window is disabled. Otherwise the
                // refresh is only a render request.
                if (!markerOverlay.marker.isInfoWindowEnable()) {
                    return;
                }
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    boolean isInfoWindowShown(String markerId) {
        if (this.vectorMapDelegate == null) {
            return false;
        }
        BaseElement element = this.vectorMapDelegate.getElement(markerId);
        if (element == null) {
            return false;
        }
        if (element instanceof MarkerOverlay) {
            MarkerOverlay markerOverlay = (MarkerOverlay) element;
            if (markerOverlay.infoWindow == null || !markerOverlay.infoWindow.isShown()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null or empty id, a detached manager, an unknown id or a non-marker
     * element. Otherwise it returns the Marker attached to the overlay.
     */
    private Marker findMarker(String markerId) {
        if (!(markerId == null || markerId.equals("") || this.vectorMapDelegate == null)) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return null;
                } else if (element instanceof MarkerOverlay) {
                    return ((MarkerOverlay) element).marker;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onOverlayTapped(BaseElement overlay, GeoPoint geoPoint) {
        if (this.vectorMapDelegate == null || overlay == null) {
            return false;
        }
        // The cast depends on this handler being registered only for MarkerOverlay, which the
        // constructor and addMarker both do.
        MarkerOverlay markerOverlay = (MarkerOverlay) overlay;
        String id = markerOverlay.getId();
        // An overlay with no Marker attached clears the selection and consumes the tap.
        if (markerOverlay.marker == null) {
            this.vectorMapDelegate.setSelectedMarker("", true);
            return true;
        } else if (this.vectorMapDelegate.onMarkerClickListener != null && this.vectorMapDelegate.onMarkerClickListener.onMarkerClick(markerOverlay.marker)) {
            return true;
        } else {
            // A marker whose info window is disabled still consumes the tap, but nothing is shown.
            if (!markerOverlay.marker.isInfoWindowEnable()) {
                return true;
            }
            // In multi-window mode each marker's window toggles on its own. The first tap creates
            // and shows the window, and later taps flip isShown. infoWindowMarker is updated only
            // when a window turns on.
            if (this.vectorMapDelegate.multiInfoWindowEnabled) {
                if (markerOverlay.infoWindow == null) {
                    markerOverlay.showInfoWindow();
                } else {
                    boolean shown = markerOverlay.infoWindow.isShown();
                    markerOverlay.infoWindow.setShown(!shown);
                    if (!shown) {
                        this.vectorMapDelegate.infoWindowMarker = markerOverlay;
                    }
                }
                // The marker is selected only on this multi-window path. The single-window paths
                // below leave the selection unchanged.
                this.vectorMapDelegate.setSelectedMarker(id, true);
                return true;
            } else if (this.vectorMapDelegate.infoWindowMarker == null) {
                markerOverlay.showInfoWindow();
                this.vectorMapDelegate.infoWindowMarker = markerOverlay;
                return true;
            } else if (this.vectorMapDelegate.infoWindowMarker == markerOverlay) {
                // Tapping the marker whose info window is open toggles it
                if (markerOverlay.infoWindow.isShown()) {
                    // Closing the window also clears the current marker, so the next tap on any
                    // marker takes the branch where no window is open.
                    markerOverlay.hideInfoWindow();
                    this.vectorMapDelegate.infoWindowMarker = null;
                } else {
                    markerOverlay.showInfoWindow();
                    this.vectorMapDelegate.infoWindowMarker = markerOverlay;
                }
                return true;
            } else {
                // A different marker's window is open, so it is hidden first to keep a single
                // window visible. Example: A is open and B is tapped, so A is hidden and B becomes
                // current. Tapping B again hides it and clears the current marker.
                this.vectorMapDelegate.infoWindowMarker.hideInfoWindow();
                markerOverlay.showInfoWindow();
                this.vectorMapDelegate.infoWindowMarker = markerOverlay;
                return true;
            }
        }
    }

    @Override
    void clearMarkers() {
        if (this.vectorMapDelegate != null) {
            // All MarkerOverlay elements are removed in one call, the selection is cleared and any
            // drag is reset. No render is requested here.
            this.vectorMapDelegate.removeElements(MarkerOverlay.class);
            this.vectorMapDelegate.setSelectedMarker("", false);
            this.markerEventListener.clear();
        }
    }

    @Override
    void setMarkerRotation(String markerId, float rotation) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).setRotation(rotation);
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void setMarkerDraggable(String markerId, boolean draggable) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).draggable = draggable;
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void updateMarkerPosition(String markerId, LatLng latLng) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                } else if (element instanceof MarkerOverlay) {
                    MarkerOverlay markerOverlay = (MarkerOverlay) element;
                    // The info window follows the marker only when this marker is the selected one
                    // and its window exists. No render is requested on this path.
                    markerOverlay.setPosition(CoordinateConverter.toGeoPoint(latLng));
                    if (markerId.equals(this.vectorMapDelegate.getSelectedMarkerId()) && markerOverlay.infoWindow != null) {
                        markerOverlay.infoWindow.setPosition(latLng);
                    }
                }
            }
        }
    }

    @Override
    void setMarkerAnimation(String markerId, Animation animation) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                } else if (element instanceof MarkerOverlay) {
                    ((MarkerOverlay) element).setAnimation(animation.glAnimation);
                }
            }
        }
    }

    @Override
    boolean isMarkerAnimationRunning(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return false;
                } else if (element instanceof MarkerOverlay) {
                    // This starts the overlay's animation, requests a render and returns the
                    // result of startAnimation. It does not only read the running state.
                    boolean started = ((MarkerOverlay) element).startAnimation();
                    this.vectorMapDelegate.getMap().requestRender();
                    return started;
                }
            }
        }
        return false;
    }

    @Override
    void setMarkerAnimationListener(String markerId, AnimationListener animationListener) {
        // The listener is attached to the overlay only. A missing or non-marker element is
        // ignored.
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                } else if (element instanceof MarkerOverlay) {
                    ((MarkerOverlay) element).setAnimationListener(animationListener);
                }
            }
        }
    }

    @Override
    void setMarkerAlpha(String markerId, float alpha) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).setAlpha(alpha);
            }
            // Like most setters, the render request is made after the lock is released.
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void setMarkerCollision(String markerId, boolean collision) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).setCollisionEnabled(collision);
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    boolean isMarkerEnabled(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return false;
                } else if (element instanceof MarkerOverlay) {
                    // Reads the overlay's enabled field. A missing or non-marker element reports
                    // false.
                    return ((MarkerOverlay) element).enabled;
                }
            }
        }
        return false;
    }

    @Override
    float getMarkerRotation(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    // A missing marker reports a rotation of 0, the same value an unrotated marker
                    // has, so callers cannot tell the two apart.
                    return 0.0f;
                } else if (element instanceof MarkerOverlay) {
                    return ((MarkerOverlay) element).getRotation();
                }
            }
        }
        return 0.0f;
    }

    @Override
    LatLng getMarkerPosition(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return null;
                } else if (element instanceof MarkerOverlay) {
                    GeoPoint geoPoint = ((MarkerOverlay) element).getPosition();
                    // A marker with no stored position gives null, the same result as an unknown
                    // id.
                    LatLng latLng = geoPoint != null ? CoordinateConverter.toLatLng(geoPoint) : null;
                    return latLng;
                }
            }
        }
        return null;
    }

    @Override
    void setMarkerGeoLocked(String markerId, boolean geoLocked) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                } else if (element instanceof MarkerOverlay) {
                    MarkerOverlay markerOverlay = (MarkerOverlay) element;
                    markerOverlay.setGeoLocked(geoLocked);
                    // When unlocking, the current position is passed back through setPosition, so
                    // it is applied again with the lock off. Locking leaves the position as it is.
                    if (!geoLocked) {
                        markerOverlay.setPosition(markerOverlay.getPosition());
                    }
                }
            }
        }
    }

    @Override
    boolean isMarkerInBounds(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return false;
                } else if (element instanceof MarkerOverlay) {
                    // The bounds test is the overlay's own, done while the element lock is held.
                    return ((MarkerOverlay) element).isInBounds();
                }
            }
        }
        return false;
    }

    @Override
    void setMarkerOffset(String markerId, int offsetX, int offsetY) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                } else if (element instanceof MarkerOverlay) {
                    ((MarkerOverlay) element).setOffset(offsetX, offsetY);
                }
            }
        }
    }

    @Override
    Point getMarkerScreenPoint(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return null;
                } else if (element instanceof MarkerOverlay) {
                    // The screen point is computed by the overlay. It is null for an unknown id or
                    // a non-marker element.
                    return ((MarkerOverlay) element).getScreenPoint();
                }
            }
        }
        return null;
    }

    @Override
    void updateMarkerOptions(String markerId, MarkerOptions markerOptions) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).setOptions(markerOptions);
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    @Override
    void setMarkerZIndex(String markerId, float zIndex) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                // The z-index is set on any element found for the id. The element is then passed
                // to addElement again, and the render is requested while the lock is still held.
                BaseElement element = this.vectorMapDelegate.getElement(markerId, false);
                if (element == null) {
                    return;
                }
                element.setZIndex(zIndex);
                this.vectorMapDelegate.addElement(element);
                this.vectorMapDelegate.getMap().requestRender();
            }
        }
    }

    @Override
    void clearMarkerInfoWindow(String markerId, boolean enabled) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                } else if (element instanceof MarkerOverlay) {
                    ((MarkerOverlay) element).setInfoWindowEnabled(false);
                    this.vectorMapDelegate.getMap().requestRender();
                }
            }
        }
    }

    @Override
    void setMarkerClickListener(String markerId, TencentMap.OnMarkerClickListener onMarkerClickListener) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                } else if (element instanceof MarkerOverlay) {
                    ((MarkerOverlay) element).setOnClickListener(onMarkerClickListener);
                }
            }
        }
    }

    @Override
    TencentMap.OnMarkerClickListener getMarkerClickListener(String markerId) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return null;
                } else if (element instanceof MarkerOverlay) {
                    // Returns the listener stored by setMarkerClickListener, or null when the id
                    // does not match a marker.
                    return ((MarkerOverlay) element).getOnClickListener();
                }
            }
        }
        return null;
    }

    public List<LatLng> getBounderPoints(String markerId) {
        if (this.vectorMapDelegate == null) {
            return null;
        }
        // This lookup runs without elementLock. The result is null when detached, for an unknown
        // id or for a non-marker element. Otherwise a list is returned, which may be empty.
        BaseElement element = this.vectorMapDelegate.getElement(markerId);
        if (element == null) {
            return null;
        }
        if (!(element instanceof MarkerOverlay)) {
            return null;
        }
        List<LatLng> points = new ArrayList<>();
        MarkerOverlay markerOverlay = (MarkerOverlay) element;
        // Bound corners are stored in 1e-6 degree units
        Rect rect = markerOverlay.getBounds();
        if (rect != null) {
            // The top and bottom edges become latitudes and the left and right edges become
            // longitudes. Example: top=39900000 and left=116400000 give the point (39.9, 116.4).
            // Each rectangle adds its corners in the order top-left, bottom-left, top-right,
            // bottom-right.
            LatLng topLeft = new LatLng(((double) rect.top) / 1000000.0d, ((double) rect.left) / 1000000.0d);
            LatLng bottomLeft = new LatLng(((double) rect.bottom) / 1000000.0d, ((double) rect.left) / 1000000.0d);
            LatLng topRight = new LatLng(((double) rect.top) / 1000000.0d, ((double) rect.right) / 1000000.0d);
            LatLng bottomRight = new LatLng(((double) rect.bottom) / 1000000.0d, ((double) rect.right) / 1000000.0d);
            points.add(topLeft);
            points.add(bottomLeft);
            points.add(topRight);
            points.add(bottomRight);
        }
        // A visible info window adds four more corners, so the list holds up to eight points.
        InfoWindowOverlay infoWindowOverlay = markerOverlay.infoWindow;
        if (infoWindowOverlay != null && infoWindowOverlay.isShown()) {
            // The info window's bound is computed from the current projection, so it changes as
            // the map moves or zooms.
            rect = infoWindowOverlay.getBound(this.vectorMapDelegate.getMap().getProjection());
            if (rect != null) {
                LatLng topLeft = new LatLng(((double) rect.top) / 1000000.0d, ((double) rect.left) / 1000000.0d);
                LatLng bottomLeft = new LatLng(((double) rect.bottom) / 1000000.0d, ((double) rect.left) / 1000000.0d);
                LatLng topRight = new LatLng(((double) rect.top) / 1000000.0d, ((double) rect.right) / 1000000.0d);
                LatLng bottomRight = new LatLng(((double) rect.bottom) / 1000000.0d, ((double) rect.right) / 1000000.0d);
                points.add(topLeft);
                points.add(bottomLeft);
                points.add(topRight);
                points.add(bottomRight);
            }
        }
        return points;
    }

    @Override
    List<MapElement> getMarkerOverlays(String markerId) {
        if (this.vectorMapDelegate == null) {
            return null;
        }
        MarkerOverlay markerOverlay;
        // Only the lookup is done under the lock. The list is then built from the overlay captured
        // inside it.
        synchronized (this.vectorMapDelegate.elementLock) {
            BaseElement element = this.vectorMapDelegate.getElement(markerId);
            if (element == null) {
                return null;
            } else if (!(element instanceof MarkerOverlay)) {
                return null;
            }
            markerOverlay = (MarkerOverlay) element;
        }
        // The first entry is always the marker's own element. The info window follows only while
        // it is shown.
        List<MapElement> arrayList = new ArrayList<>(2);
        arrayList.add(markerOverlay.getMarkerElement());
        InfoWindowOverlay infoWindowOverlay = markerOverlay.infoWindow;
        if (infoWindowOverlay != null && infoWindowOverlay.isShown()) {
            arrayList.add(markerOverlay.infoWindow);
        }
        return arrayList;
    }

    @Override
    void setOnMarkerDragListener(TencentMap.OnMarkerDragListener onMarkerDragListener) {
        // Replaces any earlier listener. Passing null stops map-wide drag callbacks.
        this.dragListener = onMarkerDragListener;
    }

    @Override
    void setInfoWindowAdapter(TencentMap.InfoWindowAdapter infoWindowAdapter) {
        // Stored for other code to read through getInfoWinAdapter. exit() clears it.
        this.infoWinAdapter = infoWindowAdapter;
    }

    @Override
    void setMarkerLevel(String markerId, int level) {
        if (this.vectorMapDelegate != null) {
            synchronized (this.vectorMapDelegate.elementLock) {
                BaseElement element = this.vectorMapDelegate.getElement(markerId);
                if (element == null) {
                    return;
                }
                if (!(element instanceof MarkerOverlay)) {
                    return;
                }
                ((MarkerOverlay) element).setLevel(level);
            }
            this.vectorMapDelegate.getMap().requestRender();
        }
    }

    /**
     * The caller must have checked that the delegate is non-null. The result is null for an
     * unknown id or for a non-marker element.
     */
    private MarkerOverlay findOverlay(String markerId) {
        BaseElement element = this.vectorMapDelegate.getElement(markerId);
        if (element == null) {
            return null;
        }
        if (element instanceof MarkerOverlay) {
            return (MarkerOverlay) element;
        }
        return null;
    }

    /**
     * Returns null after exit(), which callers must handle.
     */
    public VectorMapDelegate getVectorMapDelegate() {
        return this.vectorMapDelegate;
    }

    public TencentMap.InfoWindowAdapter getInfoWinAdapter() {
        return this.infoWinAdapter;
    }

    /**
     * Also cleared by exit() when a delegate was present.
     */
    public BaseMapView getMapView() {
        return this.mapView;
    }
}

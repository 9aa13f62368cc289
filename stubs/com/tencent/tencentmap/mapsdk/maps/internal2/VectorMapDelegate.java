// Stand-in for the Tencent map SDK's VectorMapDelegate (internal): the state behind a vector map view: its elements
// by id, tap handlers per element class, gesture and control switches, listeners, selected marker and camera.
// Taps are passed to the element under the point and its class's handler; nothing is rendered.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.lib.MapEngine;
import com.tencent.map.lib.basemap.data.DoublePoint;
import com.tencent.map.lib.basemap.engine.MapState;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.internal.BubblesOverlay;
import com.tencent.tencentmap.mapsdk.maps.internal.IOverlayOnTap;
import com.tencent.tencentmap.mapsdk.maps.internal.MapSizeChangedListener;
import com.tencent.tencentmap.mapsdk.maps.internal.MarkerManager;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IndoorBuilding;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;
import com.tencent.tencentmap.mapsdk.maps.views.IndoorFloorControlManager;
import com.tencent.tencentmap.mapsdk.maps.views.LogoAndScaleManager;
import com.tencent.tencentmap.mapsdk.maps.views.MapEvent;
import com.tencent.tencentmap.mapsdk.maps.worldmap.WorldMapController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VectorMapDelegate {
    public final Object elementLock = new Object();
    public final Object overlayLock = new Object();
    public Handler stateHandler;
    public TencentMapGestureListener gestureListener;
    public TencentMap.OnIndoorStateChangeListener indoorStateListener;
    public TencentMap.OnMapLoadedCallback mapLoadedCallback;
    public TencentMap.OnMarkerClickListener onMarkerClickListener;
    public TencentMap.OnCameraChangeListener cameraChangeListener;
    public MarkerManager.MarkerEventListener markerEventListener;
    public MarkerOverlay infoWindowMarker;
    public boolean gesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;
    public boolean rotateGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
    public boolean flingEnabled = true;
    public boolean multiInfoWindowEnabled;
    public boolean mapLoaded;
    public boolean mapStable = true;
    public boolean cameraChanging;
    public int touchCount;

    private final TencentMapOptions mapOptions;
    private final com.tencent.map.lib.basemap.engine.MapEngine nativeEngine;
    private final MapEngine mapEngine;
    private final Map<String, BaseElement> elements = new LinkedHashMap<>();
    private final Map<Class<?>, IOverlayOnTap> tapHandlers = new HashMap<>();
    private final LogoConfig logoConfig = new LogoConfig();
    private final WorldMapController worldMapController = new WorldMapController();
    private BubblesOverlay bubblesOverlay;
    private LogoAndScaleManager logoAndScaleManager;
    private IndoorFloorControlManager indoorFloorControlManager;
    private MapEvent.MapEventHandler mapEventHandler;
    private MapSizeChangedListener mapSizeChangedListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.909, 116.397), 11, 0, 0);
    private IndoorBuilding focusedBuilding;
    private String selectedMarkerId = "";
    private MapState mapState;
    private boolean compassEnabled = true;
    private boolean overlookEnabled = true;
    private boolean rotateEnabled = true;
    private boolean scaleEnabled = true;
    private boolean skewEnabled = true;
    private boolean markersFixed;
    private int compassMode;
    private int minZoom = 3;
    private int maxZoom = 20;

    public VectorMapDelegate(Context context, TencentMapOptions mapOptions) {
        this.mapOptions = mapOptions;
        this.nativeEngine = new com.tencent.map.lib.basemap.engine.MapEngine(context, null);
        this.mapEngine = new MapEngine(nativeEngine);
        this.stateHandler = new MapStateHandler(this);
    }

    public TencentMapOptions getMapOptions() {
        return mapOptions;
    }

    public MapEngine getMap() {
        return mapEngine;
    }

    public MapEngine getMapEngine() {
        return mapEngine;
    }

    public MapEngine getRenderer() {
        return mapEngine;
    }

    public MapEngine getMapController() {
        return mapEngine;
    }

    public void requestRender() {
        mapEngine.requestRender();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getScaleLevel() {
        return Math.round(cameraPosition.zoom);
    }

    public void updateMapState(MapState state) {
        this.mapState = state;
    }

    public void onCameraChange(CameraPosition position) {
        cameraPosition = position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
        }
    }

    public void onCameraChangeFinished(CameraPosition position) {
        cameraPosition = position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinished(position);
        }
    }

    public boolean addElement(BaseElement element) {
        synchronized (elementLock) {
            elements.remove(element.getId());
            elements.put(element.getId(), element);
        }
        element.onAttach();
        return true;
    }

    public boolean addOverlay(PolylineOverlay overlay) {
        synchronized (overlayLock) {
            return addElement(overlay);
        }
    }

    public BaseElement getElement(String id) {
        return getElement(id, true);
    }

    /** The element with the id, or null; a removed element is dropped on the way. */
    public BaseElement getElement(String id, boolean visibleOnly) {
        synchronized (elementLock) {
            BaseElement element = elements.get(id);
            if (element != null && element.isRemoved()) {
                elements.remove(id);
                return null;
            }
            if (element != null && visibleOnly && !element.isVisible()) {
                return null;
            }
            return element;
        }
    }

    public void removeElement(String id, boolean destroy) {
        synchronized (elementLock) {
            BaseElement element = elements.remove(id);
            if (element != null && destroy) {
                element.destroy();
            }
        }
    }

    /** Removes and destroys every element of the class. */
    public void removeAll(Class<? extends BaseElement> type) {
        synchronized (elementLock) {
            for (BaseElement element : new ArrayList<>(elements.values())) {
                if (type.isInstance(element)) {
                    elements.remove(element.getId());
                    element.destroy();
                }
            }
        }
    }

    public void clearAll(Class<? extends BaseElement> type) {
        removeAll(type);
    }

    public void clearOverlays(Class<? extends BaseElement> type) {
        removeAll(type);
    }

    public void removeElements(Class<? extends BaseElement> type) {
        removeAll(type);
    }

    /** The first element of the class, or null. */
    public BaseElement getOverlay(Class<? extends BaseElement> type) {
        synchronized (elementLock) {
            for (BaseElement element : elements.values()) {
                if (type.isInstance(element)) {
                    return element;
                }
            }
        }
        return null;
    }

    public IOverlayOnTap getOverlayTapHandler(Class<? extends BaseElement> type) {
        return tapHandlers.get(type);
    }

    public void setOverlayTapHandler(Class<? extends BaseElement> type, IOverlayOnTap handler) {
        tapHandlers.put(type, handler);
    }

    public void registerOverlayTap(Class<? extends BaseElement> type, IOverlayOnTap handler) {
        tapHandlers.put(type, handler);
    }

    public void removeOverlayTapHandler(Class<? extends BaseElement> type) {
        tapHandlers.remove(type);
    }

    public void unregisterOverlayTap(Class<? extends BaseElement> type) {
        tapHandlers.remove(type);
    }

    /** Gives the tap to the topmost element that takes it, then to its class's handler. */
    public boolean handleOverlayTap(float x, float y) {
        List<BaseElement> candidates;
        synchronized (elementLock) {
            candidates = new ArrayList<>(elements.values());
        }
        for (int i = candidates.size() - 1; i >= 0; i--) {
            BaseElement element = candidates.get(i);
            IOverlayOnTap handler = tapHandlers.get(element.getClass());
            if (handler != null && element.isVisible() && element.onTap(x, y)) {
                return handler.onOverlayTapped(element, mapEngine.getProjection().fromScreenLocation(new DoublePoint(x, y)));
            }
        }
        return false;
    }

    /** A tap on the map itself closes the info window of the selected marker. */
    public void handleMapTap(float x, float y) {
        if (infoWindowMarker != null && !multiInfoWindowEnabled) {
            infoWindowMarker.hideInfoWindow();
            infoWindowMarker = null;
        }
    }

    /** A long press starts a drag of the selected marker, if it may be dragged. */
    public void handleLongPress(float x, float y) {
        if (markerEventListener != null) {
            markerEventListener.onMarkerLongPress(selectedMarkerId);
        }
    }

    public String getSelectedMarkerId() {
        return selectedMarkerId;
    }

    public void setSelectedMarker(String id, boolean selected) {
        selectedMarkerId = selected ? id : "";
    }

    public void setMarkersFixed(boolean fixed) {
        markersFixed = fixed;
    }

    public boolean hasBubblesOverlay() {
        return bubblesOverlay != null;
    }

    public void attachBubblesOverlay(BubblesOverlay overlay) {
        bubblesOverlay = overlay;
    }

    public void detachBubblesOverlay() {
        bubblesOverlay = null;
    }

    public LogoConfig getLogoConfig() {
        return logoConfig;
    }

    public int getLogoInfo() {
        return getScaleLevel();
    }

    public LogoAndScaleManager getLogoController() {
        return logoAndScaleManager;
    }

    public void setLogoAndScaleManager(LogoAndScaleManager manager) {
        logoAndScaleManager = manager;
    }

    public WorldMapController getWorldMapController() {
        return worldMapController;
    }

    public void setIndoorFloorControlManager(IndoorFloorControlManager manager) {
        indoorFloorControlManager = manager;
    }

    public void setMapEventHandler(MapEvent.MapEventHandler handler) {
        mapEventHandler = handler;
    }

    public void setMapSizeChangedListener(MapSizeChangedListener listener) {
        mapSizeChangedListener = listener;
    }

    /** Tells the event handler the scale changed (scale bar). */
    public void refreshScaleBar() {
        if (mapEventHandler != null) {
            MapEvent event = new MapEvent();
            event.eventType = MapEvent.EVENT_TYPE_SCALE;
            event.scaleLevel = getScaleLevel();
            event.metersPerPixel = 40075016.686 * Math.cos(Math.toRadians(cameraPosition.target.latitude)) / (256 * Math.pow(2, cameraPosition.zoom));
            mapEventHandler.onEvent(event);
        }
    }

    /** Tells the event handler whether zooming in and out are still possible. */
    public void refreshZoomButtons() {
        if (mapEventHandler != null) {
            MapEvent event = new MapEvent();
            event.eventType = MapEvent.EVENT_TYPE_ZOOM;
            event.zoomInEnabled = cameraPosition.zoom < maxZoom;
            event.zoomOutEnabled = cameraPosition.zoom > minZoom;
            mapEventHandler.onEvent(event);
        }
    }

    public void setZoomRange(int min, int max) {
        minZoom = min;
        maxZoom = max;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
        scrollGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setCompassMode(int mode) {
        compassMode = mode;
    }

    public boolean isOverlookEnabled() {
        return overlookEnabled;
    }

    public void setOverlookEnabled(boolean enabled) {
        overlookEnabled = enabled;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isSkewEnabled() {
        return skewEnabled;
    }

    public void setSkewEnabled(boolean enabled) {
        skewEnabled = enabled;
    }

    public void onIndoorBuildingFocused() {
    }

    public void onIndoorLevelActivated(IndoorBuilding building) {
        focusedBuilding = building;
    }

    public void onIndoorBuildingDeactivated() {
        focusedBuilding = null;
    }
}

// Stand-in for the Tencent map SDK's TencentMap: no tiles are drawn; the map keeps the markers, camera, info windows
// and listeners the app gives it, and calls the app's listeners when the camera moves (moveCamera: the camera
// listener set at that time, on the main looper afterwards, as the SDK reports moves asynchronously) or when a test
// performs a click (performMarkerClick, performInfoWindowClick, performMapClick: at once).
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.map.lib.element.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.internal.MarkerControl;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IndoorBuilding;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TencentMap {
    public static final int MAP_TYPE_NORMAL = 1000;
    public static final int MAP_TYPE_SATELLITE = 1011;
    public static final int MAP_TYPE_NIGHT = 1008;
    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;
    /** View size used while the map view has not been laid out yet. */
    static final int DEFAULT_WIDTH = 720;
    static final int DEFAULT_HEIGHT = 1280;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);

        void onInfoWindowClickLocation(int width, int height, int x, int y);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface AsyncOperateCallback<T> {
        void onOperateFinished(T result);
    }

    public interface OnCompassClickedListener {
        void onCompassClicked();
    }

    public interface OnDismissCallback {
        void onDismiss();

        void onNotify();
    }

    public interface OnIndoorStateChangeListener {
        boolean onIndoorBuildingFocused();

        boolean onIndoorLevelActivated(IndoorBuilding indoorBuilding);

        boolean onIndoorBuildingDeactivated();
    }

    public interface OnMapPoiClickListener {
        void onClicked(MapPoi mapPoi);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline, LatLng latLng);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Marker> markers = new LinkedHashMap<>();
    private final Map<String, View> infoWindows = new LinkedHashMap<>();
    private final Projection projection = new Projection(this);
    private CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 11, 0, 0);
    private int markerCount;
    private int mapStyle = MAP_TYPE_NORMAL;
    private boolean satelliteEnabled;
    private boolean multipleInfoWindow;
    private boolean loaded;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedCallback mapLoadedCallback;

    private final MarkerControl markerControl = new MarkerControl() {
        @Override
        public void marker_remove(String id) {
            removeInfoWindow(id);
            markers.remove(id);
            redraw();
        }

        @Override
        public void marker_showInfoWindow(String id) {
            Marker marker = markers.get(id);
            if (marker == null) {
                return;
            }
            if (!multipleInfoWindow) {
                for (Marker other : new ArrayList<>(markers.values())) {
                    if (other != marker && other.isInfoWindowShown()) {
                        other.hideInfoWindow();
                    }
                }
            }
            removeInfoWindow(id);
            View window = makeInfoWindow(marker);
            if (window != null) {
                infoWindows.put(id, window);
                window.setOnClickListener(v -> performInfoWindowClick(marker));
                if (window.getParent() instanceof ViewGroup) {
                    ((ViewGroup) window.getParent()).removeView(window);
                }
                view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            redraw();
        }

        @Override
        public void marker_hideInfoWindow(String id) {
            removeInfoWindow(id);
            redraw();
        }

        @Override
        public void marker_refresh(String id) {
            redraw();
        }
    };

    TencentMap(MapView view) {
        this.view = view;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    int viewWidth() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH;
    }

    int viewHeight() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT;
    }

    public Marker addMarker(MarkerOptions options) {
        String id = "Marker" + (markerCount++);
        Marker marker = new Marker(options, markerControl, id);
        markers.put(id, marker);
        redraw();
        return marker;
    }

    /** Removes every marker and info window. */
    public void clear() {
        for (String id : new ArrayList<>(infoWindows.keySet())) {
            removeInfoWindow(id);
        }
        markers.clear();
        redraw();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers.values());
    }

    /** The view shown as the marker's info window, or null while it is hidden. */
    public View getInfoWindowView(Marker marker) {
        return infoWindows.get(marker.getId());
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        redraw();
        final CameraPosition moved = camera;
        final OnCameraChangeListener listener = cameraChangeListener;
        if (listener != null) {
            handler.post(() -> {
                listener.onCameraChange(moved);
                listener.onCameraChangeFinished(moved);
            });
        }
    }

    /**
     * Jumps to the new camera at once in this stub, unlike the SDK, which animates the move over
     * time; the listener still gets both callbacks, posted as in moveCamera.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return projection;
    }

    /** The zoom level at which both points just fit in the map view. */
    public float getZoomToSpanLevel(LatLng one, LatLng two) {
        double dx = Math.abs(Projection.worldX(one.longitude) - Projection.worldX(two.longitude));
        double dy = Math.abs(Projection.worldY(one.latitude) - Projection.worldY(two.latitude));
        double zoomX = dx == 0 ? MAX_ZOOM : Math.log(viewWidth() / dx) / Math.log(2);
        double zoomY = dy == 0 ? MAX_ZOOM : Math.log(viewHeight() / dy) / Math.log(2);
        return clampZoom((float) Math.min(zoomX, zoomY));
    }

    /**
     * The style is only stored here, and the drawn background ignores it (only satellite mode
     * changes the colour), unlike the SDK, which changes the map's look for night and other
     * styles.
     */
    public void setMapStyle(int style) {
        this.mapStyle = style;
        redraw();
    }

    public int getMapStyle() {
        return mapStyle;
    }

    public void setSatelliteEnabled(boolean enabled) {
        this.satelliteEnabled = enabled;
        redraw();
    }

    public boolean isSatelliteEnabled() {
        return satelliteEnabled;
    }

    public void enableMultipleInfowindow(boolean enabled) {
        this.multipleInfoWindow = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.infoWindowClickListener = listener;
    }

    /** Called once, when the map has loaded (after its view's first onResume). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.mapLoadedCallback = callback;
    }

    /** A tap on the marker: the app's listener first; unless it consumes the tap, the info window opens. */
    public boolean performMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return true;
        }
        if (marker.getTitle() != null && !marker.isInfoWindowShown()) {
            marker.showInfoWindow();
        }
        return false;
    }

    /** A tap on the marker's info window. */
    public void performInfoWindowClick(Marker marker) {
        if (infoWindowClickListener == null) {
            return;
        }
        View window = infoWindows.get(marker.getId());
        if (window != null) {
            // The stub always reports the window's centre as the tap point, whereas the SDK
            // reports where in the window the tap landed.
            infoWindowClickListener.onInfoWindowClickLocation(window.getWidth(), window.getHeight(), window.getWidth() / 2, window.getHeight() / 2);
        }
        infoWindowClickListener.onInfoWindowClick(marker);
    }

    /** A tap on the map away from markers. */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    /** The map view was resumed: the first time, the map loads and the loaded callback runs afterwards. */
    void onResume() {
        if (loaded) {
            return;
        }
        loaded = true;
        handler.post(() -> {
            if (mapLoadedCallback != null) {
                mapLoadedCallback.onMapLoaded();
            }
        });
    }

    void onDestroy() {
        // Only posted callbacks are dropped in this stub; markers, listeners and info windows
        // stay, whereas the SDK releases its map here.
        handler.removeCallbacksAndMessages(null);
    }

    private View makeInfoWindow(Marker marker) {
        if (view == null) {
            return null;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                // The view from getInfoContents is used as the whole window in this stub, with no
                // default frame around it as the SDK draws.
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null && marker.getTitle() != null) {
            TextView text = new TextView(view.getContext());
            text.setBackgroundColor(0xFFFFFFFF);
            text.setPadding(12, 8, 12, 8);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        return window;
    }

    private void removeInfoWindow(String id) {
        View window = infoWindows.remove(id);
        if (window != null && view != null) {
            view.removeView(window);
        }
    }

    private void redraw() {
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }
}

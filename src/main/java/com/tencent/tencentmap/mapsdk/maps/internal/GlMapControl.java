/*
 * Forwards map operations to a MapEngine while one is attached; when none is attached, each call
 * does nothing or returns a fixed fallback value. The fallbacks differ from method to method:
 * null, -1, 0, false, Integer.MIN_VALUE, an empty string or MapLanguage.LAN_CHINESE, so callers
 * must check each method's own value. exit() detaches the engine, and from then on every method
 * takes its fallback path. Snapshots are the one flow with local state: snapshot() stores the
 * callback and passes a main-looper Handler to the engine. The handler treats a message whose what
 * is SNAPSHOT_READY_MESSAGE as the finished Bitmap, hands it to the stored callback and clears it.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.lib.MapLanguage;
import com.tencent.map.lib.listener.MapLanguageChangeListener;
import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.lib.util.StringUtil;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.IndoorBuilding;
import com.tencent.tencentmap.mapsdk.maps.model.Language;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;

import java.util.List;

public class GlMapControl {

    /**
     * Set once by the constructor and cleared by exit(). Each public method tests it before
     * forwarding, so a detached instance never throws for a missing engine.
     */
    private MapEngine mapEngine = null;

    /**
     * The what code the snapshot handler reads as a finished snapshot. Messages with any other
     * code are ignored.
     */
    public static final int SNAPSHOT_READY_MESSAGE = 0;

    /**
     * Holds one pending snapshot callback only. A second snapshot() call before the result arrives
     * replaces the first callback, so the first result goes to the second callback.
     */
    private TencentMap.SnapshotReadyCallback snapshotCallback = null;

    /**
     * Bound to the main looper, so the callback runs on the main thread whatever thread posts the
     * message.
     */
    private Handler snapshotHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case SNAPSHOT_READY_MESSAGE:
                    if (snapshotCallback != null) {
                        // The cast assumes the message obj is a Bitmap. A null obj is passed to
                        // the callback as a null bitmap.
                        Bitmap btm = (Bitmap) msg.obj;
                        snapshotCallback.onSnapshotReady(btm);
                    }
                    // Cleared even when no callback was set, so each stored callback fires at most
                    // once. A later ready message with no new snapshot() call reaches nobody.
                    snapshotCallback = null;
                    break;

                default:
                    break;
            }
        }
    };

    public GlMapControl(MapEngine engine) {
        mapEngine = engine;
    }

    /**
     * Only drops the reference and forwards nothing to the engine. Call onDestroy() first if the
     * engine must be told, because after this onDestroy() returns without doing anything.
     */
    public void exit() {
        if (mapEngine != null) {
            mapEngine = null;
        }
    }

    public CameraPosition getCameraPosition() {
        if (null == mapEngine) {
            return null;
        }
        return mapEngine.getCameraPosition();
    }

    /**
     * Returns -1 while detached; otherwise it returns the engine's value unchanged.
     */
    public final float getMaxZoomLevel() {
        if (null == mapEngine) {
            return -1;
        }
        return mapEngine.getMaxZoomLevel();
    }

    /**
     * Takes an int level while the getter returns a float.
     */
    public final void setMaxZoomLevel(int max) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setMaxZoomLevel(max);
    }

    public final float getMinZoomLevel() {
        if (null == mapEngine) {
            return -1;
        }
        return mapEngine.getMinZoomLevel();
    }

    public final void setMinZoomLevel(int min) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setMinZoomLevel(min);
    }

    /**
     * Integer.MIN_VALUE marks the detached case; otherwise the engine's int result is returned as
     * is. animateCamera uses the same sentinel.
     */
    public final int moveCamera(CameraUpdate update) {
        if (null == mapEngine) {
            return Integer.MIN_VALUE;
        }
        return mapEngine.moveCamera(update);
    }

    public final void animateToNaviPosition(LatLng target, float zoom, float bearing, boolean avoidRouteProgress) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.animateToNaviPosition(target, zoom, bearing, avoidRouteProgress);
    }

    /**
     * Same as the four-argument overload but also passes lastCost to the engine.
     */
    public final void animateToNaviPosition(LatLng target, float zoom, float bearing, float lastCost, boolean avoidRouteProgress) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.animateToNaviPosition(target, zoom, bearing, lastCost, avoidRouteProgress);
    }

    /**
     * Unlike the other two overloads, this one also passes a tilt, placed before bearing in the
     * argument list.
     */
    public final void animateToNaviPosition2(LatLng target, float zoom, float tilt, float bearing, boolean avoidRouteProgress) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.animateToNaviPosition2(target, zoom, tilt, bearing, avoidRouteProgress);
    }

    /**
     * When detached, the callback is never invoked, so a caller waiting on it must also check for
     * the Integer.MIN_VALUE return.
     */
    public final int animateCamera(CameraUpdate update, long duration, TencentMap.CancelableCallback callback) {
        if (null == mapEngine) {
            return Integer.MIN_VALUE;
        }
        return mapEngine.animateCamera(update, duration, callback);
    }

    public final void zoomToSpan(LatLng one, LatLng two, float padding) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.zoomToSpan(one, two, padding);
    }


    /**
     * Returns -1 while detached. calcuteZoomToSpanLevel returns 0 in the same case, so the two
     * must not be checked the same way.
     */
    public final float getZoomToSpanLevel(LatLng southwest, LatLng northeast) {
        if (null == mapEngine) {
            return -1;
        }
        return mapEngine.getZoomToSpanLevel(southwest, northeast);
    }

    public final void stopAnimation() {
        if (null == mapEngine) {
            return;
        }
        mapEngine.stopAnimation();
    }

    public final void setMapStyle(int styleId) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setMapStyle(styleId);
    }

    public final int getMapStyle() {
        if (null == mapEngine) {
            return -1;
        }
        return mapEngine.getMapStyle();
    }

    public final void setTrafficEnabled(boolean value) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setTrafficEnabled(value);
    }

    public final void setSatelliteEnabled(boolean value) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setSatelliteEnabled(value);
    }

    /**
     * Returns -1 while detached; the data array and version string are passed on untouched.
     */
    public final int setTrafficData(byte[] data, String version) {
        if (null == mapEngine) {
            return -1;
        }
        return mapEngine.setTrafficData(data, version);
    }

    /**
     * Reports false while detached, even if traffic had been enabled before exit().
     */
    public final boolean isTrafficEnabled() {
        if (null == mapEngine) {
            return false;
        }
        return mapEngine.isTrafficEnabled();
    }

    public final void setOnMapClickListener(TencentMap.OnMapClickListener listener) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setOnMapClickListener(listener);
    }

    public final void setOnMapLongClickListener(TencentMap.OnMapLongClickListener listener) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setOnMapLongClickListener(listener);
    }

    public final void setOnCameraChangeListener(TencentMap.OnCameraChangeListener listener) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setOnCameraChangeListener(listener);
    }

    public final void setOnCameraChangeListenerPro(TencentMap.OnCameraChangeListener listener) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setOnCameraChangeListenerPro(listener);
    }

    public final void setOnDismissCallbackListener(TencentMap.OnDismissCallback callback) {
        if (mapEngine == null) {
            return;
        }
        mapEngine.setOnDismissCallbackListener(callback);
    }

    /**
     * These lifecycle calls forward only while attached. Once exit() has run, none of them reach
     * the engine.
     */
    public void onRestart() {
        if (null == mapEngine) {
            return;
        }
        mapEngine.onRestart();
    }

    public void onResume() {
        if (null == mapEngine) {
            return;
        }
        mapEngine.onResume();
    }

    public void onStart() {
        if (null == mapEngine) {
            return;
        }
        mapEngine.onStart();
    }

    public void onStop() {
        if (null == mapEngine) {
            return;
        }
        mapEngine.onStop();
    }

    public void onPause() {
        if (null == mapEngine) {
            return;
        }
        mapEngine.onPause();
    }

    public void onDestroy() {
        if (null == mapEngine) {
            return;
        }
        mapEngine.onDestroy();
    }

    /**
     * Private step behind snapshot(). It runs only after snapshot() has stored the callback.
     */
    private void takeSnapshot(Handler handler, Bitmap.Config config) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.snapshot(handler, config);
    }

    /**
     * A null callback returns at once and leaves any stored callback in place. The bitmap config
     * goes to the engine unchanged.
     */
    public void snapshot(TencentMap.SnapshotReadyCallback callback, Bitmap.Config config) {
        if (mapEngine == null || callback == null) {
            return;
        }
        // Stored before the engine is asked, so a result posted quickly to the handler finds the
        // callback already set.
        snapshotCallback = callback;
        takeSnapshot(snapshotHandler, config);
    }

    public final String getCityName(LatLng wgs) {
        if (mapEngine == null) {
            return null;
        }
        return mapEngine.getCityName(wgs);
    }

    public final void addTencentMapGestureListener(TencentMapGestureListener listener) {
        if (mapEngine == null) {
            return;
        }
        mapEngine.addTencentMapGestureListener(listener);
    }

    public final void removeTencentMapGestureListener(TencentMapGestureListener listener) {
        if (mapEngine == null) {
            return;
        }
        mapEngine.removeTencentMapGestureListener(listener);
    }

    public final void setInfoWindowStillVisible(boolean visible) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setInfoWindowStillVisible(visible);
    }

    public void setCompassExtraPadding(int padding) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setCompassExtraPadding(padding);
    }

    public void setCompassExtraPadding(int xPadding, int yPadding) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setCompassExtraPadding(xPadding, yPadding);
    }

    /**
     * Returns 0 while detached, not -1 as getZoomToSpanLevel does.
     */
    public float calcuteZoomToSpanLevel(int viewWidth, int viewHeight, int p,
                                        int type, LatLng one, LatLng two, LatLng three) {
        if (null == mapEngine) {
            return 0;
        }
        return mapEngine.calcuteZoomToSpanLevel(viewWidth, viewHeight, p, type, one, two, three);
    }

    /**
     * Returns null while detached; the padding values left, top, right and bottom are passed
     * through in that order.
     */
    public CameraPosition calculateZoomToSpanLevel(List<IOverlay> overlay, List<LatLng> latLngList, int left, int top, int right, int bottom) {
        if (null == mapEngine) {
            return null;
        }
        return mapEngine.calculateZoomToSpanLevel(overlay, latLngList, left, top, right, bottom);
    }

    /**
     * The three calNaviLevel variants each return 0 while detached and otherwise pass their
     * arguments straight to the matching engine method.
     */
    public float calNaviLevel(LatLngBounds bounds, float x, int y, boolean b) {
        if (null == mapEngine) {
            return 0;
        }
        return mapEngine.calNaviLevel(bounds, x, y, b);
    }

    public float calNaviLevel2(LatLng centerPoint, LatLng targetPoint, float x, float y, int z, boolean b) {
        if (null == mapEngine) {
            return 0;
        }
        return mapEngine.calNaviLevel2(centerPoint, targetPoint, x, y, z, b);
    }

    public float calNaviLevel3(LatLng centerPoint, LatLng targetPoint, float x, int y
            , int z, int a1, int a2, boolean b) {
        if (null == mapEngine) {
            return 0;
        }
        return mapEngine.calNaviLevel3(centerPoint, targetPoint, x, y, z, a1, a2, b);
    }

    public void setNaviFixingProportion(float w, float h) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setNaviFixingProportion(w, h);
    }

    /**
     * 2d导航模式下，设置车子点位固定位置
     */
    public void setNaviFixingProportion2D(float pW, float pH) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setNaviFixingProportion2D(pW, pH);
    }

    public void setMapScreenCenterProportion(float pW, float pH, boolean b) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setMapScreenCenterProportion(pW, pH, b);
    }

    /**
     * Returns an empty string, not null, while detached.
     */
    public String getVersion() {
        if (null == mapEngine) {
            return "";
        }
        return mapEngine.getVersion();
    }

    public final void setOnCompassClickedListener(TencentMap.OnCompassClickedListener listener) {
        if (mapEngine != null) {
            mapEngine.setOnCompassClickedListener(listener);
        }

    }

    public void setOnMapLoadedCallback(TencentMap.OnMapLoadedCallback callback) {
        if (mapEngine != null) {
            mapEngine.setOnMapLoadedCallback(callback);
        }
    }

    /**
     * Returns null while detached, so an empty list from the engine and no engine can be told
     * apart.
     */
    public List<Rect> getElementScreenBound(List<String> cateGoryList) {
        if (mapEngine != null) {
            return mapEngine.getElementScreenBound(cateGoryList);
        }
        return null;
    }

    public void setLanguage(MapLanguage lan) {
        if (mapEngine != null) {
            mapEngine.setLanguage(lan);
        }
    }

    /**
     * Falls back to MapLanguage.LAN_CHINESE while detached, so a detached instance reports a
     * language instead of null.
     */
    public MapLanguage getLanguage() {
        if (mapEngine != null) {
            return mapEngine.getLanguage();
        }
        return MapLanguage.LAN_CHINESE;
    }

    public void addLanguageChangeListener(MapLanguageChangeListener listener) {
        if (mapEngine != null) {
            mapEngine.addLanguageChangeListener(listener);
        }
    }

    public void removeLanguageChangeListener(MapLanguageChangeListener mapLanguageChangeListener) {
        if (mapEngine != null) {
            mapEngine.removeLanguageChangeListener(mapLanguageChangeListener);
        }
    }

    public void addRouteNameSegments(List<MapRouteSectionWithName> segments, List<LatLng> linedata) {
        if (mapEngine != null) {
            mapEngine.addRouteNameSegments(segments, linedata);
        }
    }

    public void clearRouteNameSegments() {
        if (mapEngine != null) {
            mapEngine.clearRouteNameSegments();
        }
    }

    /*************
     * marker支持******************************
     */
    public final void setOnMarkerClickListener(TencentMap.OnMarkerClickListener listener) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setOnMarkerClickListener(listener);
    }

    /*********** map侧infowindow功能支持 **************************/
    public final void setOnInfoWindowClickListener(TencentMap.OnInfoWindowClickListener listener) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setOnInfoWindowClickListener(listener);
    }

    /******************** 室内地图状态变化回调 **************************/
    public final void setOnIndoorMapStateChangeCallback(TencentMap.OnIndoorStateChangeListener listener) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setOnIndoorMapStateChangeCallback(listener);
    }

    /**
     * 室内地图开关接口
     */
    public void setIndoorEnabled(boolean enable) {
        if (mapEngine != null) {
            mapEngine.setIndoorEnabled(enable);
        }
    }

    /**
     * 显示室内底图
     */
    public void setIndoorFloor(int floorNumber) {
        if (mapEngine != null) {
            mapEngine.setIndoorFloor(floorNumber);
        }
    }

    /**
     * Returns -1 while detached.
     */
    public int getIndoorFloorId() {
        if (mapEngine != null) {
            return mapEngine.getIndoorFloorId();
        }
        return -1;
    }

    /**
     * Returns null while detached.
     */
    public String[] getIndoorFloorNames() {
        if (mapEngine != null) {
            return mapEngine.getIndoorFloorNames();
        }
        return null;
    }

    /**
     * Besides returning the focused building's name, this writes the building's latitude and
     * longitude into the caller's latLng. That happens only when both the building position and
     * latLng are non-null. For example, a caller passing a LatLng of 0,0 gets it back holding the
     * building's coordinates. The name is still returned when the building has no position. null
     * is returned when detached or when there is no focused building.
     */
    @Deprecated
    public String getCurrentIndoorName(LatLng latLng) {
        if (mapEngine != null) {
            IndoorBuilding build = mapEngine.getFocouseBuilding();
            if (build != null) {
                if (build.getBuildingLatLng() != null && latLng != null) {
                    latLng.latitude = build.getBuildingLatLng().latitude;
                    latLng.longitude = build.getBuildingLatLng().longitude;
                }
                return build.getBuildingName();
            }
        }
        return null;
    }

    public void setIndoorBuildingPickEnabled(boolean enable) {
        if (mapEngine != null) {
            mapEngine.setIndoorBuildingPickEnabled(enable);
        }
    }

    /**
     * 设置地图poi 点击回调
     */
    public final void setOnAnnocationClickedCallback(TencentMap.OnMapPoiClickListener listener) {
        if (null == mapEngine) {
            return;
        }
        mapEngine.setOnAnnocationClickedCallback(listener);
    }

    public final void loadKMLFile(final String kmlPath) {
        if (mapEngine == null) {
            return;
        }
        mapEngine.loadKMLFile(kmlPath);
    }

    /**
     * Returns whatever the engine returns right away and passes the callback along. While detached
     * it returns null and the callback is never called.
     */
    public CameraPosition calculateZoomToSpanLevelAsync(List<IOverlay> overlay, List<LatLng> latLngList,
                                                        int left, int top, int right, int bottom,
                                                        TencentMap.AsyncOperateCallback<CameraPosition> callback) {
        if (null == mapEngine) {
            return null;
        }
        return mapEngine.calculateZoomToSpanLevelAsync(overlay, latLngList, left, top, right, bottom, callback);
    }

    public void setBlockRouteEnabled(boolean isBlockRoute) {
        if(null == mapEngine){
            return;
        }
        mapEngine.setBlockRouteEnabled(isBlockRoute);
    }

    public boolean isBlockRouteEnabled() {
        if(null == mapEngine){
            return false;
        }
        return mapEngine.isBlockRouteEnabled();
    }

    /**
     * 设置电子手绘地图样式
     */
    public void setHandDrawMapEnable(boolean enable) {
        if(null == mapEngine){
            return;
        }
        mapEngine.setHandDrawMapEnable(enable);

    }

    public boolean isHandDrawMapEnable() {
        if(null == mapEngine){
            return false;
        }
        return mapEngine.isHandDrawMapEnable();
    }

    /**
     * Both IDs must contain a non-whitespace character: a null, "" or "  " value returns without
     * reaching the engine.
     */
    public void setIndoorFloor(String buildingId, String floorName) {
        if (mapEngine == null || isBlank(buildingId) || isBlank(floorName)) {
            return;
        }
        mapEngine.setIndoorFloor(buildingId, floorName);
    }

    /**
     * Trims before measuring, so a string of only spaces or tabs counts as blank, as does null.
     */
    private boolean isBlank(String str) {
        return (str == null || str.trim().length() == 0);
    }


    /**
     * Forwards to the engine's enableMultipleInfowindow.
     */
    public void enableMutipleInfowindow(boolean enable) {
        if(null == mapEngine){
            return;
        }
        mapEngine.enableMultipleInfowindow(enable);
    }

    public void setOnTapMapViewInfoWindowHidden(boolean hidden) {
        if (mapEngine != null) {
            mapEngine.setOnTapMapViewInfoWindowHidden(hidden);
        }
    }

    public boolean isNaviState() {
        if (mapEngine != null) {
            return mapEngine.isNaviState();
        }
        return false;
    }

    public void setNaviState(boolean naviState) {
        if (mapEngine != null) {
            mapEngine.setNaviState(naviState);
        }
    }

    public void setForeignLanguage(Language lan) {
        if (mapEngine != null) {
            mapEngine.setForeignLanguage(lan);
        }
    }

    /**
     * Returns -1 while detached, or when StringUtil.isEmpty reports the ID empty, without asking
     * the engine.
     */
    public int getIndoorOutlineZoom(String buildId) {
        if (mapEngine != null && !StringUtil.isEmpty(buildId)) {
            return mapEngine.getIndoorOutlineZoom(buildId);
        }
        return -1;
    }

    /**
     * Returns null while detached.
     */
    public String getDebugError() {
        if(null == mapEngine){
            return null;
        }
        return mapEngine.getDebugError();
    }

    /**
     * Returns null while detached, so the caller must null-check the overlay before using it.
     */
    public TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions){
        if(null == mapEngine){
            return null;
        }
        return mapEngine.addTileOverlay(tileOverlayOptions);
    }

    /**
     * 设置地图poi 显示
     *
     * @param isPoiEnabled true 显示poi;false不显示poi
     */
    public void setPoisEnabled(boolean isPoiEnabled) {
        if(null == mapEngine){
            return;
        }
        mapEngine.setPoisEnabled(isPoiEnabled);
    }
}

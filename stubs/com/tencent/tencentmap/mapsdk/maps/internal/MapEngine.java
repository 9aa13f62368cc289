// Stand-in for the Tencent map SDK's map engine interface (internal): the map operations that GlMapControl forwards
// to. No class here implements it; the app's map (TencentMap stand-in) keeps its own state.
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;

import com.tencent.map.lib.MapLanguage;
import com.tencent.map.lib.listener.MapLanguageChangeListener;
import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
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

public interface MapEngine {
    CameraPosition getCameraPosition();

    float getMaxZoomLevel();

    void setMaxZoomLevel(int max);

    float getMinZoomLevel();

    void setMinZoomLevel(int min);

    int moveCamera(CameraUpdate update);

    void animateToNaviPosition(LatLng target, float zoom, float bearing, boolean avoidRouteProgress);

    void animateToNaviPosition(LatLng target, float zoom, float bearing, float lastCost, boolean avoidRouteProgress);

    void animateToNaviPosition2(LatLng target, float zoom, float tilt, float bearing, boolean avoidRouteProgress);

    int animateCamera(CameraUpdate update, long duration, TencentMap.CancelableCallback callback);

    void zoomToSpan(LatLng one, LatLng two, float padding);

    float getZoomToSpanLevel(LatLng southwest, LatLng northeast);

    void stopAnimation();

    void setMapStyle(int styleId);

    int getMapStyle();

    void setTrafficEnabled(boolean value);

    void setSatelliteEnabled(boolean value);

    int setTrafficData(byte[] data, String version);

    boolean isTrafficEnabled();

    void setOnMapClickListener(TencentMap.OnMapClickListener listener);

    void setOnMapLongClickListener(TencentMap.OnMapLongClickListener listener);

    void setOnCameraChangeListener(TencentMap.OnCameraChangeListener listener);

    void setOnCameraChangeListenerPro(TencentMap.OnCameraChangeListener listener);

    void setOnDismissCallbackListener(TencentMap.OnDismissCallback callback);

    void onRestart();

    void onResume();

    void onStart();

    void onStop();

    void onPause();

    void onDestroy();

    void snapshot(Handler handler, Bitmap.Config config);

    String getCityName(LatLng wgs);

    void addTencentMapGestureListener(TencentMapGestureListener listener);

    void removeTencentMapGestureListener(TencentMapGestureListener listener);

    void setInfoWindowStillVisible(boolean visible);

    void setCompassExtraPadding(int padding);

    void setCompassExtraPadding(int xPadding, int yPadding);

    float calcuteZoomToSpanLevel(int viewWidth, int viewHeight, int p, int type, LatLng one, LatLng two, LatLng three);

    CameraPosition calculateZoomToSpanLevel(List<IOverlay> overlay, List<LatLng> latLngList, int left, int top, int right, int bottom);

    float calNaviLevel(LatLngBounds bounds, float x, int y, boolean b);

    float calNaviLevel2(LatLng centerPoint, LatLng targetPoint, float x, float y, int z, boolean b);

    float calNaviLevel3(LatLng centerPoint, LatLng targetPoint, float x, int y, int z, int a1, int a2, boolean b);

    void setNaviFixingProportion(float w, float h);

    void setNaviFixingProportion2D(float pW, float pH);

    void setMapScreenCenterProportion(float pW, float pH, boolean b);

    String getVersion();

    void setOnCompassClickedListener(TencentMap.OnCompassClickedListener listener);

    void setOnMapLoadedCallback(TencentMap.OnMapLoadedCallback callback);

    List<Rect> getElementScreenBound(List<String> cateGoryList);

    void setLanguage(MapLanguage lan);

    MapLanguage getLanguage();

    void addLanguageChangeListener(MapLanguageChangeListener listener);

    void removeLanguageChangeListener(MapLanguageChangeListener mapLanguageChangeListener);

    void addRouteNameSegments(List<MapRouteSectionWithName> segments, List<LatLng> linedata);

    void clearRouteNameSegments();

    void setOnMarkerClickListener(TencentMap.OnMarkerClickListener listener);

    void setOnInfoWindowClickListener(TencentMap.OnInfoWindowClickListener listener);

    void setOnIndoorMapStateChangeCallback(TencentMap.OnIndoorStateChangeListener listener);

    void setIndoorEnabled(boolean enable);

    void setIndoorFloor(int floorNumber);

    int getIndoorFloorId();

    String[] getIndoorFloorNames();

    IndoorBuilding getFocouseBuilding();

    void setIndoorBuildingPickEnabled(boolean enable);

    void setOnAnnocationClickedCallback(TencentMap.OnMapPoiClickListener listener);

    void loadKMLFile(String kmlPath);

    CameraPosition calculateZoomToSpanLevelAsync(List<IOverlay> overlay, List<LatLng> latLngList, int left, int top, int right, int bottom, TencentMap.AsyncOperateCallback<CameraPosition> callback);

    void setBlockRouteEnabled(boolean isBlockRoute);

    boolean isBlockRouteEnabled();

    void setHandDrawMapEnable(boolean enable);

    boolean isHandDrawMapEnable();

    void setIndoorFloor(String buildingId, String floorName);

    void enableMultipleInfowindow(boolean enable);

    void setOnTapMapViewInfoWindowHidden(boolean hidden);

    boolean isNaviState();

    void setNaviState(boolean naviState);

    void setForeignLanguage(Language lan);

    int getIndoorOutlineZoom(String buildId);

    String getDebugError();

    TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions);

    void setPoisEnabled(boolean isPoiEnabled);
}

// Stand-in for the Tencent map SDK's BaseMarkerManager (internal): what a marker manager does, by marker id.
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Bitmap;
import android.graphics.Point;
import com.tencent.map.lib.element.MapElement;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Animation;
import com.tencent.tencentmap.mapsdk.maps.model.AnimationListener;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import java.util.List;

public abstract class BaseMarkerManager {
    abstract void onMapScrolled(float scrollX, float scrollY);

    abstract Marker addMarker(MarkerOptions markerOptions, MarkerControl markerControl);

    abstract void removeMarker(String markerId);

    abstract void setMarkerAnchor(String markerId, float anchorX, float anchorY);

    abstract void refreshMarker(String markerId, boolean redraw);

    abstract void setMarkerIcon(String markerId, BitmapDescriptor bitmapDescriptor);

    abstract void setMarkerPosition(String markerId, LatLng latLng);

    abstract void updateInfoWindowTitle(String markerId, String title);

    abstract void updateInfoWindowSnippet(String markerId, String snippet);

    abstract void setMarkerVisible(String markerId, boolean visible);

    abstract boolean showInfoWindow(String markerId);

    abstract void setMarkerFixed(String markerId, boolean fixed);

    abstract void setMarkerBitmap(String markerId, Bitmap bitmap);

    abstract boolean hideInfoWindow(String markerId);

    abstract void refreshInfoWindow(String markerId);

    abstract boolean isInfoWindowShown(String markerId);

    abstract void clearMarkers();

    abstract void setMarkerRotation(String markerId, float rotation);

    abstract void setMarkerDraggable(String markerId, boolean draggable);

    abstract void updateMarkerPosition(String markerId, LatLng latLng);

    abstract void setMarkerAnimation(String markerId, Animation animation);

    abstract boolean isMarkerAnimationRunning(String markerId);

    abstract void setMarkerAnimationListener(String markerId, AnimationListener animationListener);

    abstract void setMarkerAlpha(String markerId, float alpha);

    abstract void setMarkerCollision(String markerId, boolean collision);

    abstract boolean isMarkerEnabled(String markerId);

    abstract float getMarkerRotation(String markerId);

    abstract LatLng getMarkerPosition(String markerId);

    abstract void setMarkerGeoLocked(String markerId, boolean geoLocked);

    abstract boolean isMarkerInBounds(String markerId);

    abstract void setMarkerOffset(String markerId, int offsetX, int offsetY);

    abstract Point getMarkerScreenPoint(String markerId);

    abstract void updateMarkerOptions(String markerId, MarkerOptions markerOptions);

    abstract void setMarkerZIndex(String markerId, float zIndex);

    abstract void clearMarkerInfoWindow(String markerId, boolean enabled);

    abstract void setMarkerClickListener(String markerId, TencentMap.OnMarkerClickListener onMarkerClickListener);

    abstract TencentMap.OnMarkerClickListener getMarkerClickListener(String markerId);

    abstract List<MapElement> getMarkerOverlays(String markerId);

    abstract void setOnMarkerDragListener(TencentMap.OnMarkerDragListener onMarkerDragListener);

    abstract void setInfoWindowAdapter(TencentMap.InfoWindowAdapter infoWindowAdapter);

    abstract void setMarkerLevel(String markerId, int level);
}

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

    abstract void removeMarker(String str);

    abstract void setMarkerAnchor(String str, float anchorX, float anchorY);

    abstract void refreshMarker(String str, boolean redraw);

    abstract void setMarkerIcon(String str, BitmapDescriptor bitmapDescriptor);

    abstract void setMarkerPosition(String str, LatLng latLng);

    abstract void updateInfoWindowTitle(String str, String title);

    abstract void updateInfoWindowSnippet(String str, String snippet);

    abstract void setMarkerVisible(String str, boolean visible);

    abstract boolean showInfoWindow(String str);

    abstract void setMarkerFixed(String str, boolean fixed);

    abstract void setMarkerBitmap(String str, Bitmap bitmap);

    abstract boolean hideInfoWindow(String str);

    abstract void refreshInfoWindow(String str);

    abstract boolean isInfoWindowShown(String str);

    abstract void clearMarkers();

    abstract void setMarkerRotation(String str, float rotation);

    abstract void setMarkerDraggable(String str, boolean draggable);

    abstract void updateMarkerPosition(String str, LatLng latLng);

    abstract void setMarkerAnimation(String str, Animation animation);

    abstract boolean isMarkerAnimationRunning(String str);

    abstract void setMarkerAnimationListener(String str, AnimationListener animationListener);

    abstract void setMarkerAlpha(String str, float alpha);

    abstract void setMarkerCollision(String str, boolean collision);

    abstract boolean isMarkerEnabled(String str);

    abstract float getMarkerRotation(String str);

    abstract LatLng getMarkerPosition(String str);

    abstract void setMarkerGeoLocked(String str, boolean geoLocked);

    abstract boolean isMarkerInBounds(String str);

    abstract void setMarkerOffset(String str, int offsetX, int offsetY);

    abstract Point getMarkerScreenPoint(String str);

    abstract void updateMarkerOptions(String str, MarkerOptions markerOptions);

    abstract void setMarkerZIndex(String str, float zIndex);

    abstract void clearMarkerInfoWindow(String str, boolean enabled);

    abstract void setMarkerClickListener(String str, TencentMap.OnMarkerClickListener onMarkerClickListener);

    abstract TencentMap.OnMarkerClickListener getMarkerClickListener(String str);

    abstract List<MapElement> getMarkerOverlays(String str);

    abstract void setOnMarkerDragListener(TencentMap.OnMarkerDragListener onMarkerDragListener);

    abstract void setInfoWindowAdapter(TencentMap.InfoWindowAdapter infoWindowAdapter);

    abstract void setMarkerLevel(String str, int level);
}

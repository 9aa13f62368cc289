// Stand-in for the Tencent map SDK's MarkerOverlay (internal): the map element of a marker: its options, position,
// icon settings, click listener and info window. Nothing is drawn; the screen point comes from the map projection.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.tencent.map.lib.basemap.data.DoublePoint;
import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.element.MapElement;
import com.tencent.tencentmap.mapsdk.adapt.anim.GlAnimation;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.internal.MarkerManager;
import com.tencent.tencentmap.mapsdk.maps.model.AnimationListener;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class MarkerOverlay extends BaseElement implements MapElement {
    public Marker marker;
    public InfoWindowOverlay infoWindow;
    public boolean draggable;
    public boolean enabled = true;

    private final MarkerManager manager;
    private final VectorMapDelegate map;
    private MarkerOptions options;
    private GeoPoint position;
    private BitmapDescriptor icon;
    private Bitmap bitmap;
    private TencentMap.OnMarkerClickListener onClickListener;
    private AnimationListener animationListener;
    private GlAnimation animation;
    private float anchorU = 0.5f;
    private float anchorV = 1;
    private float alpha = 1;
    private float rotation;
    private int offsetX;
    private int offsetY;
    private boolean collisionEnabled;
    private boolean geoLocked = true;
    private boolean infoWindowEnabled = true;

    public MarkerOverlay(MarkerManager manager, VectorMapDelegate map) {
        this.manager = manager;
        this.map = map;
    }

    public void setOptions(MarkerOptions options) {
        this.options = options;
        this.position = CoordinateConverter.toGeoPoint(options.getPosition());
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.draggable = options.isDraggable();
        this.boVisible = options.isVisible();
        isDirty = true;
    }

    public MapElement getMarkerElement() {
        return this;
    }

    public GeoPoint getPosition() {
        return position;
    }

    public void setPosition(GeoPoint position) {
        this.position = position;
        isDirty = true;
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        isDirty = true;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        isDirty = true;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        isDirty = true;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        isDirty = true;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        isDirty = true;
    }

    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        isDirty = true;
    }

    public void setCollisionEnabled(boolean collisionEnabled) {
        this.collisionEnabled = collisionEnabled;
    }

    public void setGeoLocked(boolean geoLocked) {
        this.geoLocked = geoLocked;
    }

    public void setInfoWindowEnabled(boolean enabled) {
        infoWindowEnabled = enabled;
        if (!enabled) {
            hideInfoWindow();
        }
    }

    public TencentMap.OnMarkerClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(TencentMap.OnMarkerClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setAnimation(GlAnimation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /** Runs the set animation; without a renderer it ends at once. */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        if (animationListener != null) {
            animationListener.onAnimationStart();
            animationListener.onAnimationEnd();
        }
        return true;
    }

    public void showInfoWindow() {
        if (!infoWindowEnabled) {
            return;
        }
        if (infoWindow == null) {
            infoWindow = new InfoWindowOverlay(CoordinateConverter.toLatLng(position));
        }
        infoWindow.setShown(true);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            infoWindow.setShown(false);
        }
    }

    /** The marker's point in engine coordinates: left/right the longitude, top/bottom the latitude (both E6). */
    public Rect getBounds() {
        if (position == null) {
            return null;
        }
        return new Rect(position.getLongitudeE6(), position.getLatitudeE6(), position.getLongitudeE6(), position.getLatitudeE6());
    }

    public Point getScreenPoint() {
        if (position == null) {
            return null;
        }
        DoublePoint point = map.getMap().getProjection().toScreenLocation(position);
        return new Point((int) point.x + offsetX, (int) point.y + offsetY);
    }

    public boolean isInBounds() {
        Point point = getScreenPoint();
        return point != null && map.getMap().getViewBounds().contains(point.x, point.y);
    }

    @Override
    public void refresh() {
        isDirty = false;
    }
}

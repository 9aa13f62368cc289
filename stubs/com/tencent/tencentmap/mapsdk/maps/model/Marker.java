// Stand-in for the Tencent map SDK's Marker: a point on the map with title, snippet, tag and info window state.
// Changes go back to the map through its MarkerControl (the plain map stand-in, TencentMap).
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.internal.MarkerControl;

public final class Marker {
    private final String id;
    private final MarkerControl control;
    private final MarkerOptions options;
    private LatLng position;
    private String title;
    private String snippet;
    private Object tag;
    private boolean visible;
    private boolean infoWindowShown;
    private TencentMap.OnMarkerDragListener dragListener;

    public Marker(MarkerOptions options, MarkerControl control, String id) {
        this.options = options;
        this.control = control;
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.tag = options.getTag();
        this.visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        refresh();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        refresh();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        refresh();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        refresh();
    }

    public boolean isDraggable() {
        return options.isDraggable();
    }

    /**
     * This stub always returns true and gives no way to turn the info window off. The SDK's marker
     * can have its info window disabled.
     */
    public boolean isInfoWindowEnable() {
        return true;
    }

    public TencentMap.OnMarkerDragListener getOnDragListener() {
        return dragListener;
    }

    public void setOnDragListener(TencentMap.OnMarkerDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        if (control != null) {
            control.marker_showInfoWindow(id);
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        if (control != null) {
            control.marker_hideInfoWindow(id);
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        if (control != null) {
            control.marker_remove(id);
        }
    }

    private void refresh() {
        if (control != null) {
            control.marker_refresh(id);
        }
    }

    @Override
    public String toString() {
        return "Marker " + id + " " + title + " " + position;
    }
}

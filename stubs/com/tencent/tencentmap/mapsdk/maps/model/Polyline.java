// Stand-in for the Tencent map SDK's Polyline: a line on the map; changes go to the map through its PolylineControl.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.internal.PolylineControl;

public final class Polyline {
    private final PolylineOptions options;
    private final PolylineControl control;
    private final String id;
    private boolean clickable;

    public Polyline(PolylineOptions options, PolylineControl control, String id) {
        this.options = options;
        this.control = control;
        this.id = id;
        this.clickable = options.isClickable();
    }

    public String getId() {
        return id;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void remove() {
        if (control != null) {
            control.polyline_remove(id);
        }
    }
}

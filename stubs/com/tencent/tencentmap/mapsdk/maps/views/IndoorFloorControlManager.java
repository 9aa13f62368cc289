// Stand-in for the Tencent map SDK's IndoorFloorControlManager: the indoor floor picker; whether it is on.
package com.tencent.tencentmap.mapsdk.maps.views;

import com.tencent.tencentmap.mapsdk.maps.BaseMapView;

public class IndoorFloorControlManager {
    private final BaseMapView mapView;
    private boolean enabled;

    public IndoorFloorControlManager(BaseMapView mapView) {
        this.mapView = mapView;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

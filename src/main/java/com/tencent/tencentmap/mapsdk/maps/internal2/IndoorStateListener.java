/*
 * Relays indoor-map events to the delegate. Each callback first updates the delegate through its
 * matching method, then passes the same event to the delegate's optional indoorStateListener. Each
 * returns false only when no delegate is attached; otherwise it returns true, whatever the
 * external listener does.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.IndoorBuilding;

public class IndoorStateListener implements TencentMap.OnIndoorStateChangeListener {

    private VectorMapDelegate map;

    public IndoorStateListener(final VectorMapDelegate map) {
        this.map = map;
    }

    @Override
    public boolean onIndoorBuildingFocused() {
        if (map == null) {
            return false;
        }

        map.onIndoorBuildingFocused();

        if (map.indoorStateListener != null) {
            map.indoorStateListener.onIndoorBuildingFocused();
        }

        return true;
    }

    @Override
    public boolean onIndoorLevelActivated(IndoorBuilding indoorBuilding) {
        if (map == null) {
            return false;
        }

        map.onIndoorLevelActivated(indoorBuilding);

        if (map.indoorStateListener != null) {
            map.indoorStateListener.onIndoorLevelActivated(indoorBuilding);
        }

        return true;
    }

    @Override
    public boolean onIndoorBuildingDeactivated() {
        if (map == null) {
            return false;
        }

        map.onIndoorBuildingDeactivated();

        if (map.indoorStateListener != null) {
            map.indoorStateListener.onIndoorBuildingDeactivated();
        }

        return true;
    }
}

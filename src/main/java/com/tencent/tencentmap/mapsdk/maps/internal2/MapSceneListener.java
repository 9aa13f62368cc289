/*
 * On each engine state change, copies the map controller's current state into the delegate, then
 * posts message 0 to stateHandler, which MapStateHandler treats as the camera moving.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.engine.MapState;
import com.tencent.map.lib.basemap.engine.MapStateListener;

/**
 * 地图场景监听器
 */
public class MapSceneListener implements MapStateListener {

    private VectorMapDelegate map;

    public MapSceneListener(final VectorMapDelegate map) {
        this.map = map;
    }

    @Override
    public void onMapStateChanged(MapState scaleEvent) {

        if (map == null) {
            return;
        }
        if (scaleEvent != null) {
            // Reads the state from the controller rather than from the event; the event only gates
            // the update.
            map.updateMapState(map.getMapController().getMapState());
        }
        if (map.stateHandler != null) {
            map.stateHandler.sendEmptyMessage(0);
        }
    }
}

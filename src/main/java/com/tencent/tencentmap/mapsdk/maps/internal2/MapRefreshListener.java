/*
 * Turns each refresh callback into message 1 on the delegate's stateHandler, which MapStateHandler
 * treats as the map having become stable.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

/**
 * 地图绘制监听器
 */
public class MapRefreshListener implements RefreshCallback {

    private VectorMapDelegate map;

    public MapRefreshListener(final VectorMapDelegate map) {
        this.map = map;
    }

    @Override
    public void onRefresh() {
        if (map == null) {
            return;
        }
        if (map.stateHandler != null) {
            map.stateHandler.sendEmptyMessage(1);
        }
    }
}
